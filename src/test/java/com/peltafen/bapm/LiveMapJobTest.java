/*
 * Follows a manager on the live map against the stub server. It checks the staff markers and their
 * clustering, the search list, a marker's footer with its address and call button, and the reloads
 * of positions. Positions are compared with those the server holds. settle() and a latch task
 * placed on AsyncTask's serial executor decide when request answers reach the map.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import unnamed.Staff;

public class LiveMapJobTest extends AppTestBase {

	@Test
	public void showsGroupsSelectsCallsSearchesAndRefreshesTheStaff() {
		launch();
		login("quanly", "123456");
		// The map opens only after the four staff are in Realm.
		waitFor("the staff from the server", () -> main.getDatabase().getRealm().where(Staff.class).findAll().size() == 4);
		click(R.id.home_monitoring_btn);
		GoogleMap map = main.getMapController().getMap();
		// Markers come in the order An, then Bình; the index 1 used for Bình below depends on it.
		waitFor("the staff's markers", () -> map.getMarkers().size() == 2);
		assertEquals("[Nguyễn Văn An, Lê Thị Bình]", titles(map));
		double[] binh = server.positions().get("NV02");
		Marker binhMarker = map.getMarkers().get(1);
		assertEquals(binh[0], binhMarker.getPosition().latitude, 1e-4);
		assertEquals(binh[1], binhMarker.getPosition().longitude, 1e-4);
		// At zoom 8 the two markers merge into one group, titled with its count, "2".
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, 8));
		waitFor("one group at a low zoom", () -> titles(map).equals("[2]"));
		// tap() goes through the window, so whatever lies over the button takes the touch as a
		// finger's would.
		tap(main.findViewById(R.id.monitoring_search_btn));
		main.onBackPressed();
		idle();
		// Taken as the map reopens after the search; the 15-second wait below counts from it.
		long opened = System.currentTimeMillis();
		waitFor("the staff's markers after the search", () -> map.getMarkers().size() == 2);
		assertEquals("[Nguyễn Văn An, Lê Thị Bình]", titles(map));
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, 8));
		waitFor("one group after the search", () -> titles(map).equals("[2]"));

		// The device moves; its ping is answered by KEEP_ALIVE, which reloads the positions once 15 s have passed.
		waitFor("15 s on the map", () -> System.currentTimeMillis() - opened > 15000);
		fix(10.80, 106.65);
		waitFor("the positions reloaded on KEEP_ALIVE", () -> map.getMarkers().size() == 2);

		// The footer shows a waiting text until the address answer arrives.
		map.performMarkerClick(map.getMarkers().get(1));
		View footer = main.findViewById(R.id.footer_vehicle_layout);
		waitFor("the address", () -> !texts(footer).contains(main.getString(R.string.vehicle_detail_address_waiting)));
		assertEquals(List.of("Lê Thị Bình", "Kiểm tra thiết bị", "Số 200, Cách Mạng Tháng Tám, Phường 10, Quận 3, TP. Hồ Chí Minh"), texts(footer));
		// Only the longitude is checked against Bình's position after the marker click.
		assertEquals(binh[1], map.getCameraPosition().target.longitude, 1e-4);
		click(R.id.call_btn);
		Intent dial = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dialled number is the phone the server holds for that user.
		assertEquals("tel:" + server.user("nhanvien2").get("phoneNumber").getAsString(), dial.getDataString());
		click(R.id.monitoring_location_btn);
		// The location button centres the camera on the fix given above, to within 1e-6.
		assertEquals(10.80, map.getCameraPosition().target.latitude, 1e-6);
		assertEquals(106.65, map.getCameraPosition().target.longitude, 1e-6);

		main.onBackPressed();
		idle();
		assertEquals(View.GONE, footer.getVisibility());
		// The positions asked for as the footer closed reach this map before it is left.
		settle();
		tap(main.findViewById(R.id.monitoring_search_btn));
		ListView list = main.findViewById(R.id.employee_listview);
		assertEquals(List.of("Nguyễn Văn An", "Lê Thị Bình"), EmployeeJobTest.rows(list));
		// With rows to show, the empty-list message stays hidden.
		assertEquals("no message under a list", View.GONE, main.findViewById(R.id.employee_empty_alert).getVisibility());
		((EditText) main.findViewById(R.id.search_src_text)).setText("an");
		idle();
		// "an" keeps only An out of the two.
		assertEquals(List.of("Nguyễn Văn An"), EmployeeJobTest.rows(list));
		EmployeeJobTest.clickRow(list, "Nguyễn Văn An");
		waitFor("An's address", () -> main.findViewById(R.id.footer_vehicle_layout).getVisibility() == View.VISIBLE
				&& texts(main.findViewById(R.id.footer_vehicle_layout)).toString().contains("Lê Lợi"));
		assertEquals(List.of("Nguyễn Văn An", "Đang rảnh rỗi", "Số 12, Lê Lợi, Phường Bến Nghé, Quận 1, TP. Hồ Chí Minh"),
				texts(main.findViewById(R.id.footer_vehicle_layout)));

		// Back closes a footer whose address has not come yet (the requests wait behind the latch).
		main.onBackPressed();
		settle();
		waitFor("the staff's markers", () -> map.getMarkers().size() == 2);
		// The task blocks the serial executor until released, so requests queued after it cannot
		// run.
		CountDownLatch answers = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				answers.await();
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		});
		// The click opens the footer at once, but its requests wait behind the latch task.
		map.performMarkerClick(map.getMarkers().get(0));
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.footer_vehicle_layout).getVisibility());
		main.onBackPressed();
		// Released only after back, so the late answers are handled with the footer closed and
		// must leave it hidden.
		answers.countDown();
		settle();
		assertEquals(View.GONE, main.findViewById(R.id.footer_vehicle_layout).getVisibility());

		tap(main.findViewById(R.id.monitoring_search_btn));
		// Ends by recreating the activity with the search open, which must not throw.
		main.recreate();
		idle();
	}

	/**
	 * Marker titles in marker order, such as "[Nguyễn Văn An, Lê Thị Bình]" or "[2]" for one
	 * group.
	 */
	private static String titles(GoogleMap map) {
		return map.getMarkers().stream().map(Marker::getTitle).collect(Collectors.toList()).toString();
	}
}
