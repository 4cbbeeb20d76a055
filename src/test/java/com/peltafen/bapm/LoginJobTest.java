package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
		waitFor("the TCP session", () -> server.sessionKey("nhanvien1") != null);
		waitFor("a ping with the position", () -> server.positions().containsKey("NV01"));
	}
}
