/*
 * Lists order states, each with an int code and a Vietnamese label; AccountData.refreshStatus
 * queries orders by the MOVING (48) and PENDING (59) codes. getLabel gives the label for a code,
 * or null when none matches.
 */
package unnamed;

import android.support.annotation.Nullable;

public enum OrderStatus {
	/**
	 * Codes are not consecutive (0, 23, 35, …, 1121), so a status can only be found by an exact
	 * code match.
	 */
	ALL(0, "Tất cả"),
	UNASSIGNED(23, "Chưa phân công"),
	ASSIGNED(35, "Đã phân công"),
	UNACCEPTED(39, "Chưa duyệt"),
	ACCEPTED(41, "Chưa làm"),
	RECEIVED(47, "Đã nhận việc"),
	MOVING(48, "Đang di chuyển"),
	PENDING(59, "Đang thực hiện"),
	PAUSE(611, "Tạm dừng thực hiện"),
    UNCOMPLETED(713, "Chưa hoàn thành"),
    DONE_OF_PART(815, "Hoàn thành 1 phần"),
	DONE(917, "Đã hoàn thành"),
    DONE_OUT_TIME(1019, "Hoàn thành quá hạn"),
	DONE_ON_TIME(1121, "Hoàn thành đúng hạn");

	private int code;

	private String label;

	private OrderStatus(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public final int getCode() {
		return this.code;
	}

	@Nullable
	public static String getLabel(int code) {
		for (OrderStatus m : OrderStatus.values()) {
			if (m.code == code) {
				return m.label;
			}
		}
		// Any code not listed, for example 1 or 60, gives null.
		return null;
	}
}
