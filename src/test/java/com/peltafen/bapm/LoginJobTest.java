package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;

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
		waitFor("the TCP session", () -> server.sessionKey("nhanvien1") != null);
		LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
		for (int i = 0; i < 2; i++) {
			idle(Duration.ofSeconds(7));
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(21.0301);
			fix.setLongitude(105.8467);
			fix.setTime(System.currentTimeMillis());
			fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(locations).simulateLocation(fix);
		}
		waitFor("a ping with the device's position", () -> {
			double[] position = server.positions().get("NV01");
			return position != null && Math.abs(position[0] - 21.0301) < 1e-4 && Math.abs(position[1] - 105.8467) < 1e-4;
		});
	}

	@Test
	public void refusesAnEmptyFieldAndAWrongPassword() {
		launch();
		String empty = main.getString(R.string.user_login_empty);
		submitLogin("", "123456");
		assertEquals("an empty name", empty, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		submitLogin("nhanvien1", "");
		assertEquals("an empty password", empty, ShadowToast.getTextOfLatestToast());
		submitLogin("nhanvien1", "654321");
		waitFor("the refusal dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Thông tin đăng nhập không đúng."));
		assertNotNull("still on the login screen", main.findViewById(R.id.user_login_btn));
		assertTrue(server.sessions().isEmpty());
	}
}
