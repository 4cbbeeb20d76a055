/*
 * Drives the app's work-order screens under Robolectric against a stub server and checks what the
 * screens show, what the server records and what the app's Realm store holds. Each test logs in,
 * opens the work list and an order, then moves with a vehicle, adds work steps or ends the work.
 * Shared helpers read list rows as text, click a row by its text, wait for a list to get its
 * adapter, and answer the camera by writing a PNG to the capture intent's output file. serve
 * restarts the server on edited data and points SharedCache at it, so a test that edits data calls
 * it before launching. emptyStores runs before each test and sets the zone to GMT+07:00, and
 * restoreZone puts the zone back afterwards.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.home.working.OrderDetaiFragment;
import com.peltafen.bapmlibs.home.working.VehicleDetailFragment;
import com.peltafen.bapmlibs.home.working.WorkingFragment;
import com.peltafen.bapmlibs.home.working.WorkingProcessFragment;
import com.peltafen.widget.CameraLayout;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import stubserver.StubServer;
import unnamed.DataItem;
import unnamed.ServerAddress;
import unnamed.SharedCache;

/** The work-order jobs of a worker: the work list, an order's detail, the move, and the work steps. */
public class WorkOrderJobsTest extends AppTestBase {
	/**
	 * Ids under which the stub server keys these orders. server.orderStatus and the tracking
	 * records' orderID are compared with them, while the screens show the codes DH0001 and DH0002.
	 */
	static final String DH0001 = "a1f0c2d4-0001-4000-8000-000000000001";
	static final String DH0002 = "a1f0c2d4-0002-4000-8000-000000000002";

