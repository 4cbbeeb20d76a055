/*
 * Logout request with no serialized fields of its own, sent under the LOGOUT message type.
 */
package unnamed;

public class LogoutRequest extends BaseRequest {

	@Override
	public MessageDescriptor getMessageType() {
		return getCommandType();
	}


	public MessageType getCommandType() {
		return MessageType.LOGOUT;
	}
}
