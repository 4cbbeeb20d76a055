/*
 * Login request whose seven FieldIndex fields are serialized in index order by
 * BaseRequest.encodeBody and sent under the LOGIN message type.
 */
package unnamed;

public class LoginRequest2 extends BaseRequest {

	/**
	 * Written into the version field by the constructor, so every instance sends 2.
	 */
	public static final int VERSION_AUTH_TOKEN = 2;
	@FieldIndex(index = 1)
	private String userName;

	@FieldIndex(index = 2)
	private String password;

	@FieldIndex(index = 3)
	private int sequence;

	@FieldIndex(index = 4)
	private byte version;

	@FieldIndex(index = 5)
	private String token;

	@FieldIndex(index = 6)
	private String deviceKey;

	@FieldIndex(index = 7)
	private String language;

	@Override
	public MessageDescriptor getMessageType() {
		return getCommandType();
	}

	/**
	 * Reads each value from the account once, so later assignments to userAccount's fields do not
	 * reach this request.
	 */
	public LoginRequest2(AccountData userAccount, int sequence) {
		this.userName = userAccount.accountName;
		this.password = userAccount.password;
		this.sequence = sequence;
		version = VERSION_AUTH_TOKEN;
		this.token = userAccount.token;
		this.deviceKey = userAccount.deviceKey;
		this.language = userAccount.language;
	}


	public MessageType getCommandType() {
		return MessageType.LOGIN;
	}
}
