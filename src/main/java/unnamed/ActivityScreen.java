/*
 * Gives each app screen a fixed numeric id and, once registerActivities has run, the Activity
 * class that shows it.
 */
package unnamed;

import android.app.Activity;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.getstart.ScreenLoadActivity;

public enum ActivityScreen {
	
	LOAD_APP(0),
	HOME(1),
	USER(2),
	GROUP(3);
	
	private Class<? extends Activity> activityClass;
	private int id;
	
	private ActivityScreen(int id) {
		this.id = id;
	}
	
	public final int getId() {
		return id;
	}

	public final void setActivityClass(Class<? extends Activity> activityClass) {
		this.activityClass = activityClass;
	}
	
	public final Class<? extends Activity> getActivityClass(){
		return activityClass;
	}
	
	/**
	 * Only LOAD_APP and HOME get a class here; USER and GROUP keep a null activity class after
	 * this call.
	 */
	public static void registerActivities() {
		LOAD_APP.setActivityClass(ScreenLoadActivity.class);
		HOME.setActivityClass(MainActivity.class);
	}
}
