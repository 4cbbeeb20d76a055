/*
 * App entry point that extends the base Application. It stores the server addresses from
 * ServerConfig in SharedCache, binds screen and fragment entries to this app's classes, and sets
 * the log folder. Unless running under Robolectric, it then hands the main thread to
 * runMainLooperSafely.
 */
package com.peltafen.bapm;

import com.peltafen.bapm.getstart.ScreenLoadActivity;
import com.peltafen.bapm.home.HomeFragment;

import unnamed.ActivityScreen;
import unnamed.FragmentScreen;
import unnamed.Logger;
import unnamed.ServerAddress;
import unnamed.SharedCache;

public class Application extends com.peltafen.application.Application {

    @Override
    public void onCreate() {
        super.onCreate();

        initHooks();
        initServices();
        initComponents();

        // Set before the looper loop starts, since that call never returns.
        Logger.setLogFolder(getResources().getString(R.string.LOG_FOLDER));

        // Robolectric hosts the app on the JVM, where the main looper is driven by the host.
        if (!"robolectric".equals(android.os.Build.FINGERPRINT)) runMainLooperSafely();
    }

    @Override
    public void initHooks() {
        SharedCache.setTcpIp(new ServerAddress(ServerConfig.HOST, ServerConfig.PORT));
        SharedCache.setHttpAddress(ServerConfig.API_BASE_URL);
        SharedCache.setUdpIp(new ServerAddress(ServerConfig.HOST_ALT, ServerConfig.PORT_ALT));
        SharedCache.setImageAddress(ServerConfig.IMAGE_BASE_URL);
    }

    @Override
    public void initServices() {
        super.initServices();

        // Binds the LOAD_APP and HOME screens to this app's activity classes after the base
        // registration has run.
        ActivityScreen.LOAD_APP.setActivityClass(ScreenLoadActivity.class);
        ActivityScreen.HOME.setActivityClass(MainActivity.class);
    }

    @Override
    public void initComponents() {
        super.initComponents();

        FragmentScreen.HOME_FRAGMENT.setFragmentClass(HomeFragment.class);
    }
}
