/*
 * Hosts the map-based main screen. onInitialize registers for network changes and starts location
 * tracking. It then either restarts the app when recreated with home on top, or waits for the map
 * before showing login. startSession starts a LoginThread, and the ACK_LOGIN reply either stores
 * the cipher key or offers a logout. onResume rebuilds the session once more than three minutes
 * have passed since the last stop. onStop sets inBackground and onResume clears it; while it is
 * set, notification intents are turned into immediate alarms.
 */
package com.peltafen.bapmlibs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.peltafen.bapmlibs.general.NavigationActivity;
import com.peltafen.bapmlibs.getstart.UserNotification;
import com.peltafen.bapmlibs.getstart.UserNotificationDialog;
import com.peltafen.bapmlibs.home.HomeFragment;
import com.peltafen.bapmlibs.home.LoginThread;
import com.peltafen.bapmlibs.home.MessageHandler;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.NotificationHelper;
import com.peltafen.base.dialog.LocationSettingsDialog;
import com.peltafen.base.dialog.OneButtonDialog;
import com.peltafen.base.map.MapController;
import com.peltafen.base.map.MapDownListener;
import com.peltafen.base.map.MapGestureListener;
import com.peltafen.base.map.MapTouchListener;
import com.peltafen.base.map.MapUpListener;
import com.peltafen.base.net.NetBroadcastReceiver;
import com.peltafen.base.net.NetworkListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import unnamed.ActivityScreen;
import unnamed.CommonUtils;
import unnamed.CompositeLocationSource;
import unnamed.DeviceRecord;
import unnamed.FragmentScreen;
import unnamed.LoginResult;
import unnamed.LogoutTask;
import unnamed.MessageType;
import unnamed.NavigationTarget;
import unnamed.OnMessage;
import unnamed.Packet;
import unnamed.PingRequest;
import unnamed.ReceiveThread;
import unnamed.ReconnectListener;
import unnamed.RequestCodes;
import unnamed.ResponseListener;
import unnamed.SharedCache;
import unnamed.TcpManager;

