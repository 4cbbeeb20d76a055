/*
 * Drives the login screen against the stub server. A good login must reach Home with the user's
 * name in the welcome, open a TCP session and report the device's position. Empty fields and a
 * wrong password must be refused without any session being opened.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginJobTest extends AppTestBase {

	@Test
	public void logsInOpensHomeAndTheSession() {
		launch();
		login("nhanvien1", "123456");
		TextView welcome = main.findViewById(R.id.home_wellcome);
		assertTrue(welcome.getText().toString(), welcome.getText().toString().contains("Nguyễn Văn An"));
		// Polled rather than asserted at once, so the session key and the later ping may reach the
		// server some time after the welcome is shown.
		waitFor("the TCP session", () -> server.sessionKey("nhanvien1") != null);
		fix(21.0301, 105.8467);
		waitFor("a ping with the device's position", () -> {
			double[] position = server.positions().get("NV01");
			// Both coordinates must match the fix to within 1e-4 degrees, so a ping carrying any
			// earlier position keeps the wait going.
			return position != null && Math.abs(position[0] - 21.0301) < 1e-4 && Math.abs(position[1] - 105.8467) < 1e-4;
		});
	}

	@Test
	public void refusesAnEmptyFieldAndAWrongPassword() {
		launch();
		String empty = main.getString(R.string.user_login_empty);
		submitLogin("", "123456");
		assertEquals("an empty name", empty, ShadowToast.getTextOfLatestToast());
		// Clearing the toast record means the next check sees only the toast raised by the empty
		// password, not the one left over from the empty name.
		ShadowToast.reset();
		submitLogin("nhanvien1", "");
		assertEquals("an empty password", empty, ShadowToast.getTextOfLatestToast());
		submitLogin("nhanvien1", "654321");
		waitFor("the refusal dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Thông tin đăng nhập không đúng."));
		assertNotNull("still on the login screen", main.findViewById(R.id.user_login_btn));
		// A refused login must leave the server with no session at all.
		assertTrue(server.sessions().isEmpty());
	}
}
