package com.peltafen.base.net;

import android.net.NetworkInfo;

/**
 * What NetBroadcastReceiver tells of a change of the network state.
 */
public interface NetworkStateListener {

	void onNetworkStateChanged(NetworkInfo.State state);
}
