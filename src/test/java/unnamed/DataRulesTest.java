/*
 * Checks the data rules the work screens rely on, mostly without the UI. refreshStatus derives the
 * worker state and current action from stored orders and steps. Finished tracking logs become
 * base64 blobs that load back into movements and actions. toAccount copies a profile, synced
 * templates give empty lists for missing ones, and JsonReflector and ParcelUtils round-trip
 * values. The last test logs in and out through the app. Helpers build orders and steps with given
 * status codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcel;
import android.util.Base64;

import com.google.gson.GsonBuilder;
import com.peltafen.bapm.AppTestBase;
import com.peltafen.bapm.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Arrays;

import org.junit.Test;

/** The data rules the jobs rest on: the worker's state from the stored work, the tracking that is uploaded, logout, and
 * the forms data takes on its way (account rows, synced templates, JSON, parcels). */
public class DataRulesTest extends AppTestBase {

	/**
	 * The FieldIndex values 0 and 1 give the order in which ParcelUtils writes and reads these
	 * fields.
	 */
	public static class ParcelledStep {
		@FieldIndex(index = 0)
		public ActionStatus status;
		@FieldIndex(index = 1)
		public String note;
	}

	private static Order order(String id, OrderStatus status) {
		Order order = new Order();
		order.setOrderID(id);
		order.setOrderStatus(status.getCode());
		return order;
	}

	private static ActionLog2 step(ActionStatus status, ActionType type, int actionId) {
		ActionLog2 step = new ActionLog2();
		// The time is 1.7e9 plus actionId, so steps differ by id. The tracking test reads 21.03f
		// back as latitude.
		step.init(status.getCode(), "T1", "DH01", 105.85f, 21.03f, 1.7e9 + actionId, type.getCode(), actionId);
		return step;
	}

	@Test
	public void refreshStatusReadsTheStoredOrdersAndSteps() {
		Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("tu-status.realm").build());
		realm.deleteAll();
		AccountData user = new AccountData();
		// Preset to 9, so the run with an empty store shows that it is reset to 0.
		user.currentActionId = 9;
		user.refreshStatus(realm);
		assertEquals(WorkerState.IDLE.getCode(), user.userStatus);
		assertEquals(0, user.currentActionId);

		realm.beginTransaction();
		realm.copyToRealmOrUpdate(order("DH01", OrderStatus.PENDING));
		realm.copyToRealmOrUpdate(step(ActionStatus.DONE, ActionType.WORKING, 5));
		realm.copyToRealmOrUpdate(step(ActionStatus.PENDING, ActionType.WORKING, 7));
		ActionLog2 move = realm.copyToRealmOrUpdate(step(ActionStatus.PENDING, ActionType.MOVING, 3));
		realm.commitTransaction();
		user.refreshStatus(realm);
		// A pending order with a pending work step 7 and a pending move step 3 gives WORKING with
		// action 7. A pending move step alone does not mean MOVING.
		assertEquals(WorkerState.WORKING.getCode(), user.userStatus);
		assertEquals(7, user.currentActionId);

		realm.copyToRealmOrUpdate(order("DH02", OrderStatus.MOVING));
		user.refreshStatus(realm);
		// Adding an order in MOVING switches the state to MOVING with the move step's id 3.
		assertEquals("a move beats work in progress", WorkerState.MOVING.getCode(), user.userStatus);
		assertEquals(3, user.currentActionId);

