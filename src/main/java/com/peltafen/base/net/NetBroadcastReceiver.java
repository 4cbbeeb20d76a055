/*
 * Tracks whether the device is connected and tells one listener when that state flips. register
 * chooses the source by platform level: from Lollipop up, a ConnectivityCallback broadcasts a
 * private action back to this receiver, and below it the system connectivity broadcast is used.
 * onReceive compares against a static flag, so only transitions reach the listener.
 */
package com.peltafen.base.net;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.util.Log;

import com.peltafen.base.BaseActivity;

import unnamed.CommonUtils;

public class NetBroadcastReceiver extends BroadcastReceiver
{
	public NetBroadcastReceiver(NetworkStateListener listener)
	{
		this.listener = listener;
	}
	
	public NetBroadcastReceiver()
	{
		
	}
	
	public void register(BaseActivity activity)
	{
		if(CommonUtils.isLollipopOrAbove())
		{
			IntentFilter filter = new IntentFilter();
			filter.addAction(connectivityAction);
			activity.registerReceiver(this, filter);
			
			registerNetworkCallback(activity);
		}
		else
		{
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			activity.registerReceiver(this, filter);
		}
	}
	
	public void unregister(Context context)
	{
		// unregisterReceiver throws IllegalArgumentException if this receiver was never
		// registered, so each call must pair with an earlier register.
		context.unregisterReceiver(this);
		if(networkCallback != null)
		{
			// The callback holds the activity, so it goes with the receiver.
			((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
		}
		
		// clear references
		clearListener();
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String action = intent.getAction();
		Log.e("", " ------------------------ " + action);
		
		if(CommonUtils.isLollipopOrAbove())
		{
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = manager.getActiveNetworkInfo();
			
			// The current active network decides the state here. Example: with the flag false and
			// a connecting network, CONNECTED is sent before the flag is set, so during that call
			// the listener still gets false from isConnected().
			if(!connected && netInfo != null && netInfo.isConnectedOrConnecting())
			{
				notifyStateChanged(NetworkInfo.State.CONNECTED);
				connected = true;
			}
			else if(connected && (netInfo == null || !netInfo.isConnectedOrConnecting()))
			{
				connected = false;
				notifyStateChanged(NetworkInfo.State.DISCONNECTED);
			}

			return;
		}

		// A missing extra defaults to false, meaning connected. With the flag false, a broadcast
		// without EXTRA_NO_CONNECTIVITY therefore reports CONNECTED.
		if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action))
		{
			if (connected && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
			{
				connected = false;
				notifyStateChanged(NetworkInfo.State.DISCONNECTED);
			}
			else if (!connected && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
			{
				connected = true;
				notifyStateChanged(NetworkInfo.State.CONNECTED);
			}
		}
	}
	
	@SuppressLint("NewApi")
	private void registerNetworkCallback(final BaseActivity activity)
	{
		final ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept in a field so that unregister can hand the same callback back to
		// ConnectivityManager.
		networkCallback = new ConnectivityCallback(this, activity);
		connManager.registerNetworkCallback(new NetworkRequest.Builder().build(),
				networkCallback);
	}
	
	public void setListener(NetworkStateListener listener)
	{
		this.listener = listener;
	}
	
	public boolean hasListener()
	{
		return listener != null;
	}
	
	public void clearListener()
	{
		listener = null;
	}
	
	private void notifyStateChanged(NetworkInfo.State state)
	{
		// With no listener, state tracking goes on but nobody is told, so changes after
		// clearListener are silently absorbed.
		if(listener != null)
		{
			listener.onNetworkStateChanged(state);
		}
	}
	
	public boolean getConnectionFlag()
	{
		return connectionFlag;
	}
	
	public static boolean isConnected()
	{
		return connected;
	}

	static final String connectivityAction = "com.peltafen.bapmlibs.CONNECTIVITY_ACTION_LOLLIPOP";
	private NetworkStateListener listener;
	private ConnectivityCallback networkCallback;
	private boolean connectionFlag;
	/**
	 * Static, so every instance and isConnected share one value. It starts false, so the first
	 * check that finds a network reports CONNECTED.
	 */
	private static boolean connected = false;
}