public class MainActivity extends NavigationActivity implements
        MapDownListener, MapUpListener, MapTouchListener,
        MapGestureListener, NetworkListener, ReconnectListener {

    private View disableMapView;
    /**
     * Created once by startSession and kept across sessions. onLoginAck writes to it without a
     * null check, so startSession must run first.
     */
    private SparseBooleanArray loginAcks;
    private LoginThread loginThread;

    /**
     * Reused for every reconnect ping. Only startSession sets it, so onReconnectNeeded needs a
     * session to have started.
     */
    private PingRequest pingRequest;

    private MessageHandler messageHandler;
    private CompositeLocationSource locationHelper;

    private LocationSettingsDialog locationDialog;

    MapController mapController;
    private NetBroadcastReceiver networkReceiver;
    private boolean inBackground = false;
    /**
     * Stays 0 until the first onStop, so the first onResume always exceeds the three-minute gap
     * and starts a session.
     */
    private long lastStopTime = 0;

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        networkReceiver = new NetBroadcastReceiver(this);
        // onDestroy unregisters this receiver.
        networkReceiver.register(this);

        FrameLayout.inflate(this, LayoutRes.main_activity, fragmentContainer);

        locationHelper = new CompositeLocationSource(this);
        locationDialog = new LocationSettingsDialog(this);
        // Location tracking starts here and is stopped in onDestroy.
        locationHelper.start();

        final AbstractFragment currentFragment = getCurrentFragment2();
        // After a recreation with home on top, the fragment is dropped and the app restarts. In
        // this branch mapController, messageHandler and disableMapView stay unset.
        if (currentFragment instanceof HomeFragment) {
            removeFragment(currentFragment);
            restartApp();
        } else {
            // ViewIds.map must name a SupportMapFragment in the inflated layout; otherwise this
            // cast throws.
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(ViewIds.map);
            mapController = new MapController(this);
            messageHandler = new MessageHandler(this);

            UserNotification userNotification = getIntent().getParcelableExtra("EXTRA_USER_NOTIFICATION");
            if (userNotification != null) {
                UserNotificationDialog userNotificationDialog = new UserNotificationDialog(this, userNotification);
                userNotificationDialog.setCancelable(true);
                showDialog(userNotificationDialog);
            }

            disableMapView = findViewById(ViewIds.disable_map_view);

            // With no map yet, MainActivityMapCallback sets the map and then shows login. If a map
            // already exists, login is shown at once.
            if (mapController.getMap() == null) {
                mapFragment.getMapAsync(new MainActivityMapCallback(this));
            } else {
                showFragment(FragmentScreen.LOGIN_FRAGMENT.createFragment());
            }
            // The dialog is shown only when the module requires location services and no provider
            // is enabled; otherwise it is dismissed.
            if (getResources().getBoolean(BoolResources.MODULE_REQUIRED_LOCATION_SERVICES)
                    && !locationHelper.isAnyProviderEnabled()) {
                locationDialog.show();
            } else {
                locationDialog.dismiss();
            }
        }
    }

    /**
     * Handles intents delivered to this single-top activity, such as those from sendNotification
     * and createPendingIntent. A NOTIFICATION_TO target is re-sent through an alarm only while in
     * the background; in the foreground it is dropped. Any other type opens home with isBackPress
     * false.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        final Parcelable workingData = intent.getParcelableExtra("WORKING_DATA");
        if (workingData != null) {
            // The cast requires every WORKING_DATA extra to be a BookTranferData.
            BookTranferData data = (BookTranferData) workingData;
            if (data.type == NavigationTarget.NOTIFICATION_TO.ordinal()) {
                if (inBackground)
                    scheduleAlarm(workingData);
            } else {
                showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(false));
            }
        }
    }

    public LocationSettingsDialog getLocationDialog() {
        // Recreates the dialog if it is null, so callers always get an instance.
        if (locationDialog == null)
            locationDialog = new LocationSettingsDialog(this);
        return locationDialog;
    }

    /**
     * Each call starts a new LoginThread and a new PingRequest. onResume first stops the old
     * thread with releaseResources.
     */
    public void startSession() {
        if (loginAcks == null) {
            loginAcks = new SparseBooleanArray();
        }
        loginThread = new LoginThread(this);
        loginThread.start();
        pingRequest = new PingRequest();
    }

    @OnMessage(type = MessageType.ACK_LOGIN)
    public void onLoginAck(Packet p) {
        if (loginThread != null) {
            loginThread.cancelLogin();
        }
        DeviceRecord record = (DeviceRecord) p.parsedPayload;
        // A non-empty title is shown whatever the login result.
        if (!TextUtils.isEmpty(record.title)) {
            new OneButtonDialog(this, record.title).show();
        }
        // On success, the record's content becomes the shared cipher key and ACK_LOGIN's code is
        // marked true in loginAcks. Any other result shows LoginResult's message, and its button
        // logs out.
        if (record.type == LoginResult.SUCCESS.getCode()) {
            SharedCache.setCipherKey(record.content);
            loginAcks.put(MessageType.ACK_LOGIN.getCode(), true);
            return;
        }
        OneButtonDialog dialog = new OneButtonDialog(this,
                LoginResult.getMessage(record.type) + "");
        dialog.setOnClickListener(new LogoutClickListener(this));
        dialog.show();
    }

    public void logout() {
        // Ends the login at the server as well; the local steps do not wait for its answer.
        new LogoutTask(new ResponseListener() {
            @Override
            public <T> void onResponse(int tag, T response) {
            }
        }).logout(getAccountData().token);
        // This only changes the in-memory account; the stored row is changed by the transaction
        // below.
        getAccountData().loggedIn = false;
        // Clears remember on the user's stored Account in a Realm transaction.
        getDatabase().getRealm().executeTransaction(new ClearRememberTransaction(this));
    }

    /**
     * Fires an alarm for the current time, so the pending intent delivers data back to the home
     * activity. It does so only while in the background, and any exception is swallowed.
     */
    public void scheduleAlarm(Parcelable data) {
        try {
            if (inBackground) {
                PendingIntent pendingIntent = createPendingIntent(data);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                // From API 19, set() may be delayed, so setExact keeps the delivery immediate.
                if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
                }
            }
        } catch (Exception ex) {
            // ignored
        }
    }

    public PendingIntent createPendingIntent(Parcelable data) {
        Intent intent = new Intent(this, ActivityScreen.HOME.getActivityClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("WORKING_DATA", data);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras. sendNotification builds the same intent shape, so both share it, and only the
        // latest data is delivered.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void releaseResources() {
        // Stops the receive thread and disconnects. pingRequest is kept.
        ReceiveThread.getInstance().kill();
        TcpManager.getInstance().disconnect();
        if (loginThread != null || pingRequest != null) {
            assert loginThread != null;
            loginThread.cancelLogin();
        }
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    @Override
    public int getFrameId() {
        return ViewIds.content_frame;
    }

    /**
     * Posts a notification whose tap reopens the home activity single-top. The intent carries a
     * NOTIFICATION_TO BookTranferData with code 111, which onNewIntent then routes. id and
     * description go to NotificationHelper.show unchanged.
     */
    public <T> void sendNotification(T id, T description) {
        Intent intent = new Intent(this, ActivityScreen.HOME.getActivityClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        BookTranferData data = new BookTranferData();
        data.type = NavigationTarget.NOTIFICATION_TO.ordinal();
        data.code = 111;
        intent.putExtra("WORKING_DATA", data);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationHelper.show(this, id, description, pendingIntent);
    }

    public void clearNotifications() {
        NotificationHelper.cancelAll(this);
        NotificationHelper.clearAll();
    }

    /**
     * A null fragment is ignored. commitAllowingStateLoss lets the removal run even after state
     * has been saved, as it can be during onInitialize on recreation.
     */
    public void removeFragment(AbstractFragment baseFragment) {
        if (baseFragment != null) {
            // Xóa fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(baseFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Walks the fragment list from the end and returns the first AbstractFragment found, or null
     * if the list is null or holds none. For example, for [A, SupportMapFragment], where A is an
     * AbstractFragment, the map fragment is skipped and A is returned.
     */
    public AbstractFragment getCurrentFragment2() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    if (fragment instanceof AbstractFragment) {
                        return ((AbstractFragment) fragment);
                    }
                }
            }
        }
        return null;
    }

    /**
     * GONE, unlike INVISIBLE, also frees the overlay's layout space.
     */
    public void setMapOverlayVisible(boolean value) {
        if (value) {
            disableMapView.setVisibility(View.VISIBLE);
        } else {
            disableMapView.setVisibility(View.GONE);
        }
    }

    public void updateLocation(LatLng latLng) {
        // Invalid coordinates are dropped. Valid ones are recorded by the message handler first,
        // then passed to the current fragment.
        if (!CommonUtils.isInvalidLatLng(latLng)) {
            getMessageHandler().recordLocation(latLng);
            getCurrentFragment().onLocationChanged(latLng);
        }
    }

    public CompositeLocationSource getLocationHelper() {
        return locationHelper;
    }

    public MapController getMapController() {
        return mapController;
    }

    /**
     * Queues the reused ping with the account's status, current action and last position. Nothing
     * is sent while no valid position is known.
     */
    @Override
    public void onReconnectNeeded() {
        LatLng latLng = locationHelper.getLatLng();
        if (!CommonUtils.isInvalidLatLng(latLng)) {
            pingRequest.setPingData(getAccountData().userStatus, getAccountData().currentActionId, latLng);
            TcpManager.getInstance().enqueue(pingRequest);
        }
    }

    /**
     * This and the next three map callbacks pass the event straight to mapController.
     */
    @Override
    public void onMapTouch(MotionEvent ev) {
        mapController.onMapTouch(ev);
    }

    @Override
    public void onMapGesture(MotionEvent ev) {
        mapController.onMapGesture(ev);
    }

    @Override
    public void onMapDown(MotionEvent ev) {
        mapController.onMapDown(ev);
    }

    @Override
    public void onMapUp(MotionEvent ev) {
        mapController.onMapUp(ev);
    }

    @Override
    public void onNetworkChanged(NetworkInfo.State networkState) {
        // Passed on only when a current fragment exists and its view is ready.
        if (getCurrentFragment() != null && getCurrentFragment().isViewReady()) {
            getCurrentFragment().onNetworkChanged(networkState);
        }
    }

    @Override
    public void closeApp() {
        // Networking and the login attempt are stopped before the base class closes the app.
        releaseResources();
        super.closeApp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach currentFragment; other results, or a null fragment, are
        // dropped.
        if (resultCode == RESULT_OK && currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        stateId = RequestCodes.INVALID_ID;
        // Sau 3 phút thì khởi động lại phiên
        if (System.currentTimeMillis() - lastStopTime > 3 * 60 * 1000) {
            releaseResources();
            startSession();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While this flag is set, notification intents go through scheduleAlarm; the stop time
        // feeds onResume's check.
        inBackground = true;
        lastStopTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Tears down in reverse order of setup: the session, then location updates, then the
        // network receiver.
        releaseResources();
        locationHelper.stop();
        networkReceiver.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
