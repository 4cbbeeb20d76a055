/*
 * A base activity that locks to portrait, keeps the soft keyboard hidden and applies the app
 * language from LanguageSettings at creation and on every configuration change. It shows one
 * AbstractFragment at a time in the container given by getFrameId, and it tracks one dialog
 * fragment and one BaseDialog, dismissing the old one before it shows a new one. Back presses go
 * to the registered listener; with no listener, a first press warns and a second press within 2000
 * ms exits. onStop schedules FinishTask after IDLE_TIMEOUT and onResume cancels it, and the
 * controller-data helpers pass straight through to the ControllerManager singleton.
 */
package com.peltafen.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.dialog.AbstractDialogFragment;
import com.peltafen.base.dialog.BaseDialog;
import com.peltafen.base.dialog.OnDialogCreatedListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;

import unnamed.ContextHolder;
import unnamed.FragmentFactory;
import unnamed.LanguageSettings;
import unnamed.Logger;
import unnamed.SharedCache;
import unnamed.StringNormalizer;
import unnamed.SystemHelper;

public abstract class BaseActivity extends AppCompatActivity 
{
	/**
	 * The fragment last passed to showFragment; nothing else changes it.
	 */
	protected AbstractFragment currentFragment;
	protected AbstractDialogFragment currentDialog;
	/**
	 * Maps a page type to a fragment class; this class never fills it.
	 */
	public final HashMap<PageType, Class<? extends AbstractFragment>> fragmentMap = new HashMap<>();
    protected BaseDialog activeDialog;

	public int stateId;
	public Dismissible backListener;
	/**
	 * Package-private so that ExitResetTask can clear it when the 2000 ms window ends.
	 */
	boolean exitPending = false;
	/**
	 * Created in onCreate and recreated by resetIdleTimer if still null; it carries only the idle
	 * FinishTask.
	 */
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The keyboard starts hidden and the window pans rather than resizes when the keyboard
        // appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		ContextHolder.set(this);
		SharedCache.init(this);

		// Applied here and again in onConfigurationChanged, so the resources keep the language
		// chosen in LanguageSettings.
		updateLocale();

		handler = new Handler();

