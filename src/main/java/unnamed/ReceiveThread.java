/*
 * Runs the single background loop that sends queued packets and reads server bytes over
 * TcpManager's socket. connect opens the socket, stores the listener and starts the thread. run
 * then repeats with a 200 ms sleep: it sends one queued packet, or advances the reconnect counter
 * when the queue is empty, then passes all readable bytes to the listener's onBytes. kill stops
 * the loop and clears the singleton, so the next getInstance builds a new thread, since a Java
 * thread can be started only once.
 */
package unnamed;

import android.net.NetworkInfo;

public class ReceiveThread extends Thread {
   private static ReceiveThread instance;
   private ConnectionCallback listener;
   private ReconnectListener reconnectListener;
   private boolean reconnectPending;
   private int retryDelay = 0;
   private volatile boolean stopped = false;

   private ReceiveThread() {
      this.stopped = false;
   }

   public static ReceiveThread getInstance() {
      if (instance == null) {
         synchronized(ReceiveThread.class) {
            if (instance == null) {
               instance = new ReceiveThread();
            }
         }
      }

      return instance;
   }

   /**
    * Returns false when the socket can't be opened. super.start() is called directly, which skips
    * the listener check in start(). If this thread was already started, Java throws; the socket is
    * then closed and false is returned.
    */
   public synchronized boolean connect(String host, int port, ConnectionCallback listener) {
      boolean result = false;
      Logger.logMessage("RecvQThread Trạng thái thread: " + this.getState());
      if (!TcpManager.getInstance().reconnect(host, port)) {
         return false;
      } else {
         this.listener = listener;

         try {
            super.start();
            result = true;
         } catch (Exception e) {
            TcpManager.getInstance().disconnect();
         }

         return result;
      }
   }

   @Override
   public synchronized void start() {
      Logger.logMessage("RecvQThread start ===============");
      if (this.listener == null) {
         throw new IllegalArgumentException("Yêu cầu thiết lập lại đối tượng nhận dữ liệu hoặc gọi hàm start(OnMessageReceived)");
      } else {
         super.start();
      }
   }

   @Override
   public void run() {
      try {
         try {
            Packet requestPacket;
            // The sleep sits outside the inner try, so an interrupt from kill during the sleep
            // ends the loop through the outer catch. I/O errors inside one pass only report
            // CONNECTING, and the loop goes on.
            for(requestPacket = null; !this.stopped; sleep(200L)) {
               try {
                  requestPacket = TcpManager.getInstance().pollMessage();
                  if (requestPacket != null) {
                     requestPacket = TcpManager.getInstance().sendMessage(requestPacket);
                  } else {
                     this.checkRetry();
                  }

                  if (TcpManager.getInstance().getAvailableBytes() > 0) {
                     byte[] bytes = new byte[TcpManager.getInstance().getAvailableBytes()];
                     TcpManager.getInstance().input.read(bytes);
                     this.dispatchBytes(bytes);
                  }
               } catch (Exception e) {
                  Logger.logError("Lỗi khi gửi và nhận từ server:", e);
                  // requestPacket is the packet taken in this pass, or null if the queue was
                  // empty.
                  this.notifyConnecting(requestPacket);
               }
            }
         } catch (InterruptedException e) {
            Logger.logError("TCP Client: Ngắt thread khi sleep", e);
         } catch (Exception e) {
            Logger.logError("TCP Client: Lỗi xảy ra", e);
         }
      } finally {
         // Marks the loop as ended on every exit path.
         this.stopped = true;
      }

      Logger.logMessage("kết thúc tiến trình nhận dữ liệu #########################");
   }

   public void kill() {
      Logger.logMessage("killRecvQThread............................");
      this.stopped = true;
      this.listener = null;
      this.reconnectListener = null;
      this.interrupt();
      instance = null;
   }

   public void setListener(ConnectionCallback listener) {
      this.listener = listener;
   }

   public void setReconnectListener(ReconnectListener reconnectListener) {
      this.reconnectListener = reconnectListener;
   }

   /**
    * Counts idle passes, adding 200 each time. While the counter is below 10000, the listener
    * fires only if requestReconnect set the flag. The counter reaches 10000 after 50 idle passes;
    * the next idle pass resets it and fires unconditionally, so this happens every 51st idle pass.
    */
   private synchronized void checkRetry() {
      if (this.retryDelay < TimeoutConfig.maxRetryDelay) {
         this.retryDelay += TimeoutConfig.retryStep;
         if (this.reconnectPending) {
            this.reconnectPending = false;
            if (this.reconnectListener != null) {
               this.reconnectListener.onReconnectNeeded();
            }
         }
      } else {
         this.retryDelay = 0;
         if (this.reconnectListener != null) {
            this.reconnectListener.onReconnectNeeded();
         }
      }

   }

   /**
    * Listener exceptions are logged here, so they never reach run's catch and never trigger a
    * CONNECTING notice.
    */
   private synchronized void dispatchBytes(byte[] dataBytes) {
      try {
         if (dataBytes == null) {
            Logger.logFrom(this.getClass(), "onProgressUpdate: dữ liệu trả về null");
            return;
         }

         this.listener.onBytes(dataBytes);
      } catch (Exception e) {
         Logger.logError("onProgressUpdate:", e);
      }

   }

   private synchronized void notifyConnecting(Packet request) {
      this.listener.onStateChanged(NetworkInfo.State.CONNECTING, request);
   }

   /**
    * Only sets a flag, which the next idle pass in checkRetry consumes.
    */
   public void requestReconnect() {
      this.reconnectPending = true;
   }
}
