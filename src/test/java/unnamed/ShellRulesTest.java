/*
 * Runs under Robolectric, and each test builds its own activity: ScreenLoadActivity for widgets,
 * dialogs and touches, or a bare Activity for the store link. The tests pin down rules the screens
 * depend on. Search text is folded to plain lower case, and each FragmentScreen builds exactly its
 * own fragment class. A language set after the first start survives a later start. Widgets read
 * attributes given as if from XML. The shared base pieces behave as expected: the rounded image
 * view draws, the keyboard-hiding touch listener leaves clicks working, and the one-button dialog
 * calls its callback and dismiss listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltafen.bapm.R;
import com.peltafen.bapm.getstart.ScreenLoadActivity;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.KeyboardHideTouchListener;
import com.peltafen.base.dialog.OneButtonDialog;
import com.peltafen.widget.ExpandableRowLayout;
import com.peltafen.widget.ImageEditTextLayout;
import com.peltafen.widget.ImageTextViewLayout;
import com.peltafen.widget.image.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * The shell's rules: the text matching the searches use, each screen id finding its fragment's factory, the language
 * at start, the store page, and the base classes and widgets the screens are made of.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

	/**
	 * setup() takes the activity through create, start, resume and visible, so views added to it
	 * are attached to a window.
	 */
	private static ScreenLoadActivity activity() {
		return Robolectric.buildActivity(ScreenLoadActivity.class).setup().get();
	}

	@Test
	public void searchMatchingIgnoresAccentsDAndCase() {
		// Leading and trailing spaces are trimmed, case is lowered, accents are stripped, and Đ
		// becomes d.
		assertEquals("nguyen van dat", StringNormalizer.normalize("  Nguyễn Văn ĐẠT "));
		assertEquals("le thi binh ho uong", StringNormalizer.normalize("Lê Thị Bình Hồ Ương"));
		assertEquals("duong", StringNormalizer.normalize("đường"));
		// A null input gives an empty string, so a caller can match against it without a null
		// check.
		assertEquals("", StringNormalizer.normalize(null));
		// Matching is by substring after both sides are normalized, so an upper-case query without
		// accents still finds the accented name.
		assertTrue(StringNormalizer.normalize("Phạm Văn Cường").contains(StringNormalizer.normalize("CUONG")));
	}

	@Test
	public void everyScreenCreatesItsFragment() {
		AccountData user = new AccountData();
		user.config = new AccountConfig();
		// Screens not listed get an empty array from getOrDefault below. The profile screen's
		// account has its config filled in.
		Map<FragmentScreen, Object[]> args = new EnumMap<>(FragmentScreen.class);
		args.put(FragmentScreen.HOME_FRAGMENT, new Object[] {true});
		args.put(FragmentScreen.WORKING_FRAGMENT, new Object[] {false});
		args.put(FragmentScreen.REPORT_FRAGMENT, new Object[] {"NV01"});
		args.put(FragmentScreen.MONITORING_FRAGMENT, new Object[] {new EmployeeLocation()});
		args.put(FragmentScreen.PROFILE_FRAGMENT, new Object[] {user});
		args.put(FragmentScreen.ROUTE_FRAMGMENT, new Object[] {true});
		for (FragmentScreen screen : FragmentScreen.values()) {
			AbstractFragment fragment = screen.createFragment(args.getOrDefault(screen, new Object[0]));
			// Uses exact class equality, so a subclass, or the fragment of another screen, fails.
			// The message names the screen and what it built.
			assertTrue(screen + " -> " + fragment, fragment != null && fragment.getClass() == screen.getFragmentClass());
		}
	}

	@Test
	public void theFirstStartSetsTheLanguageOnceAndLaterStartsLoadTheSavedOne() {
		// The first onCreate runs with first sync marked available. English is set next, and the
		// second onCreate must keep it rather than reset the language.
		SharedCache.setFirstSyncAvailable(true);
		RuntimeEnvironment.getApplication().onCreate();
		LanguageSettings.getInstance().setLanguage(LanguageSettings.LANGUAGE_EN);
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(LanguageSettings.LANGUAGE_EN, LanguageSettings.getInstance().getLanguage());
	}

	@Test
	public void widgetsTakeTheAttributesTheirXmlDeclares() {
		ScreenLoadActivity activity = activity();
		// The attribute set is built in code, so the row reads the sub text and colour as if they
		// came from XML. #FFFFFFFF is opaque white, hence Color.WHITE.
		ImageTextViewLayout row = new ImageTextViewLayout(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.ImageTextViewTextSub, "Sub")
				.addAttribute(R.attr.ImageTextViewTextColor, "#FFFFFFFF").build());
		TextView sub = row.findViewById(R.id.ImageTextViewLayout_TextView_Sub);
		// The sub text counts only while its view is visible; a hidden view yields null and fails
		// the check.
		assertEquals("Sub", sub.getVisibility() == View.VISIBLE ? sub.getText().toString() : null);
		assertEquals(Color.WHITE, row.getTextView().getCurrentTextColor());

		ImageEditTextLayout field = new ImageEditTextLayout(activity, Robolectric.buildAttributeSet().build());
		// With no attributes, the field's input class must be plain text. The mask drops variation
		// and flag bits before comparing.
		assertEquals(InputType.TYPE_CLASS_TEXT, field.getEditText().getInputType() & InputType.TYPE_MASK_CLASS);

		// The icon comes from a drawable reference, so the check needs both the view and its
		// drawable.
		ExpandableRowLayout expandable = new ExpandableRowLayout(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.expandableRowLayoutNextIcon, "@drawable/screens_btn_call").build());
		assertTrue(expandable.getNextIcon() != null && expandable.getNextIcon().getDrawable() != null);
	}

	/**
	 * Native graphics mode makes drawing land in the bitmap, so the pixel read below shows what
	 * was painted.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roundedImageDrawsItsColourFilterAndANonBitmapDrawable() {
		RoundedImageView image = new RoundedImageView(activity());
		// Measured and laid out at exactly 48 by 48 so that draw has real bounds and (24, 24) is
		// the centre.
		image.measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
		image.layout(0, 0, 48, 48);
		Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
		image.setImageResourceWithFilter(R.drawable.ic_user_menu, Color.RED);
		image.draw(new Canvas(bitmap));
		// The red filter must cover the centre pixel fully, with no alpha lost.
		assertEquals(Color.RED, bitmap.getPixel(24, 24));

		// Nothing is asserted for this resource; the test passes as long as draw completes without
		// throwing.
		image.setImageResourceId(R.drawable.screens_btn_call);
		image.draw(new Canvas(bitmap));
	}

	@Test
	public void aClickableViewHidingTheKeyboardClicksOncePerTap() {
		ScreenLoadActivity activity = activity();
		int[] clicks = {0};
		View view = new View(activity);
		view.setOnClickListener(v -> clicks[0]++);
		view.setOnTouchListener(new KeyboardHideTouchListener(activity));
		activity.addContentView(view, new ViewGroup.LayoutParams(100, 100));
		// A down and an up at the same point and time form a single tap inside the 100 by 100
		// view.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
		// Runs any click the view posted before counting. A count of 1 means the listener neither
		// swallowed the click nor repeated it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, clicks[0]);
	}

	@Test
	public void aDialogRunsTheCallbackAndDismissListenerItWasGiven() {
		ScreenLoadActivity activity = activity();
		int[] created = {0}, dismissed = {0};
		OneButtonDialog dialog = new OneButtonDialog(activity, "Message");
		dialog.setCallback(d -> created[0]++);
		dialog.setOnDismissListener(d -> dismissed[0]++);
		activity.showDialog(dialog);
		// One OK click must run the callback once and the dismiss listener once, after the looper
		// idles.
		dialog.getDialog().findViewById(R.id.ok_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, created[0]);
		assertEquals(1, dismissed[0]);
	}

	@Test
	public void theStorePageOpensInTheBrowserWithoutAStoreApp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With checks on, startActivity fails unless some activity resolves the intent, so only
		// what is registered below can start.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("browser", "browser.Main");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		// Only https VIEW intents in the default category resolve here, so the store page must be
		// opened through an https link.
		web.addDataScheme("https");
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		packages.addActivityIfNotPresent(browser);
		packages.addIntentFilterForActivity(browser, web);
		CommonUtils.openPlayStore(activity);
		// The started intent's data must use the https scheme that the browser filter accepts.
		assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());
	}
}
