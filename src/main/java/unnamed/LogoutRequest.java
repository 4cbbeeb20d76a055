package unnamed;

public class LogoutRequest extends BaseRequest {

	@Override
	public MessageDescriptor getMessageType() {
		return buildPacket();
	}


	public MessageType buildPacket() {
		return MessageType.LOGOUT;
	}
}
