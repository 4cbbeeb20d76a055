package com.peltafen.base.net;

import android.net.NetworkInfo;

/**
 * The same listener under the name the activities implement.
 */
public interface NetworkListener extends NetworkStateListener {

	void onNetworkChanged(NetworkInfo.State state);

	@Override
	default void onNetworkStateChanged(NetworkInfo.State state) {
		onNetworkChanged(state);
	}
}
