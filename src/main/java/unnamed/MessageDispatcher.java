/*
 * Turns raw socket bytes into typed packets and pairs responses with the requests waiting for
 * them. onBytes joins new bytes to leftover ones, cuts them at frame headers and checks each
 * checksum. Valid frames go through parsePacket, which resolves the type with getMessageType and
 * decrypts and deserializes the payload. onPacketReceived matches each packet to a pending request
 * by code and posts it to mainHandler, so handleMessage and the subclass's handleResponse run on
 * the main looper. startRequest registers a request, shows a waiting dialog and arms a
 * RequestTimeoutTask.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.peltafen.base.BaseActivity;
import com.peltafen.base.dialog.WaitingDialogHelper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MessageDispatcher implements Handler.Callback, ConnectionCallback {
   /**
    * Leftover bytes from the last onBytes call: the last chunk that failed its checksum, or null
    * when every chunk passed.
    */
   protected byte[] pendingBytes;
   protected Handler mainHandler;
   /**
    * Kept apart from mainHandler so that removeCallbacksAndMessages(null) clears pending timeouts
    * without dropping queued packets.
    */
   protected Handler timeoutHandler;
   /**
    * Requests keyed by the code of the response they expect; entries stay after being handled
    * until a later startRequest with the same code replaces them.
    */
   protected SparseArray<Packet> pendingRequests;
   BaseActivity activity;
   protected boolean requestPending = false;

   public MessageDispatcher(BaseActivity activity) {
      this.activity = activity;
      this.mainHandler = new Handler(activity.getMainLooper(), this);
      this.timeoutHandler = new Handler(activity.getMainLooper());
      this.pendingRequests = new SparseArray();
   }

   public <T> void enqueue(Packet packet) {
      TcpManager.getInstance().enqueue(packet);
   }

   /**
    * Only a packet with a non-null getResponseType gets a dialog, a registry entry and a timeout.
    * The delay is in milliseconds, so the default 40 seconds gives 40000. A packet without a
    * response type is still queued.
    */
   public <T> void startRequest(Packet packet, T object) {
      this.requestPending = packet != null && packet.getResponseType() != null;
      if (this.requestPending) {
         WaitingDialogHelper.show(this.activity, object);
         packet.handled = false;
         this.pendingRequests.put(packet.getResponseType().getCode(), packet);
         // Cancels every earlier timeout, so at most one is armed at a time.
         this.timeoutHandler.removeCallbacksAndMessages(null);
         this.timeoutHandler.postDelayed(new RequestTimeoutTask(this, packet), packet.getTimeoutSeconds() * 1000);
      } else if (packet.getResponseType() != null) {
         this.pendingRequests.delete(packet.getResponseType().getCode());
      }

      this.enqueue(packet);
   }

   /**
    * Bytes before the first header are dropped by splitPackets, and a frame cut short by the read
    * fails its checksum and is carried into the next call. For example, a 40-byte frame arriving
    * as 25 then 15 bytes fails at 25 and passes once the 15 are appended. Only the last failing
    * chunk of a call survives.
    */
   @Override
   public synchronized <T> void onBytes(byte[] bytes) {
      this.appendBuffer(bytes);
      // Only logs that leading bytes precede a header; splitPackets discards them.
      if (this.pendingBytes[0] != Packet.HEADER[0]) {
         Logger.logFrom(this.getClass(), "Thừa các byte đầu dữ liệu: ");
      }

      CopyOnWriteArrayList<byte[]> packetList = Packet.splitPackets(this.pendingBytes);
      byte[] buffer = null;

      for(int i = 0; i < packetList.size(); ++i) {
         byte[] packetBytes = packetList.get(i);
         if (this.isChecksumValid(packetBytes)) {
            Packet packet = this.parsePacket(packetBytes);
            if (packet != null) {
               this.onPacketReceived(packet);
            }
         } else {
            // keep the incomplete chunk so following bytes can be appended to it
            buffer = packetBytes;
            // Parsed only so that it can be logged.
            Packet invalidPacket = this.parsePacket(packetBytes);
            Logger.logFrom(this.getClass(), "messageReceived: Checksum: Dữ liệu nhận về không toàn vẹn");
            Logger.logObject(invalidPacket);
            Logger.logFrom(this.getClass(), "--------------------------------------------------------");
         }
      }

      // When every chunk passed, this sets the buffer to null, so the next call starts from the
      // new bytes alone.
      this.pendingBytes = buffer;
   }

   /**
    * A packet whose code matches a request already handled, whether by an earlier response or by
    * its timeout, is dropped here. Unsolicited packets pass with a null previousPacket.
    */
   public synchronized void onPacketReceived(Packet packet) {
      Logger.logFrom(this.getClass(), "Nhận message: " + packet.messageType + "//" + CommonUtils.formatDateTimeLong(packet.timestamp * 1000L));
      if (!packet.checksumValid) {
         Logger.logFrom(this.getClass(), "Checksum: Dữ liệu nhận về không toàn vẹn");
      }

      Packet pending = this.pendingRequests.get(packet.messageType.getCode());
      if (pending != null) {
         if (pending.handled) {
            return;
         }

         pending.handled = true;
         this.requestPending = false;
      }

      packet.previousPacket = pending;
      this.mainHandler.obtainMessage(0, packet).sendToTarget();
   }

   /**
    * The dialog is dismissed and timeouts cancelled only for a packet that answered a pending
    * request; every packet reaches handleResponse, and returning true marks the message consumed.
    */
   @Override
   public boolean handleMessage(Message message) {
      final Packet packet = (Packet)message.obj;
      if (packet.previousPacket != null && packet.previousPacket.handled) {
         WaitingDialogHelper.dismiss(this.activity);
         this.timeoutHandler.removeCallbacksAndMessages(null);
      }

      this.handleResponse(packet);
      return true;
   }

   @Override
   public BaseActivity getActivity() {
      return this.activity;
   }

   /**
    * Returns null for null input. Each chunk runs from one header to the next or to the end, so
    * headers at 0 and 30 in a 50-byte array give chunks 0–29 and 30–49. Chunks that parsePacket
    * turns into null are left out, and no checksum is checked here.
    */
   public ArrayList<Packet> splitPackets(byte[] bytes) {
      if (bytes == null) {
         return null;
      } else {
         // start positions of every header found in the buffer
         ArrayList<Integer> headerPositions = new ArrayList();
         int headerIndex = 0;

         for(int i = 0; i < bytes.length; ++i) {
            if (bytes[i] != Packet.HEADER[headerIndex]) {
               headerIndex = 0;
            } else if (headerIndex == Packet.HEADER.length - 1) {
               int position = i - Packet.HEADER.length + 1;
               headerPositions.add(position);
               headerIndex = 0;
            } else {
               ++headerIndex;
            }
         }

         ArrayList<Packet> packetList = new ArrayList();

         for(int i = 0; i < headerPositions.size(); ++i) {
            int startIndex = headerPositions.get(i);
            int endIndex;
            if (i < headerPositions.size() - 1) {
               endIndex = headerPositions.get(i + 1);
            } else {
               endIndex = bytes.length;
            }

            byte[] packetBytes = new byte[endIndex - startIndex];
            System.arraycopy(bytes, startIndex, packetBytes, 0, packetBytes.length);
            Packet packet = this.parsePacket(packetBytes);
            if (packet != null) {
               packetList.add(packet);
            }
         }

         return packetList;
      }
   }

   /**
    * Returns null when the resolved type has no payload class or when any step throws, including a
    * null type from getMessageType; errors are logged. The payload is decrypted in place first,
    * and parsedPayload stays null when there is no payload.
    */
   private Packet parsePacket(byte[] bytes) {
      try {
         Packet packet = new Packet();
         packet.parseFrom(bytes);
         packet.messageType = this.getMessageType(packet.commandCode);
         Class<?> payloadType = packet.messageType.getPayloadClass();
         if (payloadType != null) {
            this.decryptPayload(packet);
            if (packet.payload != null || packet.payload != null && packet.payload.length > 0) {
               packet.parsedPayload = Serializer.deserialize(payloadType, packet.payload);
            }

            return packet;
         } else {
            Logger.logMessage("Thiếu lớp nhận lưu dữ liệu trả về: " + packet.messageType);
            return null;
         }
      } catch (Exception e) {
         Logger.logError("", e);
         return null;
      }
   }

   public abstract void handleResponse(Packet packet);

   /**
    * NOT_SESSION_KEY uses only the key id, and SESSION_KEY also uses getSessionKey(). Any other
    * key type leaves the payload untouched. The result is written back to packet.payload and also
    * returned.
    */
   private byte[] decryptPayload(Packet packet) {
      switch (packet.messageType.getEncryption()) {
         case NOT_SESSION_KEY:
            packet.payload = this.decrypt(packet.keyId, packet.payload);
            break;
         case SESSION_KEY:
            packet.payload = this.decryptWithSession(packet.keyId, packet.payload);
      }

      return packet.payload;
   }

   protected byte[] getSessionKey() {
      return SharedCache.getCipherKey();
   }

   public abstract MessageDescriptor getMessageType(int code);

   protected byte[] decrypt(int keyId, byte[] data) {
      return PacketUtils.xorWithIntKey(keyId, data);
   }

   protected byte[] decryptWithSession(int keyId, byte[] data) {
      return PacketUtils.xorCyclicIntKey(keyId, data, this.getSessionKey());
   }

   public Object getSelf() {
      return this;
   }

   /**
    * With no leftover the incoming array is used as is, without a copy; otherwise a new array
    * holds leftover then new bytes, e.g. 10 + 14 gives 24.
    */
   protected void appendBuffer(byte[] dataBytes) {
      if (this.pendingBytes != null && this.pendingBytes.length != 0) {
         byte[] buffer = new byte[this.pendingBytes.length + dataBytes.length];
         System.arraycopy(this.pendingBytes, 0, buffer, 0, this.pendingBytes.length);
         System.arraycopy(dataBytes, 0, buffer, this.pendingBytes.length, dataBytes.length);
         this.pendingBytes = buffer;
      } else {
         this.pendingBytes = dataBytes;
      }

   }

   /**
    * The last byte must equal the low eight bits of the unsigned sum of all bytes before it: bytes
    * 200 and 100 sum to 300, and 300 & 255 = 44, so the checksum byte must be 44. Null input, or
    * input shorter than MIN_PACKET_LENGTH, gives false.
    */
   public boolean isChecksumValid(byte[] values) {
      boolean result = false;
      if (values != null) {
         if (values.length < Packet.MIN_PACKET_LENGTH) {
            Logger.logMessage("isChecksum: Lỗi độ dài nhỏ hơn " + Packet.MIN_PACKET_LENGTH + "byte");
         } else {
            int validCheckSum = values[values.length - 1] & 255;
            int sum = 0;

            for(int i = 0; i < values.length - 1; ++i) {
               sum += values[i] & 255;
            }

            int calcChecksum = sum & 255;
            result = validCheckSum == calcChecksum;
            if (!result) {
               Logger.logMessage("checksum = " + validCheckSum + ";result = " + calcChecksum);
            }
         }
      }

      return result;
   }
}
