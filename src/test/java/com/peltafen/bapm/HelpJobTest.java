/*
 * Help tours run from Home as a plain employee, one tour per list row.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.peltafen.bapmlibs.home.HomeFragment;
import com.peltafen.bapmlibs.home.help.HelpFragment;

import org.junit.Test;

/** Help: both tours open, their pages step on and wrap round, and exit returns Home. */
public class HelpJobTest extends AppTestBase {

	private void tour(int row, int pages) {
		click(R.id.home_help_btn);
		// The fragment's views must be ready before its list is touched.
		waitFor("help", () -> screen() instanceof HelpFragment && screen().isViewReady());
		shadowOf((ListView) main.findViewById(R.id.listview)).performItemClick(row);
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.help_detail_content).getVisibility());
		ViewPager pager = main.findViewById(R.id.help_review_pager);
		assertEquals(pages, pager.getAdapter().getCount());
		for (int step = 1; step <= pages; step++) {
			click(R.id.help_first_btn);
			// The pager starts at page 0, so after step s it shows s mod pages. With 5 pages,
			// steps 1 to 4 show pages 1 to 4 and step 5 wraps to 0.
			assertEquals("tour " + row + " step " + step, step % pages, pager.getCurrentItem());
		}
		// Exit must lead back to Home with its buttons in place.
		click(R.id.help_first_exit);
		waitFor("Home", () -> screen() instanceof HomeFragment && main.findViewById(R.id.home_work_btn) != null);
	}

	@Test
	public void bothToursStepOnWrapRoundAndExit() {
		launch();
		login("nhanvien1", "123456");
		tour(0, 5);
		tour(1, 4);
	}
}
