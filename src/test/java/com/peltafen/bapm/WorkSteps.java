package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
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
import android.widget.ListView;

import com.peltafen.bapmlibs.home.working.MovePerformFragment;
import com.peltafen.widget.CameraLayout;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.OrderDto;
import unnamed.RealmManager;

/** Steps of the work-order screens that several job tests take on the way to their own job. */
abstract class WorkSteps extends AppTestBase {

	/** The Realm stand-in's stores outlive a test in this JVM: each test starts on a fresh install for its users. */
	@Before
	public void freshStores() {
		for (String user : new String[]{"nhanvien1", "giaohang1"}) {
			Realm.getInstance(new RealmConfiguration.Builder().name(user + RealmManager.REALM_SUFFIX).build()).deleteAll();
		}
	}

	/** A list's rows as a person reads them. */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
		}
		return out;
	}

	/** Taps the order's row in an order list (the work list or the tracking list). */
	static void tapOrder(ListView list, String code) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (code.equals(((OrderDto) list.getAdapter().getItem(i)).orderCode) && list.getAdapter().getItemViewType(i) == 0) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no order " + code);
	}

	/** Presses back until Home is up. */
	void home() {
		for (int i = 0; i < 6 && main.findViewById(R.id.home_sync_btn) == null; i++) {
			main.onBackPressed();
			idle();
		}
		waitFor("Home", () -> main.findViewById(R.id.home_sync_btn) != null);
	}

	/** Opens the order from Home's work list. */
	void openOrder(String code) {
		home();
		click(R.id.home_work_btn);
		ListView list = main.findViewById(R.id.working_listview);
		waitFor("the work list", () -> list.getAdapter() != null);
		tapOrder(list, code);
	}

	/** Starts moving on the order by motorbike, with a photo of the meter, as job 3 does. */
	void moveWithPhoto(String code) throws Exception {
		openOrder(code);
		click(R.id.move_btn);
		click(R.id.select_vehicle_btn);
		ListView vehicles = main.findViewById(R.id.list_vehicle_select);
		vehicles.performItemClick(vehicles.getAdapter().getView(0, null, vehicles), 0, 0);
		idle();
		ViewGroup form = main.findViewById(R.id.body_vehicle_details);
		int typed = 0;
		for (int i = 0; i < form.getChildCount(); i++) {
			View child = form.getChildAt(i);
			if (child instanceof EditText) {
				((EditText) child).getText().append(typed++ == 0 ? "59F1-111.22" : "12500");
			} else if (child instanceof CameraLayout) {
				((CameraLayout) child).getCameraButton().performClick();
			}
		}
		Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream file = new FileOutputStream(out.getPath())) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
		}
		shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
		idle();
		click(R.id.save_detail_vehicle);
		assertTrue(onScreen(), screen() instanceof MovePerformFragment);
	}

}
