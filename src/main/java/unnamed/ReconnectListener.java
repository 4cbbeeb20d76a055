/*
 * Called by ReceiveThread.checkRetry on a requested or periodic reconnect.
 */
package unnamed;

public interface ReconnectListener {
   void onReconnectNeeded();
}
