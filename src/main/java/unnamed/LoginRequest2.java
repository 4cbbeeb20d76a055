package unnamed;

public class LoginRequest2 extends BaseRequest {

	public static final int VERSION_AUTH_TOKEN = 2;
	@FieldIndex(index = 1)
	private String userName;

	@FieldIndex(index = 2)
	private String token;

	@FieldIndex(index = 3)
	private int sequence;

	@FieldIndex(index = 4)
	private byte version;

	@FieldIndex(index = 5)
	private String deviceName;

	@FieldIndex(index = 6)
	private String extraData;

	@FieldIndex(index = 7)
	private String extraInfo;

	@Override
	public MessageDescriptor getMessageType() {
		return buildPacket();
	}

	public LoginRequest2(AccountData userAccount, int sequence) {
		this.userName = userAccount.accountName;
		this.token = userAccount.password;
		this.sequence = sequence;
		version = VERSION_AUTH_TOKEN;
		this.deviceName = userAccount.token;
		this.extraData = userAccount.timeZone;
		this.extraInfo = userAccount.language;
	}


	public MessageType buildPacket() {
		return MessageType.LOGIN;
	}
}
