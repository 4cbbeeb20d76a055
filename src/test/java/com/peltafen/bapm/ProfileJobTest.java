/*
 * Exercises the profile screen that opens from Home's welcome. It checks the shown details, each
 * field's validation, the save to the stub server, a save the server refuses, and a password
 * change proven by logging in again. The same toolbar edit action first opens the fields for
 * editing and then submits them. Each refusal is read from the latest toast and then cleared, so a
 * later check cannot pass on a stale toast. Saved values are checked in the server's stored user,
 * not only in the success toast.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.peltafen.bapmlibs.home.HomeFragment;
import com.peltafen.bapmlibs.home.profile.ChangePasswordFragment;
import com.peltafen.bapmlibs.home.profile.ProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Profile: the user's details, edit and save to the server, change password. */
public class ProfileJobTest extends AppTestBase {

	private void type(int id, String text) {
		((EditText) main.findViewById(id)).setText(text);
	}

	/** Presses a toolbar action (the screen's menu item), as a person taps it. */
	private void action(int id) {
		idle(Duration.ofMillis(50));
		click(id);
	}

	private void refused(String what, int message) {
		// Compares against the resource text rather than a literal, so the check holds in whatever
		// language the resources resolve to.
		assertEquals(what, main.getString(message), ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
	}

	private void openProfile() {
		launch();
		login("nhanvien1", "123456");
		click(R.id.home_wellcome);
		// Waiting for the view to be ready, as well as for the fragment type, keeps the field
		// lookups that follow from running before the profile's views exist.
		waitFor("the profile", () -> screen() instanceof ProfileFragment && screen().isViewReady());
	}

	@Test
	public void showsTheDetailsAndSavesEditsToTheServer() {
		openProfile();
		List<String> shown = texts(screen().getView());
		assertTrue(shown.toString(), shown.contains("Nguyễn Văn An") && shown.contains("an.nguyen@saomai.example")
				&& shown.contains("0912000001"));

		// The first tap opens editing. The second tap, made after the name is emptied, submits and
		// must be refused for the empty field.
		action(R.id.menu_edit);
		type(R.id.user_name_view, "");
		action(R.id.menu_edit);
		refused("an empty field", R.string.profile_update_empty);
		type(R.id.user_name_view, "Nguyễn Văn Anh");
		// With the name filled again, the phone check is reached: five digits fail the phone
		// pattern.
		type(R.id.used_phone_view, "12345");
		action(R.id.menu_edit);
		refused("a bad phone", R.string.profile_pattern_phone);
		type(R.id.used_phone_view, "0987654321");
		// An address with nothing after the at sign gets past the name and phone checks and fails
		// the email pattern.
		type(R.id.user_email_view, "anh.nguyen@");
		action(R.id.menu_edit);
		refused("a bad email", R.string.profile_pattern_email);
		type(R.id.user_email_view, "anh.nguyen@saomai.example");
		action(R.id.menu_edit);
		waitFor("the save", () -> main.getString(R.string.profile_update_succeed).equals(ShadowToast.getTextOfLatestToast()));
		// The server's copy of the user must hold all three edited values, which proves the save
		// reached the server.
		JsonObject held = server.user("nhanvien1");
		assertEquals("Nguyễn Văn Anh", held.get("fullName").getAsString());
		assertEquals("0987654321", held.get("phoneNumber").getAsString());
		assertEquals("anh.nguyen@saomai.example", held.get("email").getAsString());
	}

	@Test
	public void aRefusedSaveLeavesTheUsersDetailsAsTheyWere() {
		openProfile();
		// Ending the login at the server before saving makes the server refuse the save, and Home
		// must still greet the user by the unchanged name.
		server.endLogin(main.getAccountData().token);
		assertEquals(main.getStringFormatted(R.string.home_wellcome, "Nguyễn Văn An"), saveNameAndGoHome("Trần Văn Bảo", R.string.profile_update_fail));
	}

	@Test
	public void homeWelcomesASavedNameWithADollarSign() {
		openProfile();
		// A dollar sign followed by a digit would be taken as a group reference by a regex
		// replacement. The welcome must show the name exactly as typed.
		String welcome = saveNameAndGoHome("An $1", R.string.profile_update_succeed);
		assertTrue(welcome, welcome.contains("An $1"));
	}

	/** Types a new name, saves, waits for the server's answer as a toast, goes back and returns Home's welcome. */
	private String saveNameAndGoHome(String name, int answer) {
		action(R.id.menu_edit);
		type(R.id.user_name_view, name);
		action(R.id.menu_edit);
		waitFor("the answer", () -> main.getString(answer).equals(ShadowToast.getTextOfLatestToast()));
		main.onBackPressed();
		waitFor("Home", () -> screen() instanceof HomeFragment && main.findViewById(R.id.home_wellcome) != null);
		// The first text found under the welcome view is taken as Home's greeting.
		return texts(main.findViewById(R.id.home_wellcome)).get(0);
	}

	@Test
	public void changePasswordRefusesMistakesAndTheServerTakesTheNewOne() {
		openProfile();
		click(R.id.change_password_btn);
		waitFor("change password", () -> screen() instanceof ChangePasswordFragment && screen().isViewReady());
		// A wrong old password is refused first. Then a confirmation that differs by one letter is
		// refused. Neither attempt may change the password the server holds.
		type(R.id.change_password_old, "654321");
		type(R.id.change_password_new, "abcdef");
		type(R.id.change_password_new_sub, "abcdef");
		click(R.id.sent_change_password_btn);
		refused("a wrong old password", R.string.change_password_old_fail);
		type(R.id.change_password_old, "123456");
		type(R.id.change_password_new_sub, "abcdeg");
		click(R.id.sent_change_password_btn);
		refused("a differing confirmation", R.string.change_password_new_fail);
		assertEquals("123456", server.password("nhanvien1"));
		type(R.id.change_password_new_sub, "abcdef");
		click(R.id.sent_change_password_btn);
		// Only a correct old password with a matching confirmation returns to the profile and
		// changes the server's password.
		waitFor("back on the profile", () -> screen() instanceof ProfileFragment);
		assertEquals("abcdef", server.password("nhanvien1"));

		main.onBackPressed();
		waitFor("Home", () -> screen() instanceof HomeFragment && main.findViewById(R.id.home_work_btn) != null);
		// After logging out, the old password must be refused with a dialog. That dialog is
		// dismissed before the new password logs in.
		action(R.id.menu_logout_btn);
		waitFor("the login screen", () -> main.findViewById(R.id.user_login_btn) != null);
		submitLogin("nhanvien1", "123456");
		waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().dismiss();
		login("nhanvien1", "abcdef");
	}
}
