/*
 * Walks a manager through the staff report screens against the stub server. It waits for the staff
 * to reach Realm, then filters the list with a search and opens one person's order report. Back
 * returns to the list, where the detail button opens a styled detail view. The static helpers
 * rows, indexOf and clickRow read and tap rows through fresh adapter views, and other tests reuse
 * them.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.peltafen.bapmlibs.home.report.EmployeeDetailFragment;
import com.peltafen.bapmlibs.home.report.EmployeeListFragment;
import com.peltafen.bapmlibs.home.report.ReportFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.Staff;

public class EmployeeJobTest extends AppTestBase {

	@Test
	public void listsTheStaffSearchesOpensTheReportAndTheDetail() {
		launch();
		login("quanly", "123456");
		// The list is built from the four staff stored in Realm, so the test waits for all of them
		// before opening the report.
		waitFor("the staff from the server", () -> main.getDatabase().getRealm().where(Staff.class).findAll().size() == 4);
		click(R.id.home_report_btn);
		ListView list = main.findViewById(R.id.employee_listview);
		assertEquals(List.of("Nguyễn Văn An | NV001", "Lê Thị Bình | NV002", "Phạm Văn Cường | NV003", "Hoàng Văn Dũng | NV004"), rows(list));

		EditText search = main.findViewById(R.id.search_src_text);
		// A query that matches nobody empties the list and shows the empty-list message.
		search.setText("xyz");
		idle();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.employee_empty_alert).getVisibility());
		// The plain query "binh" must still find the accented name "Bình".
		search.setText("binh");
		idle();
		assertEquals(List.of("Lê Thị Bình | NV002"), rows(list));
		// A tap on the row itself opens the order report, not the detail screen.
		clickRow(list, "Bình");
		assertTrue(screen() instanceof ReportFragment);
		waitFor("Bình's orders", () -> {
			ListView orders = main.findViewById(R.id.report_listview);
			return orders.getAdapter() != null && rows(orders).toString().contains("DH0003");
		});

		main.onBackPressed();
		idle();
		assertTrue(screen() instanceof EmployeeListFragment);
		// Looked up again after going back, rather than reusing the view from before the report.
		list = main.findViewById(R.id.employee_listview);
		// The row's detail button, unlike a tap on the row, opens the detail screen.
		list.getAdapter().getView(indexOf(list, "Lê Thị Bình"), null, list).findViewById(R.id.employee_item_detail_btn).performClick();
		idle();
		assertTrue(screen() instanceof EmployeeDetailFragment);
		// Label and value share one TextView, so the visible text joins them with no space, e.g.
		// "Mã nhân viênNV002".
		assertEquals(List.of("Thông tin nhân viên", "Mã nhân viênNV002", "Bộ phậnKỹ thuật"), texts(main.findViewById(R.id.order_detail_data)));
		Spanned code = (Spanned) ((TextView) ((ViewGroup) main.findViewById(R.id.order_detail_data)).getChildAt(1)).getText();
		// Spans are checked only over the label's length, so each style must cover the label, and
		// exactly one span of each kind may start there.
		StyleSpan[] bold = code.getSpans(0, "Mã nhân viên".length(), StyleSpan.class);
		ForegroundColorSpan[] color = code.getSpans(0, "Mã nhân viên".length(), ForegroundColorSpan.class);
		assertTrue("the label is bold", bold.length == 1 && bold[0].getStyle() == Typeface.BOLD);
		assertTrue("the label has the given colour", color.length == 1
				&& color[0].getForegroundColor() == main.getResources().getColor(R.color.dark_main, null));
		// Ends by recreating the activity on the detail screen, which must not throw.
		main.recreate();
		idle();
	}

	/**
	 * Each row is its visible texts joined with " | ". They come from a fresh adapter view, so the
	 * row reflects the adapter's data, not what is laid out on screen.
	 */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(String.join(" | ", texts(list.getAdapter().getView(i, null, list))));
		}
		return out;
	}

	static int indexOf(ListView list, String text) {
		List<String> rows = rows(list);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).contains(text)) {
				return i;
			}
		}
		throw new AssertionError(text + " not in " + rows);
	}

	/** Taps the row that shows the text. */
	static void clickRow(ListView list, String text) {
		int i = indexOf(list, text);
		// The position is also passed as the row id.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		idle();
	}
}
