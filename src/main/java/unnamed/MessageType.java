/*
 * Lists the message codes with their timeout, payload class and decryption key type, and maps
 * numeric codes back to entries. Constructors that omit these values default to timeout 127, no
 * payload class and SESSION_KEY.
 */
package unnamed;

public enum MessageType implements MessageDescriptor {
   UNKNOW(-1),
   LOGIN(1201, KeyType.NOT_SESSION_KEY),
   PING(1202),
   LOGOUT(1204, KeyType.SESSION_KEY),
   ACK_LOGIN(2101, DeviceRecord.class, KeyType.NOT_SESSION_KEY),
   KEEP_ALIVE(2102, StatusRecord.class),
   ACK_LOGOUT(2104, FlagRecord.class, KeyType.SESSION_KEY),
   FORCE_LOGOUT(2105, NameValueRecord.class, KeyType.SESSION_KEY);

   private int code;
   private int timeout;
   private Class<?> payloadClass;
   private KeyType encryption = KeyType.SESSION_KEY;

   private MessageType(int code, int timeout, Class<?> payloadClass, KeyType encryption) {
      this.code = code;
      this.timeout = timeout;
      this.payloadClass = payloadClass;
      this.encryption = encryption;
   }

   private MessageType(int code, int timeout) {
      this(code, timeout, null, KeyType.SESSION_KEY);
   }

   private MessageType(int code) {
      this(code, 127, null, KeyType.SESSION_KEY);
   }

   private MessageType(int code, Class<?> payloadClass) {
      this(code, 127, payloadClass, KeyType.SESSION_KEY);
   }

   private MessageType(int code, Class<?> payloadClass, KeyType encryption) {
      this(code, 127, payloadClass, encryption);
   }

   private MessageType(int code, KeyType encryption) {
      this(code, 127, null, encryption);
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   public final int getTimeout() {
      return this.timeout;
   }

   @Override
   public final Class<?> getPayloadClass() {
      return this.payloadClass;
   }

   /**
    * Scans values() in order: 2102 gives KEEP_ALIVE and 9999 gives UNKNOW. UNKNOW, LOGIN, PING and
    * LOGOUT have no payload class, so a packet resolved to one of them makes
    * MessageDispatcher.parsePacket return null.
    */
   public static MessageType fromCode(int code) {
      for(MessageType msgType: values()) {
         if (code == msgType.code) {
            return msgType;
         }
      }

      return UNKNOW;
   }

   @Override
   public final KeyType getEncryption() {
      return this.encryption;
   }
}
