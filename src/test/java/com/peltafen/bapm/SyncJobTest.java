/*
 * Tests the sync screen against the stub server. It covers photo upload and the photo count,
 * catalogue rows changed or deleted at the server, and keeping the mobile-data toggle through a
 * restart. Catalogue edits are made by reaching into the stub server's private state through
 * reflection and giving a row the table's next version, so either a manual sync or the sync run by
 * a login picks it up. Results are read from the create-order screen's type list and from the
 * product types stored in Realm.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltafen.bapmlibs.home.sync.SyncFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;
import unnamed.ProductType;
public class SyncJobTest extends WorkSteps {

	/** Changes a catalogue row at the server as its data marks a change: the row's new version is the table's next. */
	void changeAtServer(int tableType, int id, String key, String value) throws Exception {
		// Reflection reaches the server's private state and its catalogue array. The edit is made
		// while holding the state object's monitor.
		Field stateField = StubServer.class.getDeclaredField("state");
		stateField.setAccessible(true);
		Object state = stateField.get(server);
		Field catalogue = state.getClass().getDeclaredField("catalogue");
		catalogue.setAccessible(true);
		synchronized (state) {
			for (JsonElement t : (JsonArray) catalogue.get(state)) {
				if (t.getAsJsonObject().get("tableType").getAsInt() != tableType) {
					continue;
				}
				// The table's version is the highest over all its rows of _changed, else _since,
				// else 1. Rows at 1 and 3 plus one with _changed 4 give 4, so the edited row gets
				// 5.
				int version = 1;
				JsonObject row = null;
				for (JsonElement e : t.getAsJsonObject().getAsJsonArray("rows")) {
					JsonObject r = e.getAsJsonObject();
					version = Math.max(version, r.has("_changed") ? r.get("_changed").getAsInt() : r.has("_since") ? r.get("_since").getAsInt() : 1);
					// The last row with the id is kept. If no row has it, row stays null and the
					// next line throws.
					row = r.get("id").getAsInt() == id ? r : row;
				}
				// The value is stored as a JSON string, so "_deleted" is set to the text "true".
				row.addProperty(key, value);
				row.addProperty("_changed", version + 1);
			}
		}
	}

	/** The order types the create-order screen offers. */
	String orderTypes() {
		click(R.id.home_work_btn);
		waitFor("the work list", () -> ((ListView) main.findViewById(R.id.working_listview)).getAdapter() != null);
		// The create-order item is clicked through the activity's menu, not through a view.
		shadowOf(main).clickMenuItem(R.id.create_order_btn);
		idle();
		return rows(main.findViewById(R.id.ordertype_list)).toString();
	}

	/** The product types the app holds. */
	String productTypes() {
		return main.getDatabase().getRealm().where(ProductType.class).findAll().stream().map(ProductType::getName).collect(Collectors.toList()).toString();
	}

	private static byte[] get(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// Any status other than 200 fails the test before the body is read.
		assertEquals(200, c.getResponseCode());
		try (InputStream in = c.getInputStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void syncBringsChangedRowsUploadsPhotosAndKeepsThe3gToggle() throws Exception {
		launch();
		login("nhanvien1", "123456");
		moveWithPhoto("DH0001");
		home();

		click(R.id.home_sync_btn);
		assertTrue(onScreen(), screen() instanceof SyncFragment);
		// The moved step's photo must show as one photo still to send.
		assertTrue(texts(main.findViewById(R.id.detail_sync_image)).toString(), texts(main.findViewById(R.id.detail_sync_image)).stream().anyMatch(t -> t.startsWith("1 ảnh")));
		click(R.id.enable_sync_automatic);
		waitFor("the photo at the image server", () -> server.images().size() == 1);
		Map.Entry<String, byte[]> photo = server.images().entrySet().iterator().next();
		assertTrue(photo.getKey(), photo.getKey().startsWith("NV01/a1f0c2d4-0001-4000-8000-000000000001/"));
		// The bytes the image server serves for the key plus ".png" must equal the bytes it
		// received.
		assertArrayEquals(photo.getValue(), get(server.imageUrl() + photo.getKey() + ".png"));
		waitFor("the photo marked synced", () -> texts(main.findViewById(R.id.detail_sync_image)).stream().anyMatch(t -> t.startsWith("0 ảnh")));
		click(R.id.enable_sync_automatic);
		// A second run with nothing left must toast that there are no photos to sync.
		assertEquals("a second run finds nothing to send", "Không có ảnh để đồng bộ", ShadowToast.getTextOfLatestToast());

		changeAtServer(5, 2, "name", "Lắp đặt cáp quang");
		click(R.id.sync_database_btn);
		waitFor("the sync", () -> texts(main.findViewById(R.id.status_sync)).size() > 1);

		click(R.id.enable_sync_via_gsm);
		// The toggle keeps its state in its tag, which is false after one click.
		assertFalse((Boolean) main.findViewById(R.id.enable_sync_via_gsm).getTag());
		home();
		assertEquals("[Sửa chữa thiết bị, Lắp đặt cáp quang]", orderTypes());

		// Order type 1 is renamed only after the manual sync, so only the sync run by the next
		// login can bring it.
		changeAtServer(5, 1, "name", "Sửa chữa điện lạnh");
		main.releaseResources();
		launch();
		// Kept in the stored account the app starts from; a login then takes the server's config.
		assertFalse("the 3G toggle is kept", main.getAccountData().config.syncVia3G);
		login("nhanvien1", "123456");
		// Both renames are expected: type 2 from the manual sync and type 1 from the login's sync.
		assertEquals("the login's sync brings it too", "[Sửa chữa điện lạnh, Lắp đặt cáp quang]", orderTypes());
	}

	@Test
	public void rowsDeletedAtTheServerGoBesideChangedOnesInBothSyncs() throws Exception {
		launch();
		login("nhanvien1", "123456");
		changeAtServer(4, 2, "name", "Modem quang");
		// One row renamed and another marked deleted in the same table, so a single sync has to
		// apply both.
		changeAtServer(4, 3, "_deleted", "true");
		click(R.id.home_sync_btn);
		click(R.id.sync_database_btn);
		waitFor("the sync", () -> texts(main.findViewById(R.id.status_sync)).contains(main.getString(R.string.sync_working_message)));
		// Row 3 is gone and row 2 carries its new name after the manual sync.
		assertEquals("[Cáp mạng, Modem quang]", productTypes());

		changeAtServer(4, 2, "name", "Modem");
		changeAtServer(4, 1, "_deleted", "true");
		main.releaseResources();
		launch();
		login("nhanvien1", "123456");
		// The login's sync must remove row 1 and rename row 2 as well, leaving one product type.
		assertEquals("the login's sync removes it too", "[Modem]", productTypes());
	}
}
