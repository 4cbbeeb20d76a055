/*
 * Turns a request object into a byte frame. toBytes resolves the message type, rejects the unknown
 * one and calls buildPacket. buildPacket draws four random bytes, stores the int read from them as
 * keyId and encodes the subclass's annotated fields through Serializer. It masks that body
 * according to the type's encryption mode. After the header it writes keyId, a seconds timestamp,
 * the type code, the body length and the body. Subclasses supply only getMessageType and their
 * fields.
 */
package unnamed;

import java.util.Random;

public abstract class BaseRequest extends Packet {

	protected int retries;

	private byte[] buildPacket() {
		BinaryBuffer buffer = BinaryBuffer.obtain();
		buffer.writeHeader(HEADER);
		byte[] bytesKey = generateNonce();
		keyId = ByteUtils.readInt(bytesKey, 0);
		byte[] body;

		// NOT_SESSION_KEY masks with the four nonce bytes alone, and NONE sends the body as
		// encoded. Any other mode mixes the nonce into the cached cipher key. For an empty body
		// xorCyclicKey returns null, and the null branch below writes length 0.
		switch (messageType.getEncryption()) {
			case NOT_SESSION_KEY: {
				body = encodeBody();
				body = PacketUtils.xorByKey(body, bytesKey);
				break;
			}
			case NONE: {
				body = encodeBody();
				break;
			}
			default: {
				body = encodeBody();
				body = PacketUtils.xorCyclicKey(body, SharedCache.getCipherKey(), bytesKey);
			}
		}
		payload = body;
		buffer.writeInt(keyId);
		// Seconds, not milliseconds, and already shifted by the server delta in getCurrentTime.
		timestamp = getCurrentTime() / 1000;
		buffer.writeLong(timestamp);
		buffer.writeShort((short) messageType.getCode());
		if (body != null) {
			buffer.writeInt(body.length);
			buffer.writeBytes(body);
		} else {
			buffer.writeInt(0);
		}
		buffer.complete();
		buffer.finish();
		return buffer.toByteArray();
	}

	@Override
	public byte[] toBytes() {
		// Must be set before buildPacket, which reads both its encryption mode and its code.
		messageType = getMessageType();
		if (messageType.getCode() == MessageType.UNKNOW.getCode()) {
			throw new IllegalArgumentException("Sai loại message");
		}
		try {
			return buildPacket();
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public Packet parseFrom(byte[] byteArray) {
		return null;
	}

	protected byte[] generateNonce() {
		Random random = new Random();
		byte[] result = new byte[4];
		random.nextBytes(result);
		return result;
	}

	@Override
	public long getCurrentTime() {
		return System.currentTimeMillis() + SharedCache.getDeltaTimeServer();
	}

	protected BaseRequest() {
	}

	protected byte[] encodeBody() {
		return Serializer.serialize(this);
	}

	public MessageType commandType;

	public abstract MessageDescriptor getMessageType();
}