		// The thread policy is relaxed only when SystemHelper.shouldPermitAll() is true; permitAll
		// allows disk and network access on the main thread.
		if (SystemHelper.shouldPermitAll()) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateLocale();
	}

	public void updateLocale() {
		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		Configuration config = resources.getConfiguration();
		// This changes the shared Configuration object in place and pushes it back with
		// updateConfiguration.
		config.locale = new Locale(LanguageSettings.getInstance().getLanguage());
		resources.updateConfiguration(config, metrics);
	}

	public void hideKeyboard() 
	{
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        View focus = getCurrentFocus();

        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null)
        {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

	public void setPanMode() {
        // This replaces the whole soft input mode, so the ADJUST_PAN flag set in onCreate is
        // dropped.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

	public void focusAndShowKeyboard(EditText txt)
	{
		if (txt != null)
		{
			// Focus is requested before showSoftInput, because the keyboard attaches to the
			// focused view.
			txt.requestFocus();
			txt.setFocusable(true);
			txt.setFocusableInTouchMode(true);
			InputMethodManager inputMgr = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
			inputMgr.showSoftInput(txt, 0);
		}
	}

	public void toggleKeyboard(){
		InputMethodManager inputMgr = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
		inputMgr.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
	}

	public <T> void putControllerData(Controller control, T data){
		ControllerManager.getInstance().putData(control, data);
	}
	
	public <T> T getControllerData(Controller control){
		return ControllerManager.getInstance().getData(control);
	}
	
	public void removeControllerData(Controller control){
		ControllerManager.getInstance().removeData(control);
	}
	
	public int getCurrentControllerId(){
		return ControllerManager.getInstance().getCurrentId();
	}

	public boolean checkNetwork()
	{
		// Returns the result of isOnline(), and shows the no-network confirmation message when
		// offline.
		boolean isOnline = true;

		if (!isOnline())
		{
			ThreadGuard.showMessage(this, com.peltafen.bapmlibs.StringResourceIds.confirm_not_network);

            isOnline = false;
		}

		return isOnline;
	}

	@SuppressLint("HardwareIds")
	public String getAndroidId()
	{
		// Returns the empty string when the lookup throws NullPointerException.
		String devID = "";
		
		try {
			devID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		catch (NullPointerException ex) {
			Logger.logMessage("" + ex);
		}

		return devID;
	}

	public boolean isOnline()
	{
		boolean flag = true;

		ConnectivityManager manager = (ConnectivityManager)getSystemService(BaseActivity.CONNECTIVITY_SERVICE);

		NetworkInfo localNetworkInfo = manager.getActiveNetworkInfo();

		// A network that is still connecting counts as online.
		if ((localNetworkInfo == null) || (!localNetworkInfo.isConnectedOrConnecting())) {
			flag = false;
		}

		return flag;
	}

	/**
	 * A static variant that works with any Context; unlike checkNetwork, it shows the no_network
	 * message.
	 */
	public static boolean isNetworkConnected(Context context) {
        boolean isOnline = true;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(BaseActivity.CONNECTIVITY_SERVICE);

        NetworkInfo localNetworkInfo = manager.getActiveNetworkInfo();

        if ((localNetworkInfo == null) || (!localNetworkInfo.isConnectedOrConnecting())) {
            ThreadGuard.showMessage(context, com.peltafen.bapmlibs.StringResourceIds.no_network);

            isOnline = false;
        }

        return isOnline;
    }

	public void setBackListener(Dismissible listener)
	{
		backListener = listener;
	}

	public void callPhone(String phoneNo)
	{
		// A null or empty number is ignored; ACTION_DIAL opens the dialer with the number filled
		// in but does not place the call.
		if (phoneNo != null && !phoneNo.isEmpty()) {
            String uri = "tel:" + phoneNo.trim();

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
	}

    /**
     * Keeps the items whose normalized searchText contains the normalized filter, in their
     * original order; every item must be a ListItem, or the cast throws ClassCastException.
     */
    public <T> ArrayList<T> filterList(ArrayList<T> original, String filter)
    {
        ArrayList<T> result = new ArrayList<>();

        String name = StringNormalizer.normalize(filter);

        if(name.isEmpty()) {
            // An empty filter returns the original list itself, not a copy, so later changes to
            // the result also change the original.
            result = original;
        }
        else{
            for(int i = 0; i < original.size(); i++){
                T item = original.get(i);
                String search = StringNormalizer.normalize(((ListItem)item).searchText);

                if(search.contains(name)) {
                    result.add(item);
                }
            }
        }

        return result;
    }

	public void showFragment(AbstractFragment fragment) {
		if (fragment != null) {
			FragmentManager manager = getSupportFragmentManager();

			FragmentTransaction transaction = manager.beginTransaction();

			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
	        // The class name becomes the fragment tag; commitAllowingStateLoss lets the commit run
	        // even after the state has been saved, but the change is lost if that state is
	        // restored.
	        transaction.replace(getFrameId(), fragment, fragment.getClass().getName());
			transaction.commitAllowingStateLoss();

			currentFragment = fragment;
        }
	}

	/**
	 * Looks up the static factory method annotated as "newInstance" and shows the fragment it returns.
	 */
	public void openFragmentClass(Class<? extends AbstractFragment> theClass, Object... params){
		if(theClass == null){
			Logger.logMessage("newInstance: class truy\u1ec1n v\u00e0o b\u1ecb null");
			return;
		}

		Method method = null;
		Object result = null;

		// getDeclaredMethods covers only the methods declared in this class, not inherited ones;
		// the first one marked FragmentFactory with the value "newInstance" (case ignored) is
		// invoked as static.
		Method[] methodList = theClass.getDeclaredMethods();

		try {
			for (int i = 0; i < methodList.length; i++) {
				method = methodList[i];

				FragmentFactory instance = method.getAnnotation(FragmentFactory.class);
				if (instance != null && instance.value().equalsIgnoreCase("newInstance")) {

					// With no params the factory is called with no arguments; otherwise the
					// varargs array supplies its arguments.
					if (params == null || params.length == 0) {
						result = method.invoke(null);
					} else {
						result = method.invoke(null, params);
					}
					break;
				}
			}
		}
		catch (Exception ex){
			Logger.logMessage("newInstance L\u1ed7i khi g\u1ecdi h\u00e0m l\u1ea5y \u0111\u1ed1i s\u1ed1");
			result = null;
		}

		// A null or non-fragment result is only logged, and nothing is shown.
		if(result != null && result instanceof AbstractFragment){
			Logger.logMessage("newInstance c\u00f3 trong class: "+theClass);
			showFragment((AbstractFragment) result);
		}
		else{
			Logger.logMessage("newInstance kh\u00f4ng c\u00f3 trong class: "+theClass);
		}
	}
	
	public void addFrameContent(View v)
	{
		// Does nothing if getFrameId finds no view; otherwise it removes all existing children and
		// adds v to fill the frame.
		FrameLayout frame = (FrameLayout)findViewById(getFrameId());
		
		if (frame != null)
		{
			frame.removeAllViews();
			FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			frame.addView(v, param);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Coming back to the foreground cancels the FinishTask that onStop posted, so the idle
		// shutdown only happens if the activity stays stopped for the whole timeout.
		if (handler != null){
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		resetIdleTimer();
	}

	@Override
	public void onBackPressed() 
	{
		// With a listener registered, back press only calls its onReload and never exits or pops
		// anything itself.
		if(backListener != null) 
		{
			backListener.onReload();
		} 
		else 
		{
			handleExit();
		}
	}

	public void handleExit()
	{
		// The first press shows exit_app_alert and arms exitPending, and ExitResetTask disarms it
		// after 2000 ms; a second press within that window falls through to the default back
		// behaviour.
		if (!exitPending){
			ThreadGuard.showMessage(this, com.peltafen.bapmlibs.StringResourceIds.exit_app_alert);

			exitPending = true;
			new Handler().postDelayed(new ExitResetTask(this), 2000);
		}
		else{
			super.onBackPressed();
		}
	}

	public void onReady()
	{

	}

	/**
	 * Subclasses return the id of their content container, which showFragment and addFrameContent
	 * use.
	 */
	public int getFrameId() {
		return 0;
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	public AbstractFragment getCurrentFragment() {
		return currentFragment;
	}
	
	public int getVersionCode()
	{
		// Stays 1 if the package info cannot be found.
		int version = 1;
		
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionCode;
		} 
		catch (PackageManager.NameNotFoundException e) {
			
		}
		
		return version;
	}
	
	public int getDimensionSize(int resId)
	{
		// getDimension returns pixels as a float, and the cast truncates, e.g. 10.7 becomes 10.
		return (int)getResources().getDimension(resId);
	}

	public String getStringFormatted(int resId, String... params) {
		String valueString = getString(resId);

		// With no params the resource string is returned as it is, with any "#" left in place.
		if (params == null || params.length == 0) {
			return valueString;
		}

		int count = 0;
		while (count < params.length) {
			// Each param fills the next "#" in order, e.g. "# of #" with "1", "3" gives "1 of 3".
			// Params are quoted, so a "$" or "\" in them stays as it is.
			valueString = valueString.replaceFirst("#", Matcher.quoteReplacement(params[count]));
			count ++;
		}

		// Extra params change nothing, and any "#" without a param stays, e.g. "# of #" with only
		// "1" gives "1 of #".
		return valueString;
	}

	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an int.
	 */
	public static final int IDLE_TIMEOUT = 24 * 60 * 60 * 1000;

	private void resetIdleTimer(){
		if (handler == null){
			handler = new Handler();
		}
		// Clearing first leaves at most one FinishTask pending, so each stop restarts the full
		// timeout.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new FinishTask(this),IDLE_TIMEOUT);
	}

    /**
     * Dừng ứng dụng
     */
	public void closeApp() {
		finish();
	}

	public AbstractDialogFragment getCurrentDialog() {
		return currentDialog;
	}

	public void showDialogFragment(AbstractDialogFragment dialog) {
		if (dialog != null) {

			// The previous dialog fragment is dismissed before the new one becomes current, so at
			// most one is tracked.
			dismissDialogFragment();

			currentDialog = dialog;
			currentDialog.show(getSupportFragmentManager());
		}
	}

	public void dismissDialogFragment() {
		if (currentDialog != null) {
			currentDialog.dismiss();
		}
		currentDialog = null;
	}

	public void restartApp(){
		// CLEAR_TASK together with NEW_TASK makes the relaunched activity the only one in a fresh
		// task; overridePendingTransition(0, 0) suppresses the closing animation.
		Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		finish();
		overridePendingTransition(0, 0);

		startActivity(launchIntent);
	}

	public void showDialog(BaseDialog dialog) {
		showDialog(dialog, null);
	}

    public void showDialog(BaseDialog dialog, OnDialogCreatedListener listener) {
        // While the activity is finishing, the request is only logged and no dialog is shown.
        if(isFinishing()){
            Logger.logMessage("showDialog: Activity is Finishing..................");
        }
        else{
            /**
             * Hạch toán báo lỗi lúc có khả năng xảy ra
             */
            try {
                // A dialog whose id matches the active dialog that is still showing is not shown
                // again; in every other case the active dialog is dismissed and replaced.
                // Exceptions are logged, not thrown.
                if(dialog == null || activeDialog == null || !activeDialog.isShowing() || activeDialog.getId() != dialog.getId()) {
                    dismissDialog();
                    activeDialog = dialog;
                    activeDialog.show(listener);
                }
            }
            catch (Exception ex){
                Logger.logError("showDialog L\u1ed7i ch\u01b0a t\u1ea1o xong activity", ex);
            }
        }
    }

    public void dismissDialog(){
        if(isFinishing()){
            Logger.logMessage("dismissDialog: Activity is Finishing..................");
        }
        else {
            /**
             * Hạch toán báo lỗi lúc có khả năng xảy ra
             */
            try {
                // activeDialog is cleared only after dismiss returns without throwing.
                if (activeDialog != null) {
                    activeDialog.dismiss();
					activeDialog = null;
                }
            }
            catch (Exception ex){
                Logger.logError("dismissDialog L\u1ed7i ch\u01b0a t\u1ea1o xong activity", ex);
            }
        }
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Passes every event through to the default dispatch unchanged.
		return super.dispatchTouchEvent(ev);
	}
}
