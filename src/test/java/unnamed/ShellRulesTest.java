package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltafen.base.AbstractFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumMap;
import java.util.Map;

/** The shell's rules: the text matching the searches use, each screen id finding its fragment's factory, the language at start. */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

	@Test
	public void searchMatchingIgnoresAccentsDAndCase() {
		assertEquals("nguyen van dat", StringNormalizer.normalize("  Nguyễn Văn ĐẠT "));
		assertEquals("le thi binh ho uong", StringNormalizer.normalize("Lê Thị Bình Hồ Ương"));
		assertEquals("duong", StringNormalizer.normalize("đường"));
		assertEquals("", StringNormalizer.normalize(null));
		assertTrue(StringNormalizer.normalize("Phạm Văn Cường").contains(StringNormalizer.normalize("CUONG")));
	}

	@Test
	public void everyScreenCreatesItsFragment() {
		AccountData user = new AccountData();
		user.config = new AccountConfig();
		Map<FragmentScreen, Object[]> args = new EnumMap<>(FragmentScreen.class);
		args.put(FragmentScreen.HOME_FRAGMENT, new Object[] {true});
		args.put(FragmentScreen.WORKING_FRAGMENT, new Object[] {false});
		args.put(FragmentScreen.REPORT_FRAGMENT, new Object[] {"NV01"});
		args.put(FragmentScreen.MONITORING_FRAGMENT, new Object[] {new EmployeeLocation()});
		args.put(FragmentScreen.PROFILE_FRAGMENT, new Object[] {user});
		args.put(FragmentScreen.ROUTE_FRAMGMENT, new Object[] {true});
		for (FragmentScreen screen : FragmentScreen.values()) {
			AbstractFragment fragment = screen.createFragment(args.getOrDefault(screen, new Object[0]));
			assertTrue(screen + " -> " + fragment, fragment != null && fragment.getClass() == screen.getFragmentClass());
		}
	}

	@Test
	public void theFirstStartSetsTheLanguageOnceAndLaterStartsLoadTheSavedOne() {
		SharedCache.setFirstSyncAvailable(true);
		RuntimeEnvironment.getApplication().onCreate();
		LanguageSettings.getInstance().setLanguage(LanguageSettings.LANGUAGE_EN);
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(LanguageSettings.LANGUAGE_EN, LanguageSettings.getInstance().getLanguage());
	}
}
