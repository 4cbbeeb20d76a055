/*
 * Owns the one TCP socket, its data streams and a FIFO queue of outgoing packets. reconnect tears
 * down any current instance, creates a new one and opens the socket. disconnect closes everything
 * and clears the singleton, so the next getInstance returns a fresh manager with an empty queue.
 * ReceiveThread takes packets from the queue with pollMessage, sends each with sendMessage and
 * reads input directly. Instance methods lock on the manager, and connected is cleared whenever a
 * write fails or the connection closes.
 */
package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Vector;

public class TcpManager {
   private static final String LOG_TAG = "TCPManager";
   private static TcpManager instance;
   private Socket socket;
   private DataOutputStream output;
   /**
    * Read directly by ReceiveThread; null until connectSocket succeeds and again after
    * closeConnection.
    */
   public DataInputStream input;
   private Vector<Packet> outgoingQueue;
   private boolean connected = false;

   private TcpManager() {
      this.outgoingQueue = new Vector();
      this.connected = false;
   }

   public static TcpManager getInstance() {
      if (instance == null) {
         synchronized(TcpManager.class) {
            if (instance == null) {
               Logger.logMessage("TCPManager getInstance: " + instance);
               instance = new TcpManager();
            }
         }
      }

      return instance;
   }

   /**
    * Drops the singleton without closing its socket, unlike disconnect.
    */
   public static void resetInstance() {
      instance = null;
   }

   /**
    * Throws IOException when no output stream exists. Returns null for a null request or when
    * toBytes throws IllegalArgumentException, and otherwise returns the sent request. A failed
    * write clears connected and rethrows, which ReceiveThread reports as CONNECTING.
    */
   public synchronized Packet sendMessage(Packet request) throws IOException {
      if (this.output == null) {
         Logger.logMessage("sendMessage mRequest ==== null");
         throw new IOException("Lỗi mất kết nối với server");
      } else if (request == null) {
         return null;
      } else {
         try {
            byte[] data = request.toBytes();
            this.output.write(data);
            this.output.flush();
            Logger.logMessage("SendMessage:" + request.messageType);
            Logger.logAnnotatedFields(request);
         } catch (IllegalArgumentException e) {
            Logger.logError("", e);
            request = null;
         } catch (IOException e) {
            this.connected = false;
            throw e;
         }

         return request;
      }
   }

   /**
    * Returns false for null data, and true once the data is written and flushed.
    */
   public synchronized boolean sendBytes(byte[] data) throws IOException {
      boolean result = false;
      if (this.output == null) {
         throw new IOException("Lỗi mất kết nối với server");
      } else {
         if (data != null) {
            try {
               this.output.write(data);
               this.output.flush();
               result = true;
            } catch (IOException e) {
               this.connected = false;
               throw e;
            }
         }

         return result;
      }
   }

   /**
    * closeConnection catches its own exceptions, so instance is cleared on each call.
    */
   public synchronized void disconnect() {
      Logger.logMessage("disconnect với server...");
      this.connected = false;

      try {
         this.closeConnection();
         instance = null;
      } catch (Exception e) {
         Logger.logError("Lỗi xảy ra khi disconnect với server...", e);
      }

   }

   /**
    * Closes output, input and socket in that order, nulling each, then empties the queue. An
    * exception stops the remaining steps and is logged.
    */
   public synchronized void closeConnection() {
      Logger.logMessage("close với server...");
      this.connected = false;

      try {
         if (this.output != null) {
            this.output.close();
            this.output = null;
         }

         if (this.input != null) {
            this.input.close();
            this.input = null;
         }

         if (this.socket != null) {
            this.socket.close();
            this.socket = null;
         }

         this.clearQueue();
      } catch (Exception e) {
         Logger.logError("Lỗi xảy ra khi disconnect với server...", e);
      }

   }

   /**
    * Resolves the host first, then connects with the 15000 ms timeout from TimeoutConfig. Any
    * failure calls disconnect, which clears the singleton, and the method returns false.
    */
   private synchronized boolean connectSocket(String host, int port) {
      try {
         Logger.logMessage("TCP Client: đợi kết nối...");
         String ipAddress = InetAddress.getByName(host).getHostAddress();

         InetSocketAddress address = new InetSocketAddress(ipAddress, port);
         socket = new Socket();
         socket.connect(address, TimeoutConfig.connectTimeout);
         this.socket.setKeepAlive(true);
         output = new DataOutputStream(this.socket.getOutputStream());
         input = new DataInputStream(this.socket.getInputStream());
         this.connected = this.socket.isConnected();
         // Drops packets queued before this connection existed.
         clearQueue();
         Logger.logMessage("TCP Client: kết nối với server: " + this.connected);
      } catch (Exception e) {
         this.disconnect();
         Logger.logError("TCP Client: kết nối không thành công", e);
      }

      return this.connected;
   }

   /**
    * Static and locked on the class rather than the instance. Disconnecting the old instance nulls
    * it, so getInstance creates a new manager and packets queued on the old one are lost.
    */
   public static synchronized boolean reconnect(String host, int port) {
      Logger.logMessage("TCP Client reconnect: " + host + ":" + port);
      if (instance != null) {
         instance.disconnect();
      }

      instance = getInstance();
      return instance.connectSocket(host, port);
   }

   public static synchronized boolean reconnect(ServerAddress address) {
      return address == null ? false : reconnect(address.getHost(), address.getPort());
   }

   public synchronized boolean isConnected() {
      return this.connected;
   }

   /**
    * Returns 0 when not connected or when available() fails; otherwise returns the number of bytes
    * readable without blocking.
    */
   public synchronized int getAvailableBytes() {
      try {
         if (this.input != null && this.isConnected()) {
            return this.input.available();
         }
      } catch (IOException ex) {
         Log.e(LOG_TAG, ex.getMessage());
      }

      return 0;
   }

   /**
    * Removes from index 0, so packets leave in enqueue order; returns null when the queue is
    * empty.
    */
   public synchronized Packet pollMessage() {
      return !this.isQueueEmpty() ? this.outgoingQueue.remove(0) : null;
   }

   public synchronized void enqueue(Packet request) {
      this.outgoingQueue.add(request);
   }

   public synchronized boolean isQueueEmpty() {
      return this.outgoingQueue.isEmpty();
   }

   public synchronized void clearQueue() {
      this.outgoingQueue.clear();
   }
}
