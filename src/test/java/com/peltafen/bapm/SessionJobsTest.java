/*
 * Covers the life of a login session. It checks remember-me across restarts, logout from Home's
 * menu, a session opened on a login the server has ended, a logout the server forces, listener
 * counts across a recreated main activity, and the dialog shown when no location provider is on. A
 * restart finishes and releases the current activity before launching again, so only what was
 * stored survives. Each ending is confirmed both on screen and, where it applies, at the stub
 * server.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.peltafen.widget.ImageEditTextLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Remember me, log out from Home's menu, forced logout, and the location check at start. */
public class SessionJobsTest extends AppTestBase {

	/**
	 * The login inputs are custom layouts, so their text is read through the EditText inside.
	 */
	private String field(int id) {
		return ((ImageEditTextLayout) main.findViewById(id)).getEditText().getText().toString();
	}

	/** A new start of the app over the same stores: the old window goes, the launcher runs again. */
	private void restart() {
		main.finish();
		main.releaseResources();
		launch();
	}

	@Test
	public void rememberMeFillsNameAndPasswordOnANewStart() {
		launch();
		// With remember-me turned on, both name and password come back after a restart. After the
		// second click, only the name comes back and the password field is empty.
		click(R.id.user_login_remember_btn);
		login("nhanvien1", "123456");
		restart();
		assertEquals("nhanvien1", field(R.id.user_login_input_name));
		assertEquals("123456", field(R.id.user_login_input_email));

		click(R.id.user_login_remember_btn);
		login("nhanvien1", "123456");
		restart();
		assertEquals("nhanvien1", field(R.id.user_login_input_name));
		assertEquals("", field(R.id.user_login_input_email));
	}

	@Test
	public void logoutFromHomesMenuClosesTheSession() {
		launch();
		login("nhanvien1", "123456");
		waitFor("the TCP session", () -> server.sessions().contains("nhanvien1"));
		idle(Duration.ofMillis(50));
		// The token is read before logging out so the server can then be asked whether it still
		// answers to it.
		String token = main.getAccountData().token;
		click(R.id.menu_logout_btn);
		waitFor("the login screen", () -> main.findViewById(R.id.user_login_btn) != null);
		waitFor("the session closed at the server", () -> !server.sessions().contains("nhanvien1"));
		waitFor("the login ended at the server", () -> !server.answers(token));
	}

	@Test
	public void okOnARefusedSessionLoginLogsOut() {
		launch();
		login("nhanvien1", "123456");
		waitFor("the TCP session", () -> server.sessions().contains("nhanvien1"));
		server.endLogin(main.getAccountData().token);
		// Back after more than three minutes away (a wall-clock check), onResume opens a new session on the ended login.
		main.releaseResources();
		main.startSession();
		waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Thông tin đăng nhập không đúng."));
		// Pressing OK on the refusal must end on the login screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
		waitFor("the login screen", () -> main.findViewById(R.id.user_login_btn) != null);
	}

	@Test
	public void forcedLogoutReturnsToLoginAndSaysWhy() {
		launch();
		login("nhanvien1", "123456");
		// The wait also requires the server's session key to equal the app's cipher key, so both
		// sides hold the same key before the logout is pushed.
		waitFor("the session key taken from ACK_LOGIN", () -> server.sessionKey("nhanvien1") != null
				&& server.sessionKey("nhanvien1").equals(new String(unnamed.SharedCache.getCipherKey())));
		// The server must report exactly one session forced out.
		assertEquals(1, server.forceLogout("nhanvien1"));
		waitFor("the login screen", () -> main.findViewById(R.id.user_login_btn) != null);
		waitFor("the reason", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
				.contains("Tài khoản này đang được đăng nhập trên một thiết bị khác!"));
	}

	@Test
	public void aRecreatedMainScreenLeavesOnlyItsOwnPositionAndNetworkListeners() {
		launch();
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// The location listener count taken before recreation is the baseline. After recreation,
		// the same count and exactly one network callback show that the old activity's listeners
		// were removed and not left alongside the new ones.
		int listening = shadowOf(lm).getLocationUpdateListeners().size();
		ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
		main.recreate();
		idle();
		assertEquals("only the new window's", listening, shadowOf(lm).getLocationUpdateListeners().size());
		assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
	}

	@Test
	public void withNoLocationProviderTheSettingsDialogAsksForOne() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Both providers are turned off before launch, so the check at start finds no provider and
		// must show the settings dialog.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		launch();
		assertTrue(onScreen(), ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertTrue(onScreen(), texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
				.contains(main.getString(R.string.gps_network_not_enabled)));
	}
}
