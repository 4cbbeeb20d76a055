/*
 * Tests the report screen for a manager and for a worker. It covers which orders each date range
 * lists, how the custom range dialog refuses bad ranges, and an order's tabs, photo and route.
 * Data a worker's device would send is posted straight to the stub server's HTTP API before
 * launch. Each call is a form field holding Base64 of JSON, and the answer comes back as Base64
 * JSON. Dates are picked relative to today in the dialog's date picker, and rows are read back as
 * order codes.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltafen.bapmlibs.home.report.ReportSelectimeDialog;
import com.peltafen.widget.CameraLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.Staff;

public class ReportJobTest extends AppTestBase {
	/**
	 * The id of the order listed as DH0005. The photo step and the re-uploaded order both target
	 * it.
	 */
	static final String DH0005 = "a1f0c2d4-0005-4000-8000-000000000005";

	@Test
	public void listsOrdersByRangeOpensTheTabsWithPhotosAndTheRoute() throws Exception {
		// Uploaded before launch, so the order's detail has a photo to fetch and a route to draw
		// once it is opened.
		uploadPhotoStep("nhanvien1", DH0005, "anhtest1");
		launch();
		login("quanly", "123456");
		// The report's employee list is read only after the server's four staff rows are stored
		// locally.
		waitFor("the staff from the server", () -> main.getDatabase().getRealm().where(Staff.class).findAll().size() == 4);
		click(R.id.home_report_btn);
		EmployeeJobTest.clickRow(main.findViewById(R.id.employee_listview), "Nguyễn Văn An");
		// The default range lists three orders. Seven days adds DH0006, and one day goes back to
		// three.
		assertEquals(List.of("DH0001", "DH0002", "DH0005"), codes(3));
		click(R.id.report_seven_day);
		assertEquals(List.of("DH0001", "DH0002", "DH0005", "DH0006"), codes(4));
		click(R.id.report_one_day);
		codes(3);

		click(R.id.report_time_custom);
		// Start a day ago and end two days ago is refused with the first alert. Moving the end to
		// tomorrow gets the third alert. Start eight days back with the end today gets the second.
		// A start five days back is then accepted and lists four orders.
		pick(-1);
		clickInPicker(R.id.get_end_time);
		pick(-2);
		clickInPicker(R.id.btn_selectime_confirm);
		assertEquals(main.getString(R.string.route_select_time_alert_a), ShadowToast.getTextOfLatestToast());
		clickInPicker(R.id.get_end_time);
		pick(1);
		clickInPicker(R.id.btn_selectime_confirm);
		assertEquals(main.getString(R.string.route_select_time_alert_c), ShadowToast.getTextOfLatestToast());
		clickInPicker(R.id.get_start_time);
		pick(-8);
		clickInPicker(R.id.get_end_time);
		pick(0);
		clickInPicker(R.id.btn_selectime_confirm);
		assertEquals(main.getString(R.string.route_select_time_alert_b), ShadowToast.getTextOfLatestToast());
		clickInPicker(R.id.get_start_time);
		pick(-5);
		clickInPicker(R.id.btn_selectime_confirm);
		assertEquals(List.of("DH0001", "DH0002", "DH0005", "DH0006"), codes(4));

		EmployeeJobTest.clickRow(main.findViewById(R.id.report_listview), "DH0005");
		List<String> tabs = texts(screen().getView());
		// A label and its value held in one TextView come out joined with no space, which is why
		// some expected texts run together.
		assertTrue(tabs.toString(), tabs.containsAll(List.of("Thông tin", "Thực hiện", "Tên khách hàngBùi Quốc Huy", "Thiết bịModem wifi",
				"Đi xe máy", "59X2-111.22", "Lắp đặt", "Đã lắp modem, chạy thử tốt")));
		CameraLayout photo = find(screen().getView(), CameraLayout.class);
		// The uploaded bitmap is 6 pixels wide, so a width of 6 shows the photo came from the
		// image server rather than from a placeholder.
		waitFor("the photo from the image server", () -> photo.getImageView().getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) photo.getImageView().getDrawable()).getBitmap().getWidth() == 6);

		click(R.id.tracking_menu);
		GoogleMap map = main.getMapController().getMap();
		// The route must have four points, and the last must be the photo step's coordinates
		// (10.7725, 106.688).
		List<LatLng> track = map.getPolylines().get(0).getPoints();
		assertEquals(4, track.size());
		assertEquals(10.7725, track.get(3).latitude, 1e-4);
		assertEquals(106.6880, track.get(3).longitude, 1e-4);
		assertEquals("[Start, Stop]", map.getMarkers().stream().map(Marker::getTitle).collect(Collectors.toList()).toString());
		// Recreating the activity while the map is open must complete without an exception.
		main.recreate();
		idle();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void aWorkersReportListsTheWorkersOwnOrders() throws Exception {
		// DH0005 comes again from the worker's device without the customer's phone.
		String token = post("BAPMLogin", "{username: 'nhanvien1', password: '123456'}").get("token").getAsString();
		// The fifth order the server holds is re-uploaded without its phone attribute, under a
		// worker's token taken from a direct login call.
		JsonObject dh5 = server.orders().get(4);
		dh5.getAsJsonObject("orderData").getAsJsonObject("attributeGroup").remove("so_dien_thoai");
		post("BAPMUploadOrder", "{token: '%s', order: %s}", token, dh5);
		launch();
		login("nhanvien1", "123456");
		click(R.id.home_report_btn);
		assertEquals(List.of("DH0001", "DH0002", "DH0005"), codes(3));
		String row = EmployeeJobTest.rows(main.findViewById(R.id.report_listview)).get(0);
		// A worker's report rows begin with the customer label.
		assertTrue(row, row.startsWith("Khách hàng: "));

		click(R.id.report_time_custom);
		pick(-7);
		clickInPicker(R.id.get_end_time);
		pick(-5);
		clickInPicker(R.id.btn_selectime_confirm);
		waitFor("a range with no orders", () -> main.findViewById(R.id.report_empty_alert).getVisibility() == View.VISIBLE);
		// After an empty range, the list must show no rows at all, not the rows left over from the
		// previous range.
		assertEquals("the earlier range's rows, whose data is gone, go", 0, ((ListView) main.findViewById(R.id.report_listview)).getChildCount());

		click(R.id.report_one_day);
		codes(3);
		EmployeeJobTest.clickRow(main.findViewById(R.id.report_listview), "DH0005");
		// The phone label must still appear with no value, instead of showing the value from the
		// row above it.
		assertTrue("no value, not the one above it", texts(screen().getView()).contains("Số điện thoại"));
		// Under xhdpi, group titles and action titles must both use the body font size, compared
		// in pixels to 0.01.
		float size = main.getResources().getDimension(R.dimen.font_body_one);
		assertEquals("a group title", size, textView(screen().getView(), "Thông tin khách hàng").getTextSize(), 0.01);
		assertEquals("an action title", size, textView(screen().getView(), "Đi xe máy").getTextSize(), 0.01);
	}

	/**
	 * Returns the first view whose text contains the given text. If there is none, get(0) throws.
	 */
	private static TextView textView(View root, String text) {
		ArrayList<View> found = new ArrayList<>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (TextView) found.get(0);
	}

	/** The order codes the report lists, once it lists n. */
	private List<String> codes(int n) {
		// Waits until the adapter holds exactly n rows, so a list that is still loading or has
		// gone stale never reaches the comparison.
		waitFor(n + " report rows", () -> {
			ListView list = main.findViewById(R.id.report_listview);
			return list != null && list.getAdapter() != null && list.getAdapter().getCount() == n;
		});
		List<String> codes = new ArrayList<>();
		for (String row : EmployeeJobTest.rows(main.findViewById(R.id.report_listview))) {
			// Reduces a row to the first DH code followed by four digits. A row with no code is
			// left whole, so the equality check would fail and show it.
			codes.add(row.replaceAll(".*(DH\\d{4}).*", "$1"));
		}
		return codes;
	}

	/**
	 * Depth-first search that checks the root first. It returns the first view of the type in
	 * child order, or null if there is none.
	 */
	static <T> T find(View v, Class<T> type) {
		if (type.isInstance(v)) return type.cast(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	private void clickInPicker(int id) {
		// Only a range dialog that has a view is clicked into. If none is open, the test fails
		// with a report of what is on screen.
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof ReportSelectimeDialog && f.getView() != null) {
				f.getView().findViewById(id).performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("the range dialog is not open; " + onScreen());
	}

	/** Picks the day this many days from today in the open date picker. */
	private void pick(int days) {
		// The picker is looked up by its fragment tag, and the confirm button is pressed, so the
		// choice goes through the dialog's own callback.
		DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
		DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
		Calendar day = Calendar.getInstance();
		// Calendar carries across month and year ends. For example, -1 on the 1st of March gives
		// the last day of February.
		day.add(Calendar.DAY_OF_MONTH, days);
		dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** What a worker's device sends: a step with a photo on the order, and the photo. */
	private void uploadPhotoStep(String user, String orderId, String imageId) throws Exception {
		String token = post("BAPMLogin", "{username: '%s', password: '123456'}", user).get("token").getAsString();
		byte[] attributes = Base64.getEncoder().encode(("{\"anh_hien_truong\":\"" + imageId + "\"}").getBytes(StandardCharsets.UTF_8));
		// Little-endian record: an int, latitude and longitude as floats, the current time as a
		// double, an int, a byte, then a short length followed by the Base64 attribute JSON that
		// names the image.
		ByteBuffer actions = ByteBuffer.allocate(29 + attributes.length).order(ByteOrder.LITTLE_ENDIAN);
		actions.putInt(1).putFloat(10.7725f).putFloat(106.688f).putDouble(System.currentTimeMillis()).putInt(5).put((byte) 3)
				.putShort((short) attributes.length).put(attributes);
		post("BAPMUploadTracking", "{token: '%s', tracking: [{id: 'photo-%s', orderID: '%s', createdDate: '%d', actions: '%s', movements: ''}]}",
				token, imageId, orderId, System.currentTimeMillis(), Base64.getEncoder().encodeToString(actions.array()));
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 6 by 4 PNG, whose width identifies it once the app shows it.
		Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		post("BAPMUploadImage", "{token: '%s', image: [{orderID: '%s', imageID: '%s', imageData: '%s'}]}",
				token, orderId, imageId, Base64.getEncoder().encodeToString(png.toByteArray()));
	}

	private JsonObject post(String endpoint, String json, Object... args) throws Exception {
		// Gson's lenient parse accepts the single-quoted templates, and toString writes strict
		// JSON. That JSON is Base64-encoded, then URL-encoded as the Param form field.
		String param = Base64.getEncoder().encodeToString(JsonParser.parseString(String.format(json, args)).toString().getBytes(StandardCharsets.UTF_8));
		HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.apiUrl() + endpoint))
				.POST(HttpRequest.BodyPublishers.ofString("Param=" + URLEncoder.encode(param, StandardCharsets.UTF_8))).build(),
				HttpResponse.BodyHandlers.ofString());
		// The answer body is Base64 too and must decode to a JSON object, or getAsJsonObject
		// throws.
		return JsonParser.parseString(new String(Base64.getDecoder().decode(answer.body()), StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
