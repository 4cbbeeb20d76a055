/*
 * Lists login outcomes, each pairing an int code from 0 to 5 with a Vietnamese message for the
 * user. getMessage looks up that message by code and gives null when no constant matches, so
 * callers must handle a missing message.
 */
package unnamed;

import android.support.annotation.Nullable;

import io.realm.RealmObject;

public enum LoginResult {

	SUCCESS(0, "Đăng nhập thành công."),

	FAILED(1, "Thông tin đăng nhập không đúng."),

	INVALID_ACCOUNT(2, "Tài khoản chưa được kích hoạt."),

	UPDATE_REQUIERD(3, "Bạn vui lòng cập nhật ứng dụng."),

	ACTIVE_ON_OTHER_DEVICES(4, "Tài khoản này đang được đăng nhập trên một thiết bị khác!"),

	BANNED(5, "Tài khoản đang bị khóa.");

	private Class<? extends RealmObject> realmClass;

	private int code;

	private String message;

	private LoginResult(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public final int getCode() {
		return this.code;
	}

	@Nullable
	public static String getMessage(int code) {
		for (LoginResult m : LoginResult.values()) {
			if (m.code == code) {
				return m.message;
			}
		}

		// Reached for any code outside 0 to 5, for example a negative code or 6.
		return null;
	}
}
