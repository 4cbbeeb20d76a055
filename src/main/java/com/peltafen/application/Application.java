/*
 * Base application setup: loads fonts and initialises SharedCache. It then either initialises the
 * language settings on first sync and clears that flag, or loads the saved ones. Next it runs the
 * overridable hook, service and component steps, and initialises Realm last. Configuration changes
 * reapply the saved language as the resources' locale. runMainLooperSafely routes uncaught
 * exceptions from other threads to the calling thread through CrashHandler. It keeps re-entering
 * Looper.loop so those exceptions are logged instead of ending the process.
 */
package com.peltafen.application;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.peltafen.base.FontManager;

import io.realm.Realm;

import java.util.Locale;

import unnamed.ActivityScreen;
import unnamed.FragmentScreen;
import unnamed.LanguageSettings;
import unnamed.Logger;
import unnamed.SharedCache;

public class Application extends android.app.Application {
    private static final String TAG = "CrashCatch";

    @Override
    public void onCreate() {
        super.onCreate();

        FontManager.loadFonts(this);
        SharedCache.init(this);

        if (SharedCache.isFirstSyncAvailable()) {
            LanguageSettings.getInstance().init(this);
            SharedCache.setFirstSyncAvailable(false);
        } else {
            LanguageSettings.getInstance().load();
        }

        initHooks();
        initServices();
        initComponents();

        Realm.init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLocale();
    }

    public void updateLocale() {
        Resources res = getResources();

        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(LanguageSettings.getInstance().getLanguage());
        res.updateConfiguration(conf, dm);
    }

    public void initHooks() {
    }

    public void initServices() {
        ActivityScreen.registerActivities();
    }

    public void initComponents() {
        FragmentScreen.registerFragments();
    }

    /**
     * Runs the main looper in a loop so that exceptions, including those forwarded
     * from background threads, are logged instead of crashing the app.
     */
    protected void runMainLooperSafely() {
        Thread.UncaughtExceptionHandler originalUncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler();

        // new Handler() binds to the calling thread's looper, so this must run on the main thread
        // for background crashes to be rethrown inside the loop below.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(new Handler()));

        for (; ; ) {
            try {
                Looper.loop();
                Thread.setDefaultUncaughtExceptionHandler(originalUncaughtExceptionHandler);
                // Looper.loop returns only when the looper quits; the original handler is then
                // restored, and this exception is caught below and logged before the loop calls
                // Looper.loop again.
                throw new RuntimeException("Main thread loop unexpectedly exited");
            } catch (CrashException e) {
                logException(e);
            } catch (RuntimeException e) {
                logException(e);
            } catch (Throwable t) {
                // Errors and other throwables that are not Exceptions are logged only as stack
                // frames, one line per frame, without their message.
                StackTraceElement[] stackTraceElementArray = t.getStackTrace();

                for (StackTraceElement aStackTraceElementArray : stackTraceElementArray) {
                    Logger.logMessage(aStackTraceElementArray.toString());
                }
            }
        }
    }

    private void logException(Exception e) {
        Logger.logError("", e);
    }
}