	/**
	 * Read when the test object is built, before emptyStores changes the default, so restoreZone
	 * can put it back and later tests in the same JVM do not run at UTC+7.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	/**
	 * The phone's zone is the orders' (UTC+7). The stand-in Realm keeps each account's store for the whole JVM: each
	 * test starts from an empty one.
	 */
	@Before
	public void emptyStores() {
		// Set before launch, so the dates the app formats match the UTC+7 date that the first test
		// computes for its header row.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+07:00"));
		for (String user : new String[]{"nhanvien1", "nhanvien2"}) {
			// Each account has its own store, named after the account with ".realm" added.
			Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(user + ".realm").build());
			realm.beginTransaction();
			realm.deleteAll();
			realm.commitTransaction();
		}
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void workListShowsTheOrdersByDateAndTheStoredOnesWithTheServerDown() {
		launch();
		login("nhanvien1", "123456");
		click(R.id.home_work_btn);
		// The rows mix date headers with order rows. The first row has to be a dd-MM-yyyy header,
		// so the orders are grouped under dates.
		List<String> rows = rows(waitForList(R.id.working_listview));
		assertTrue(rows.toString(), rows.get(0).matches("\\d\\d-\\d\\d-\\d{4}"));
		// The second-to-last row is the header for three days before today at UTC+7, and DH0006 is
		// the only row under it. The oldest date is therefore listed last. For example, if today
		// is 10-05-2024, this header reads 07-05-2024.
		assertEquals(LocalDate.now(ZoneOffset.ofHours(7)).minusDays(3).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), rows.get(rows.size() - 2));
		assertTrue(rows.toString(), rows.get(rows.size() - 1).matches(".*DH0006 \\| .+ \\| Hoàn thành 1 phần \\| 14:20"));
		assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.matches(".*DH0001 \\| .+ \\| Chưa làm \\| \\d\\d:\\d\\d")));
		// nhanvien1 must see exactly four rows whose text holds "DH000".
		assertEquals(rows.toString(), 4, rows.stream().filter(r -> r.contains("DH000")).count());

		main.onBackPressed();
		idle();
		// With the server stopped, the second visit can only show what the first visit stored.
		server.stop();
		click(R.id.home_work_btn);
		// Waits until the list shows the same number of rows as before. The two lists are then
		// compared after sorting, so row order may differ but the contents must match, duplicates
		// included.
		waitFor("the stored orders", () -> screen() instanceof WorkingFragment && rows(main.findViewById(R.id.working_listview)).size() == rows.size());
		assertEquals(rows.stream().sorted().toList(), rows(main.findViewById(R.id.working_listview)).stream().sorted().toList());
	}

	@Test
	public void workListOfAWorkerWithNoOrdersShowsTheEmptyMessage() throws Exception {
		JsonObject data = data();
		// Removes orders whose _staffID is NV02 through the iterator, which is how a Gson
		// JsonArray allows removal during iteration. The test expects nhanvien2 to have no orders
		// left after this.
		for (Iterator<JsonElement> it = data.getAsJsonArray("orders").iterator(); it.hasNext(); ) {
			if (it.next().getAsJsonObject().get("_staffID").getAsString().equals("NV02")) it.remove();
		}
		serve(data);
		launch();
		login("nhanvien2", "123456");
		click(R.id.home_work_btn);
		View empty = main.findViewById(R.id.working_empty_alert);
		waitFor("the empty message", () -> empty.getVisibility() == View.VISIBLE);
		// With no orders, the list gets no adapter at all rather than an empty one.
		assertEquals(null, ((ListView) main.findViewById(R.id.working_listview)).getAdapter());
	}

	@Test
	public void orderDetailShowsTheAttributesOfItsType() {
		openOrder("DH0001");
		// texts gives group titles on their own and each label joined to its value with no
		// separator, e.g. "Số điện thoại" followed by "0987000111".
		assertEquals(List.of("Thông tin khách hàng", "Tên khách hàngNguyễn Thị Hoa", "Số điện thoại0987000111",
				"Địa chỉ12 Lê Lợi, Quận 1", "Thông tin sửa chữa", "Thiết bịMáy lạnh", "Mô tả lỗiKhông lạnh"),
				texts(main.findViewById(R.id.order_detail_data)));
	}

	@Test
	public void anOrderWithoutAValueOrOfATypeNotStoredHereIsListedAndOpens() throws Exception {
		JsonObject data = data();
		for (JsonElement order : data.getAsJsonArray("orders")) {
			JsonObject values = order.getAsJsonObject().getAsJsonObject("orderData");
			// DH0001 loses one attribute value. DH0002 gets orderData id 9, which the test name
			// calls a type not stored on the phone.
			if (order.getAsJsonObject().get("orderCode").getAsString().equals("DH0001")) values.getAsJsonObject("attributeGroup").remove("mo_ta_loi");
			if (order.getAsJsonObject().get("orderCode").getAsString().equals("DH0002")) values.addProperty("id", 9);
		}
		serve(data);
		openOrder("DH0001");
		// Entry 6 is the label with nothing after it. With the full data it reads "Mô tả lỗiKhông
		// lạnh".
		assertEquals("Mô tả lỗi", texts(main.findViewById(R.id.order_detail_data)).get(6));
		main.onBackPressed();
		idle();
		clickRow(waitForList(R.id.working_listview), "DH0002");
		assertEquals(View.VISIBLE, main.findViewById(R.id.deployment_btn).getVisibility());
		// An order of that type still opens with its start button, but it shows no attributes.
		assertEquals(List.of(), texts(main.findViewById(R.id.order_detail_data)));
		// The tracking list stores the same orders through its own transaction, once each.
		for (int i = 0; i < 4 && main.findViewById(R.id.home_tracking_btn) == null; i++) {
			main.onBackPressed();
			idle();
		}
		click(R.id.home_tracking_btn);
		List<String> tracked = rows(waitForList(R.id.working_listview));
		// DH0001 must be listed exactly once. If the order were stored twice, it would show twice.
		assertEquals(tracked.toString(), 1, tracked.stream().filter(row -> row.contains("DH0001")).count());
		assertTrue(tracked.toString(), tracked.stream().anyMatch(row -> row.contains("DH0002")));
	}

	@Test
	public void theWorkScreensComeBackAtTheLoginWhenTheSystemRecreatesThem() {
		launch();
		// Each entry lists the buttons pressed after opening DH0001: none (the detail), move, move
		// then vehicle choice, and start. Every round logs in again, because after recreate the
		// test expects to be back at the login.
		for (int[] buttons : new int[][]{{}, {R.id.move_btn}, {R.id.move_btn, R.id.select_vehicle_btn}, {R.id.deployment_btn}}) {
			login("nhanvien1", "123456");
			click(R.id.home_work_btn);
			clickRow(waitForList(R.id.working_listview), "DH0001");
			for (int button : buttons) {
				click(button);
			}
			// Only the two-button round has a vehicle list to pick from.
			if (buttons.length == 2) {
				clickRow(waitForList(R.id.list_vehicle_select), "Đi xe máy");
			}
			// If recreate does not bring back the login, the next round's login step cannot run.
			recreate();
		}
	}

	@Test
	public void moveWithAVehicleAndAPhotoThenEndIt() throws Exception {
		openOrder("DH0001");
		click(R.id.move_btn);
		click(R.id.select_vehicle_btn);
		clickRow(waitForList(R.id.list_vehicle_select), "Đi xe máy");
		// The form's first field takes the plate and the second takes the km reading.
		List<EditText> fields = edits(main.findViewById(R.id.body_vehicle_details));
		fields.get(0).setText("59F1-234.56");
		// Saving with the second field still empty must give the toast and keep the form open.
		click(R.id.save_detail_vehicle);
		assertEquals("Vui lòng nhập thông tin vào ô trống.", ShadowToast.getTextOfLatestToast());
		assertTrue(screen() instanceof VehicleDetailFragment);
		fields.get(1).setText("12450");
		CameraLayout camera = child(main.findViewById(R.id.body_vehicle_details), CameraLayout.class);
		camera.getCameraButton().performClick();
		// Answers the capture that the camera button started. The photo must then show in the
		// form's image view.
		takePhoto();
		assertTrue(camera.getImageView().isShown());
		click(R.id.save_detail_vehicle);
		// Status 48 is what the server must hold for DH0001 after the vehicle is saved.
		waitFor("the order moving at the server", () -> server.orderStatus(DH0001) == 48);

		// The vehicle now listed opens with what was saved, the photo included.
		clickRow(waitForList(R.id.list_vehicle_move), "Đi xe máy");
		// Reopening the saved vehicle must refill the plate typed earlier.
		assertEquals("59F1-234.56", edits(main.findViewById(R.id.body_vehicle_details)).get(0).getText().toString());
		assertTrue(child(main.findViewById(R.id.body_vehicle_details), CameraLayout.class).getImageView().isShown());
		main.onBackPressed();
		idle();

		click(R.id.start_moving_btn);
		// Confirms the start dialog through its positive button.
		ShadowDialog.getLatestDialog().findViewById(ViewIds.positive_btn).performClick();
		idle();
		assertTrue(onScreen(), screen() instanceof WorkingProcessFragment);
		// Status 59 is the server status this test waits for once moving has ended and work has
		// started.
		waitFor("the order in progress at the server", () -> server.orderStatus(DH0001) == 59);
	}

	@Test
	public void aVehicleFormListsTheRequiredFieldsFirst() throws Exception {
		JsonObject data = data();
		// The car asks for the km reading (id 2) and takes the plate (id 1) as an option: ids against the store's order.
		JsonObject car = data.getAsJsonArray("catalogue").get(0).getAsJsonObject().getAsJsonArray("rows").get(1).getAsJsonObject();
		car.add("requirements", JsonParser.parseString("[2]"));
		car.add("optionals", JsonParser.parseString("[1]"));
		serve(data);
		openOrder("DH0001");
		click(R.id.move_btn);
		click(R.id.select_vehicle_btn);
		clickRow(waitForList(R.id.list_vehicle_select), "Đi ô tô");
		// The required fields come first under their own heading, then the optional ones. So the
		// km reading (id 2) is listed before the plate (id 1).
		assertEquals(List.of("Thông tin bắt buộc", "Số km đồng hồ", "Thông tin thêm", "Biển số xe"), texts(main.findViewById(R.id.body_vehicle_details)));
	}

	@Test
	public void aSecondVehicleEndsTheFirstAndEveryRowShowsItsOwnCheck() {
		openOrder("DH0001");
		click(R.id.move_btn);
		// Saves the same two values for a motorbike and then a car. Per the test name, saving the
		// car ends the motorbike's move.
		for (String vehicle : new String[]{"Đi xe máy", "Đi ô tô"}) {
			click(R.id.select_vehicle_btn);
			clickRow(waitForList(R.id.list_vehicle_select), vehicle);
			List<EditText> fields = edits(main.findViewById(R.id.body_vehicle_details));
			fields.get(0).setText("59F1-234.56");
			fields.get(1).setText("12450");
			click(R.id.save_detail_vehicle);
		}
		ListView moves = waitForList(R.id.list_vehicle_move);
		// The newest move is listed first.
		assertEquals(List.of("Đi ô tô", "Đi xe máy"), rows(moves));
		// Row 0's view is passed as convertView to build row 1 (the motorbike). The check must
		// come from row 1's own data and not from whatever state the reused view carried.
		View recycled = moves.getAdapter().getView(1, moves.getAdapter().getView(0, null, moves), moves);
		assertEquals("the ended move keeps its check in a recycled row", View.VISIBLE, recycled.findViewById(R.id.check_vehicle_btn).getVisibility());
	}

	@Test
	public void aVehicleTypeWithoutFieldsIsRefusedAndAMovingWorkerIsSentToTheMovingOrder() {
		openOrder("DH0001");
		click(R.id.move_btn);
		click(R.id.select_vehicle_btn);
		clickRow(waitForList(R.id.list_vehicle_select), "Đi bộ");
		// "Đi bộ" has no form fields, so choosing it gives this toast instead of a form.
		assertTrue(onScreen(), ShadowToast.getTextOfLatestToast().startsWith("Hiện tại không tạo được loại xe này"));
		click(R.id.select_vehicle_btn);
		clickRow(waitForList(R.id.list_vehicle_select), "Đi ô tô");
		List<EditText> fields = edits(main.findViewById(R.id.body_vehicle_details));
		fields.get(0).setText("51A-678.90");
		fields.get(1).setText("80125");
		click(R.id.save_detail_vehicle);
		waitFor("the order moving at the server", () -> server.orderStatus(DH0001) == 48);

		main.onBackPressed();
		idle();
		assertTrue(onScreen(), screen() instanceof OrderDetaiFragment);
		// Once the order is moving, its detail no longer offers the start button.
		assertEquals(View.GONE, main.findViewById(R.id.deployment_btn).getVisibility());
		main.onBackPressed();
		idle();
		List<String> rows = rows(waitForList(R.id.working_listview));
		assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.matches(".*DH0001 \\| .* \\| Đang di chuyển \\| .*")));
		clickRow(main.findViewById(R.id.working_listview), "DH0002");
		// On another order, the move and start buttons are hidden while a move is under way.
		assertEquals(View.GONE, main.findViewById(R.id.move_and_deployment).getVisibility());
		// This button takes the worker to the order being moved. The toast must end with its code
		// DH0001, and the screen then offers move but not start.
		click(R.id.move_to_order_pending);
		assertTrue(onScreen(), ShadowToast.getTextOfLatestToast().endsWith("DH0001"));
		assertEquals(View.GONE, main.findViewById(R.id.deployment_btn).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.move_btn).getVisibility());
	}

	@Test
	public void workStepsFinishedInPartReachTheServer() throws Exception {
		openOrder("DH0002");
		click(R.id.deployment_btn);
		// Status 59 is what the server must report for DH0002 once work starts.
		waitFor("the order in progress at the server", () -> server.orderStatus(DH0002) == 59);
		click(R.id.create_working_other_btn);
		clickRow(waitForList(R.id.list_working_to_choose), "Kiểm tra thiết bị");
		ListView steps = main.findViewById(R.id.list_working_process);
		assertEquals(List.of("Kiểm tra thiết bị"), rows(steps));
		// Reads the app's own Realm. Adding a step must leave the stored status at 59.
		assertEquals("a step keeps the order in progress", 59,
				main.getDatabase().getRealm().where(unnamed.Order.class).equalTo("orderID", DH0002).findFirst().getOrderStatus());
		// Clicks the check in one freshly built row view, then builds another. The checked box
		// must therefore come from the adapter's data, not from the clicked view.
		steps.getAdapter().getView(0, null, steps).findViewById(R.id.check_working_btn).performClick();
		ImageView check = steps.getAdapter().getView(0, null, steps).findViewById(R.id.check_working_btn);
		// getCreatedFromResId tells which drawable resource the image was built from.
		assertEquals(R.drawable.ic_check_box, shadowOf(check.getDrawable()).getCreatedFromResId());
		shadowOf(main).clickMenuItem(R.id.menu_camera);
		String photo = takePhoto();
		// The photo must be stored as a DataItem whose value is the file name takePhoto returned.
		assertNotNull(main.getDatabase().getRealm().where(DataItem.class).equalTo("value", photo).findFirst());
		// Three fixes whose coordinates the uploaded movements blob must repeat, in order.
		fix(10.7700, 106.7000);
		fix(10.7710, 106.7010);
		fix(10.7720, 106.7020);

		tap(main.findViewById(R.id.part_move_btn));
		// Waits until the server holds a tracking record for DH0002 after the part-done button is
		// tapped.
		waitFor("the tracking at the server", () -> server.tracking().stream().anyMatch(t -> t.get("orderID").getAsString().equals(DH0002)));
		JsonObject tracking = server.tracking().stream().filter(t -> t.get("orderID").getAsString().equals(DH0002)).findFirst().get();
		ByteBuffer actions = blob(tracking, "actions");
		// The actions blob begins with a count, and exactly one action is expected.
		assertEquals(1, actions.getInt());
		// Moves to byte 20, counted from the start: past the count, two more 4-byte values and one
		// 8-byte value. The int and the byte read there must be 4 and 3.
		actions.position(4 + 4 + 4 + 8);
		assertEquals(4, actions.getInt());
		assertEquals(3, actions.get());
		ByteBuffer movements = blob(tracking, "movements");
		assertEquals("the movements are the fixes given", 3, movements.getInt());
		for (double[] given : new double[][]{{10.7700, 106.7000}, {10.7710, 106.7010}, {10.7720, 106.7020}}) {
			movements.get();
			// Each fix starts with one byte that is skipped, then latitude and longitude as
			// floats, then 12 more bytes. That makes 21 bytes per fix, so three fixes take 4 + 63
			// = 67 bytes with the count. The floats are why a 1e-4 tolerance is used.
			assertEquals(given[0], movements.getFloat(), 1e-4);
			assertEquals(given[1], movements.getFloat(), 1e-4);
			movements.position(movements.position() + 12);
		}
		// Status 815 is what the server must hold after the part-done upload, and the list must
		// show the matching text.
		waitFor("the order done in part at the server", () -> server.orderStatus(DH0002) == 815);
		List<String> rows = rows(waitForList(R.id.working_listview));
		assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.matches(".*DH0002 \\| .* \\| Hoàn thành 1 phần \\| .*")));
	}

	@Test
	public void stepsPickedInTurnStayBesideTheChooserAndFinishTheOrder() {
		openOrder("DH0002");
		click(R.id.deployment_btn);
		click(R.id.create_working_other_btn);
		clickRow(waitForList(R.id.list_working_to_choose), "Kiểm tra thiết bị");
		// No wait is needed here, because the chooser list is still on screen after the first
		// pick.
		clickRow(main.findViewById(R.id.list_working_to_choose), "Lắp đặt");
		ListView steps = main.findViewById(R.id.list_working_process);
		assertEquals("newest first", List.of("Lắp đặt", "Kiểm tra thiết bị"), rows(steps));
		// Child 1 is the older step, "Kiểm tra thiết bị", since steps are listed newest first.
		tap(steps.getChildAt(1).findViewById(R.id.check_working_btn));
		ImageView check = steps.getChildAt(1).findViewById(R.id.check_working_btn);
		assertEquals(R.drawable.ic_check_box, shadowOf(check.getDrawable()).getCreatedFromResId());
		// Builds row 0 ("Lắp đặt", unchecked) into row 1's checked view. The result must show an
		// unchecked box.
		View recycled = steps.getAdapter().getView(0, steps.getAdapter().getView(1, null, steps), steps);
		assertEquals("a recycled row shows its own step", R.drawable.ic_un_check_box,
				shadowOf(((ImageView) recycled.findViewById(R.id.check_working_btn)).getDrawable()).getCreatedFromResId());
		tap(main.findViewById(R.id.finish_move_btn));
		// Status 917 is what the server must hold once the order is finished.
		waitFor("the order done at the server", () -> server.orderStatus(DH0002) == 917);
	}

	@Test
	public void aStepIsListedUnderItsOwnOrderWhileAnotherOrderHasSteps() {
		launch();
		login("nhanvien2", "123456");
		click(R.id.home_work_btn);
		// A step added to yesterday's DH0007 leaves its record open; DH0003 is in progress at the server.
		for (String code : new String[]{"DH0007", "DH0003"}) {
			clickRow(waitForList(R.id.working_listview), code);
			click(R.id.deployment_btn);
			click(R.id.create_working_other_btn);
			clickRow(waitForList(R.id.list_working_to_choose), "Kiểm tra thiết bị");
			// Each order's list must show only its own single step, even though the other order
			// already has one.
			assertEquals(code, List.of("Kiểm tra thiết bị"), rows(main.findViewById(R.id.list_working_process)));
			main.onBackPressed();
			idle();
		}
	}

	private static ByteBuffer blob(JsonObject tracking, String key) {
		// The MIME decoder skips line separators in the text. Little-endian is the byte order the
		// reads in the tests assume.
		return ByteBuffer.wrap(Base64.getMimeDecoder().decode(tracking.get(key).getAsString())).order(ByteOrder.LITTLE_ENDIAN);
	}

	private static JsonObject data() throws Exception {
		// Parses the server's data file again on each call, so a test can edit its copy without
		// touching other tests.
		return JsonParser.parseString(Files.readString(Paths.get(StubServer.DATA_FILE))).getAsJsonObject();
	}

	/** Restarts the stub server on this data. */
	private void serve(JsonObject data) throws Exception {
		// The edited data goes to a temp file that is removed when the JVM exits.
		Path file = Files.createTempFile("data", ".json");
		Files.writeString(file, data.toString());
		file.toFile().deleteOnExit();
		server.stop();
		server = StubServer.start(file, 0, 0, 0);
		// Points the app's TCP, HTTP and image addresses at the restarted server. This must happen
		// before launch, or the app keeps the old addresses.
		SharedCache.setTcpIp(new ServerAddress(StubServer.HOST, server.tcpPort()));
		SharedCache.setHttpAddress(server.apiUrl());
		SharedCache.setImageAddress(server.imageUrl());
	}

	/** Logs in as nhanvien1, opens the work list and the order with this code. */
	private void openOrder(String code) {
		launch();
		login("nhanvien1", "123456");
		click(R.id.home_work_btn);
		clickRow(waitForList(R.id.working_listview), code);
		// onScreen() supplies the assertion's message.
		assertTrue(onScreen(), screen() instanceof OrderDetaiFragment);
	}

	/** The camera as Android answers ACTION_IMAGE_CAPTURE: a PNG in the EXTRA_OUTPUT file, then RESULT_OK. */
	private String takePhoto() throws Exception {
		// Runs pending work first, so the startActivityForResult from the camera button has been
		// recorded.
		idle();
		Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		File file = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Writes an 8x8 PNG to the path given in EXTRA_OUTPUT. The app reads the photo from
			// that file, not from the result intent.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent());
		idle();
		// Only the file name is returned, because the stored DataItem value is compared with it.
		return file.getName();
	}


	private ListView waitForList(int id) {
		// The view can exist before its data arrives, so the wait also requires an adapter.
		waitFor("the list " + id, () -> main.findViewById(id) != null && ((ListView) main.findViewById(id)).getAdapter() != null);
		return main.findViewById(id);
	}

	/** Each row's texts, joined by " | ". */
	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		// Each row gets a new view from getView with null, so rows off screen are read too. A list
		// with no adapter gives an empty result.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(String.join(" | ", texts(list.getAdapter().getView(i, null, list))));
		}
		return out;
	}

	private void clickRow(ListView list, String text) {
		List<String> rows = rows(list);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).contains(text)) {
				// Passes the row's view, its position, and the position again as the id.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				idle();
				return;
			}
		}
		// Fails with every row's text, so a mismatch shows what the list held.
		throw new AssertionError(text + " not in " + rows);
	}

	private static List<EditText> edits(View v) {
		List<EditText> out = new ArrayList<>();
		if (v instanceof EditText) {
			out.add((EditText) v);
		}
		// Walks children depth-first, so the fields come in layout order.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			out.addAll(edits(((ViewGroup) v).getChildAt(i)));
		}
		return out;
	}

	private static <T> T child(ViewGroup group, Class<T> type) {
		// Looks only at direct children, not nested ones, and returns the first match.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (type.isInstance(group.getChildAt(i))) {
				return type.cast(group.getChildAt(i));
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}
}
