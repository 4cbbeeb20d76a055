/*
 * Callbacks for a connection layer: ReceiveThread calls onBytes and onStateChanged, and
 * RequestTimeoutTask calls onPacket.
 */
package unnamed;

import android.net.NetworkInfo;

import com.peltafen.base.BaseActivity;

public interface ConnectionCallback {
   void onStateChanged(NetworkInfo.State state, Packet packet);

   void onPacket(Packet packet);

   void onReset();

   ServerAddress getServerAddress();

   BaseActivity getActivity();

   <T> void onBytes(byte[] bytes);
}
