/*
 * Turns system network callbacks into broadcasts of NetBroadcastReceiver's private action. It
 * sends them through the activity, so the receiver registered for that action re-checks
 * connectivity in onReceive.
 */
package com.peltafen.base.net;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import com.peltafen.base.BaseActivity;

class ConnectivityCallback extends ConnectivityManager.NetworkCallback
{
	ConnectivityCallback(NetBroadcastReceiver receiver, BaseActivity activity)
	{
		this.receiver = receiver;
		this.activity = activity;
	}
	
	@Override
	public void onAvailable(Network network)
	{
		// On the Lollipop path onReceive never reads this extra and re-reads the active network
		// instead, so only the broadcast's arrival drives the state change.
		Intent intent = new Intent(NetBroadcastReceiver.connectivityAction);
		intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
		activity.sendBroadcast(intent);
	}

	@Override
	public void onLost(Network network)
	{
		Intent intent = new Intent(NetBroadcastReceiver.connectivityAction);
		intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
		activity.sendBroadcast(intent);
	}
	
	final NetBroadcastReceiver receiver;
	final BaseActivity activity;
}
