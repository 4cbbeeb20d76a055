package com.peltafen.bapm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.peltafen.bapm.getstart.ScreenLoadActivity;
import com.peltafen.bapmlibs.IntegerRes;
import com.peltafen.base.AbstractFragment;
import com.peltafen.widget.ImageEditTextLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.ServerAddress;
import unnamed.SharedCache;

/**
 * Joins the app as the program does: the Application from the manifest, the launcher activity, the real screens, and
 * the stub server on loopback, whose addresses are written into SharedCache once the Application has started.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
	protected StubServer server;
	protected MainActivity main;
	private static MainActivity current;

	@Before
	public void startServer() throws Exception {
		server = StubServer.start(0, 0, 0);
		SharedCache.setTcpIp(new ServerAddress(StubServer.HOST, server.tcpPort()));
		SharedCache.setHttpAddress(server.apiUrl());
		SharedCache.setImageAddress(server.imageUrl());
	}

	@After
	public void stopServer() {
		if (main != null) {
			main.releaseResources();
		}
		server.stop();
	}

	/** Starts the launcher activity and follows it through the splash until the login screen is up. */
	protected MainActivity launch() {
		ScreenLoadActivity splash = Robolectric.buildActivity(ScreenLoadActivity.class).setup().get();
		idle(Duration.ofMillis(RuntimeEnvironment.getApplication().getResources().getInteger(IntegerRes.loadding_time_long)));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertTrue("the splash opens the main screen", splash.isFinishing() && next != null);
		main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		current = main;
		waitFor("the login screen", () -> main.findViewById(R.id.user_login_btn) != null);
		return main;
	}

	/** Types into the login form and presses the button, as a person would. */
	protected void submitLogin(String name, String password) {
		((ImageEditTextLayout) main.findViewById(R.id.user_login_input_name)).getEditText().setText(name);
		((ImageEditTextLayout) main.findViewById(R.id.user_login_input_email)).getEditText().setText(password);
		main.findViewById(R.id.user_login_btn).performClick();
		idle();
	}

	/** Logs in from the login screen and waits for Home. */
	protected void login(String name, String password) {
		submitLogin(name, password);
		waitFor("Home", () -> main.findViewById(R.id.home_work_btn) != null);
	}

	protected AbstractFragment screen() {
		return main.getCurrentFragment2();
	}

	protected void click(int viewId) {
		View v = main.findViewById(viewId);
		assertTrue("view on screen: " + viewId, v != null);
		v.performClick();
		idle();
	}

	/** A finger on the middle of the view, through the window, so that a view lying over it takes the touch. */
	protected void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** The system recreates the main activity, as on a process restore: the new one comes back at the login screen. */
	protected void recreate() {
		main.recreate();
		idle();
		main = current = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
				.filter(a -> a instanceof MainActivity).findFirst().get();
		waitFor("the login screen", () -> main.findViewById(R.id.user_login_btn) != null);
	}

	/** A GPS fix from the device, past the app's minimum time between location updates. */
	protected void fix(double lat, double lng) {
		idle(Duration.ofSeconds(7));
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idle(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	/** Waits until the requests sent so far (AsyncTasks, run one at a time) have had their answers handled. */
	protected static void settle() {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		waitFor("the requests sent so far", () -> done.getCount() == 0);
		idle();
	}

	/** Runs the main looper while background work (HTTP, TCP, clustering) finishes, until the condition holds. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 20000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting for " + what + "; " + onScreen(), System.currentTimeMillis() < deadline);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** What the screen shows now: the current fragment, the latest dialog's and toast's texts. */
	protected static String onScreen() {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		MainActivity activity = current;
		return "screen " + (activity == null || activity.getCurrentFragment2() == null ? null : activity.getCurrentFragment2().getClass().getSimpleName())
				+ ", dialog " + (dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : null)
				+ ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
	}

	/** The texts a person sees in a view tree, in order. */
	protected static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
			if (text != null && text.length() > 0) {
				out.add(text.toString());
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