		move.setStatus(ActionStatus.DONE.getCode());
		user.refreshStatus(realm);
		assertEquals(WorkerState.MOVING.getCode(), user.userStatus);
		// Once the move step is DONE, the MOVING order keeps the state MOVING, but no current
		// action is left, so the id is 0.
		assertEquals(0, user.currentActionId);
	}

	@Test
	public void finishedTrackingLogBecomesTheUploadedRecord() {
		Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("tu-tracking.realm").build());
		realm.deleteAll();
		TrackingLog log = new TrackingLog();
		log.init("DH01", true, 1700000000L, false);
		ActionLog2 work = step(ActionStatus.DONE, ActionType.WORKING, 7);
		work.getMap().add(new DataItem("ghi_chu", "Đã giao", 1, "nhanvien1", "DH01"));
		log.getActionLogRealm().add(step(ActionStatus.DONE, ActionType.MOVING, 3));
		log.getActionLogRealm().add(work);
		for (int i = 0; i < 3; i++) {
			MovementLog2 fix = new MovementLog2();
			fix.realmSet$id("M" + i);
			fix.realmSet$latitude(21.0f + i / 100f);
			fix.realmSet$longitude(105.8f);
			fix.realmSet$timeStamp(1.7e9 + i);
			fix.realmSet$vehicleType(2);
			fix.realmSet$userStatus(WorkerState.MOVING.getCode());
			log.getMovementLogRealm().add(fix);
		}
		realm.copyToRealmOrUpdate(log);

		TrackingRecord record = new TrackingRecord().fromRealm(realm.where(TrackingLog.class).equalTo("finished", true).findFirst());
		assertEquals("DH01", record.orderId);
		assertEquals("1700000000", record.createdDate);
		// 4 bytes of count plus 21 bytes per fix: 4 + 63 = 67.
		assertEquals(4 + 21 * 3, Base64.decode(record.movements, Base64.DEFAULT).length);

		TrackingRecord back = new TrackingRecord();
		back.loadMovements(record.movements);
		back.loadActions(record.actions);
		assertEquals(3, back.movementLogs.size());
		MovementLog last = back.movementLogs.get(2);
		// The last fix was stored as 21.0 + 2/100 as a float, so it reads back as 21.02 within
		// 1e-5.
		assertEquals(21.02, last.position.latitude, 1e-5);
		assertEquals(105.8, last.position.longitude, 1e-5);
		assertEquals(1.7e9 + 2, last.timeStamp, 0);
		assertEquals(2, last.vehicleType);
		assertEquals(WorkerState.MOVING.getCode(), last.userStatus);
		assertEquals(2, back.actionLogs.size());
		// Actions come back in the order they were added: the move 3, then the work 7 with its
		// attribute.
		assertEquals(3, back.actionLogs.get(0).actionId);
		ActionLog done = back.actionLogs.get(1);
		assertEquals(7, done.actionId);
		assertEquals(ActionType.WORKING.getCode(), done.actionType);
		assertEquals(21.03f, done.latitude, 0);
		assertEquals("Đã giao", done.attributes.get("ghi_chu"));
	}

	@Test
	public void longTripStillBecomesOneRecord() {
		TrackingLog log = new TrackingLog();
		log.init("DH01", true, 1700000000L, false);
		for (int i = 0; i < 300; i++) {
			log.getActionLogRealm().add(step(ActionStatus.DONE, ActionType.WORKING, i));
		}
		TrackingRecord back = new TrackingRecord();
		back.loadActions(new TrackingRecord().fromRealm(log).actions);
		// All 300 actions go into one record and load back, the last one with id 299.
		assertEquals(300, back.actionLogs.size());
		assertEquals(299, back.actionLogs.get(299).actionId);
	}

	@Test
	public void accountRowTakesTheGivenAccountsProfile() {
		AccountData user = new AccountData();
		user.config = new AccountConfig();
		user.fullName = "Nguyễn Văn An";
		user.email = "an@bapm.vn";
		user.phoneNumber = "0912345678";
		user.avatar = "an.png";
		// The receiver is a fresh AccountData, so every profile value must come from the argument.
		Account row = new AccountData().toAccount(user);
		assertEquals("Nguyễn Văn An", row.getFullName());
		assertEquals("an@bapm.vn", row.getEmail());
		assertEquals("0912345678", row.getPhoneNumber());
		assertEquals("an.png", row.getAvatar());
	}

	@Test
	public void syncedTemplateWithoutListsGivesEmptyLists() {
		TableChanges changes = new GsonBuilder().registerTypeAdapter(TableChanges.class, new TableChanges()).create().fromJson("{\"tableType\":"
				+ ObjectType.ACTION.getCode() + ",\"tableVersion\":2,\"insert\":[{\"id\":5,\"name\":\"Giao hàng\",\"requirements\":[2,4]}],\"update\":[],\"delete\":[]}", TableChanges.class);
		ActionTemplate template = new ActionTemplate().fromRealm((ActionType2) changes.inserts.get(0));
		assertEquals(Arrays.asList(2, 4), template.requirements);
		// Lists missing from the JSON become empty lists, not null.
		assertTrue(template.optionals.isEmpty());
		assertTrue(template.productTypes.isEmpty());
	}

	@Test
	public void realmListsFromJsonHoldTheirElementType() {
		ActionType2 type = new GsonBuilder().registerTypeHierarchyAdapter(RealmList.class, new RealmListAdapter()).create()
				.fromJson("{\"id\":5,\"optionals\":[{\"val\":7}]}", ActionType2.class);
		// With RealmListAdapter, the elements are built as their element type, whose value is read
		// from "val".
		assertEquals(7, type.getOptionals().get(0).getValue());
	}

	@Test
	public void jsonReflectorRoundTripsFloatsBytesAndNumericText() {
		ActionLog log = new ActionLog();
		log.latitude = 21.03f;
		log.actionType = 2;
		ActionLog back = JsonReflector.fromJson(ActionLog.class, JsonReflector.toJson(log));
		assertEquals(21.03f, back.latitude, 0);
		assertEquals(2, back.actionType);
		// A numeric host in the JSON is read as the text "15".
		assertEquals("15", JsonReflector.fromJson(ServerAddress.class, "{\"host\":15,\"port\":2117}").getHost());
	}

	@Test
	public void parcelKeepsTheFieldsAfterANullEnum() {
		ParcelledStep step = new ParcelledStep();
		step.note = "Đã giao";
		Parcel parcel = Parcel.obtain();
		ParcelUtils.writeFields(step, parcel);
		parcel.setDataPosition(0);
		ParcelledStep back = new ParcelledStep();
		back.status = ActionStatus.DONE;
		ParcelUtils.readFields(parcel, back);
		// The field written as null overwrites the DONE set before reading. The note after it is
		// still read correctly, so a null enum does not shift the following field.
		assertNull(back.status);
		assertEquals("Đã giao", back.note);
	}

	@Test
	public void logoutClearsRememberOnTheUsersOwnRow() {
		launch();
		// Remember is switched on before logging in, so the account row is stored with it set.
		click(R.id.user_login_remember_btn);
		login("nhanvien1", "123456");
		Realm realm = main.getDatabase().getRealm();
		assertTrue(realm.where(Account.class).equalTo("accountName", "nhanvien1").findFirst().isRemember());

		shadowOf(main).clickMenuItem(R.id.menu_logout_btn);
		idle();
		RealmResults<Account> rows = realm.where(Account.class).findAll();
		assertEquals(1, rows.size());
		assertEquals("nhanvien1", rows.get(0).getAccountName());
		assertEquals("123456", rows.get(0).getPassword());
		// After logout there is still exactly one row, the user's own, with its password kept and
		// only remember cleared.
		assertEquals(false, rows.get(0).isRemember());
	}
}
