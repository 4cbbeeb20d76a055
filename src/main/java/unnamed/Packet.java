/*
 * Models one framed message of the socket protocol and cuts byte buffers into frames. parseFrom
 * skips the five header bytes and then reads, through BinaryBuffer, the key id, timestamp, command
 * code, payload length, that many payload bytes and the checksum flag. indexOfHeader and
 * splitPackets locate HEADER so that MessageDispatcher can split a buffer into frames. The request
 * hooks toBytes, getResponseType, getTimeoutSeconds and isRetryable return null, null, 40 and
 * false here.
 */
package unnamed;

import com.peltafen.bapmlibs.StringResourceIds;

import java.util.concurrent.CopyOnWriteArrayList;

public class Packet {
   public static final int HEADER_LENGTH = 5;
   public static final int LENGTH_FIELD_SIZE = 4;
   public static final int INT_SIZE = 4;
   public static final int LONG_SIZE = 8;
   public static final int SHORT_SIZE = 2;
   public static final int BYTE_SIZE = 1;
   public static final byte[] HEADER = new byte[]{36, 66, 65, 80, 77};
   public static final int MIN_PACKET_LENGTH = 24;
   public static final int DEFAULT_TIMEOUT_SECONDS = 40;
   protected static final byte NONE = -1;
   public int keyId;
   /**
    * Holds -1 until parseFrom sets it; MessageDispatcher multiplies it by 1000 for its log, so it
    * is read as seconds.
    */
   public long timestamp = -1L;
   protected int commandCode;
   public int payloadLength;
   public byte[] payload;
   public boolean checksumValid = false;
   public boolean cancelled = false;
   /**
    * The pending request this packet answers, set by MessageDispatcher.onPacketReceived; null for
    * unsolicited packets.
    */
   public Packet previousPacket;
   public Object parsedPayload;
   public boolean handled;
   public MessageDescriptor messageType;

   public byte[] toBytes() {
      return null;
   }

   /**
    * Returns null for null input; otherwise fills this packet in place and returns it.
    */
   public Packet parseFrom(byte[] bytes) {
      if (bytes == null) {
         return null;
      } else {
         BinaryBuffer buffer = BinaryBuffer.wrap(bytes);
         buffer.skip(HEADER_LENGTH);
         this.keyId = buffer.readInt();
         this.timestamp = buffer.readTimestamp();
         this.commandCode = buffer.readCommandCode();
         this.payloadLength = buffer.readInt();
         this.payload = buffer.readBytes(this.payloadLength);
         this.checksumValid = buffer.readChecksumValid();
         return this;
      }
   }

   protected long getCurrentTime() {
      // Local clock in milliseconds plus the server time offset from SharedCache.
      return System.currentTimeMillis() + SharedCache.getDeltaTimeServer();
   }

   public int getNotConnectedMessageId() {
      return StringResourceIds.server_not_connect_alert;
   }

   public int getTimeoutSeconds() {
      return DEFAULT_TIMEOUT_SECONDS;
   }

   public boolean isRetryable() {
      return false;
   }

   /**
    * Null means no answer is expected, so MessageDispatcher.startRequest shows no dialog and arms
    * no timeout.
    */
   public MessageDescriptor getResponseType() {
      return null;
   }

   public String describe() {
      return this.messageType != null ? "do" + this.messageType.getPayloadClass().getSimpleName() : "";
   }

   /**
    * Returns the first index at or after fromIndex where all five header bytes match, or -1. An
    * array of five bytes or fewer gives -1 at once, and a match needs five bytes left from its
    * start.
    */
   public static synchronized int indexOfHeader(byte[] bytes, int fromIndex) {
      if (HEADER_LENGTH > bytes.length - 1) {
         return -1;
      } else {
         for(int i = fromIndex; i < bytes.length; ++i) {
            if (HEADER[0] == (bytes[i] & 255) && bytes.length - i >= HEADER_LENGTH) {
               boolean match = true;

               for(int j = 1; j < HEADER_LENGTH; ++j) {
                  if ((bytes[i + j] & 255) != HEADER[j]) {
                     match = false;
                     break;
                  }
               }

               if (match) {
                  return i;
               }
            }
         }

         return -1;
      }
   }

   /**
    * Each chunk runs from one header to the next header found at least five bytes later, and the
    * last chunk runs to the end. Bytes before the first header are dropped; headers at 3 and 40 in
    * 60 bytes give chunks 3–39 and 40–59.
    */
   public static synchronized CopyOnWriteArrayList<byte[]> splitPackets(byte[] input) {
      CopyOnWriteArrayList<byte[]> packets = new CopyOnWriteArrayList<>();
      int currentIndex = 0;

      while(true) {
         int startIndex = indexOfHeader(input, currentIndex);
         if (startIndex == -1) {
            return packets;
         }

         currentIndex = indexOfHeader(input, startIndex + HEADER_LENGTH);
         if (currentIndex == -1) {
            byte[] lastChunk = new byte[input.length - startIndex];
            System.arraycopy(input, startIndex, lastChunk, 0, lastChunk.length);
            packets.add(lastChunk);
            return packets;
         }

         if (startIndex >= 0 && currentIndex > 0) {
            byte[] chunk = new byte[currentIndex - startIndex];
            System.arraycopy(input, startIndex, chunk, 0, chunk.length);
            packets.add(chunk);
         }

         if (currentIndex < startIndex) {
            return packets;
         }
      }
   }
}
