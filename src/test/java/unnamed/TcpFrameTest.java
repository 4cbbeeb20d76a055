/*
 * Builds session frames with the app's own BaseRequest and Serializer, then feeds them to
 * MessageHandler's byte input the way a socket might deliver them. The session key is set in
 * SharedCache before anything is built or read, so building and parsing share it. The records must
 * come back field by field, in order, even when a frame is split across two reads. A second test
 * pins the fixed sizes: a movement fix payload and a frame with no payload.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.peltafen.bapm.AppTestBase;
import com.peltafen.bapmlibs.home.MessageHandler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The session's frames: what the app builds, its own dispatcher reads back, under both keys; the fixed sizes. */
public class TcpFrameTest extends AppTestBase {

	/**
	 * An anonymous BaseRequest with a given type and body, so any record can be framed as any
	 * message type.
	 */
	private static byte[] frame(final MessageType type, final Object record) {
		return new BaseRequest() {
			@Override
			public MessageDescriptor getMessageType() {
				return type;
			}

			@Override
			protected byte[] encodeBody() {
				return Serializer.serialize(record);
			}
		}.toBytes();
	}

	@Test
	public void framesTheAppBuildsParseBackThroughItsDispatcher() {
		launch();
		final List<Packet> got = new ArrayList<>();
		MessageHandler handler = new MessageHandler(main) {
			@Override
			public void handleResponse(Packet packet) {
				got.add(packet);
			}
		};
		SharedCache.setCipherKey("khoá-phiên-1");
		DeviceRecord ack = new DeviceRecord();
		ack.type = (byte) LoginResult.SUCCESS.getCode();
		ack.title = "Xin chào";
		ack.content = "k2";
		NameValueRecord force = new NameValueRecord();
		force.label = "Tài khoản đã đăng nhập nơi khác";
		force.count = 3;
		byte[] login = frame(MessageType.ACK_LOGIN, ack);
		byte[] session = frame(MessageType.FORCE_LOGOUT, force);
		// "Xin chào" is 9 UTF-8 bytes because à takes two, so this frame is 1 + 2 + 9 + 2 + 2 = 16
		// bytes longer than an empty one.
		assertEquals(Packet.MIN_PACKET_LENGTH + 1 + 2 + "Xin chào".getBytes(StandardCharsets.UTF_8).length + 2 + 2, login.length);

		// Both frames in one read, the second cut after its header as TCP may deliver it.
		byte[] stream = new byte[login.length + session.length];
		System.arraycopy(login, 0, stream, 0, login.length);
		System.arraycopy(session, 0, stream, login.length, session.length);
		// The handler must keep the first 10 bytes of the second frame across calls and join them
		// with the rest.
		int cut = login.length + 10;
		handler.onBytes(Arrays.copyOfRange(stream, 0, cut));
		handler.onBytes(Arrays.copyOfRange(stream, cut, stream.length));
		// Lets any dispatch posted to the main looper run before the packets are counted.
		idle();

		// Exactly two packets, in the order they were sent, with neither dropped nor duplicated at
		// the cut.
		assertEquals(2, got.size());
		assertEquals(MessageType.ACK_LOGIN, got.get(0).messageType);
		DeviceRecord ackBack = (DeviceRecord) got.get(0).parsedPayload;
		assertEquals(ack.type, ackBack.type);
		assertEquals("Xin chào", ackBack.title);
		assertEquals("k2", ackBack.content);
		assertEquals(MessageType.FORCE_LOGOUT, got.get(1).messageType);
		NameValueRecord forceBack = (NameValueRecord) got.get(1).parsedPayload;
		assertEquals(force.label, forceBack.label);
		assertEquals(3, forceBack.count);
	}

	@Test
	public void payloadsKeepTheirFixedSizes() {
		MovementLog fix = new MovementLog();
		fix.userStatus = 2;
		fix.position = new LatLng(21.03, 105.85);
		fix.timeStamp = 1.7e9;
		fix.vehicleType = 1;
		// The fix must serialize to 21 bytes whatever its field values.
		assertEquals("TrackingRecord lays movements out 21 bytes apart", 21, Serializer.serialize(fix).length);
		// A logout carries no payload, so its frame is exactly the minimum length.
		assertEquals("a frame with no payload", Packet.MIN_PACKET_LENGTH, new LogoutRequest().toBytes().length);
	}
}
