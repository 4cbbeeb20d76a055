/*
 * Walks every screen that Home opens and comes back to Home twice, first with the Back key and
 * then with the toolbar's arrow. Each round waits for a screen other than Home, goes back, and
 * waits for Home's work button before the next button is clicked. It then times the exit rule:
 * Back on the main screen toasts a warning, and it finishes the activity only when repeated inside
 * the warning's window.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.peltafen.bapmlibs.home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Back (the key and the toolbar arrow) from each screen Home opens, and the double-Back exit. */
public class NavigationJobTest extends AppTestBase {

	/**
	 * The welcome text is in the list because clicking it opens a screen too (the profile), so it
	 * must come back to Home like the buttons do.
	 */
	private static final int[] HOME_BUTTONS = {R.id.home_work_btn, R.id.home_tracking_btn, R.id.home_report_btn,
			R.id.home_monitoring_btn, R.id.home_sync_btn, R.id.home_help_btn, R.id.home_wellcome};

	/**
	 * Takes the first visible ImageButton among the toolbar's children as the navigation arrow. If
	 * the toolbar has none, the test fails with a report of what is on screen.
	 */
	private void toolbarArrow() {
		Toolbar bar = main.findViewById(R.id.toolbar);
		for (int i = 0; i < bar.getChildCount(); i++) {
			View child = bar.getChildAt(i);
			if (child instanceof ImageButton && child.getVisibility() == View.VISIBLE) {
				child.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no arrow on the toolbar; " + onScreen());
	}

	private void openAndGoBack(String user, boolean byArrow) {
		for (int button : HOME_BUTTONS) {
			// The label names the user, the button's resource name and the way back, so a failed
			// wait points at the exact screen and method.
			String what = user + " " + main.getResources().getResourceEntryName(button) + (byArrow ? " arrow" : " key");
			click(button);
			waitFor(what + " opens", () -> !(screen() instanceof HomeFragment));
			if (byArrow) {
				toolbarArrow();
			} else {
				main.onBackPressed();
				idle();
			}
			// Requiring the work button as well as the fragment type makes sure Home's views exist
			// again before the next button is looked up and clicked.
			waitFor(what + " back to Home", () -> screen() instanceof HomeFragment && main.findViewById(R.id.home_work_btn) != null);
		}
	}

	@Test
	public void backFromEachScreenReturnsHome() {
		launch();
		login("nhanvien1", "123456");
		openAndGoBack("nhanvien1", false);
		openAndGoBack("nhanvien1", true);
	}

	@Test
	public void aSecondBackWithinTwoSecondsClosesTheApp() {
		launch();
		String exit = main.getString(R.string.exit_app_alert);
		main.onBackPressed();
		idle();
		assertEquals(exit, ShadowToast.getTextOfLatestToast());
		// 2100 ms is just past the two-second window, so the next Back counts as a first press
		// again. It only warns, which makes two toasts in all.
		idle(Duration.ofMillis(2100));
		main.onBackPressed();
		idle();
		assertFalse("a Back after two seconds only warns again", main.isFinishing());
		assertEquals(2, ShadowToast.shownToastCount());

		// The same rule is then checked on Home after a login: 1500 ms stays inside the window, so
		// this second Back finishes the activity.
		idle(Duration.ofMillis(2100));
		login("nhanvien1", "123456");
		main.onBackPressed();
		idle();
		assertEquals(exit, ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		idle(Duration.ofMillis(1500));
		main.onBackPressed();
		idle();
		assertTrue("the app closes", main.isFinishing());
	}
}
