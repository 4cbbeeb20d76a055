package com.peltafen.bapmlibs.home;

import android.net.NetworkInfo;

import com.google.android.gms.maps.model.LatLng;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.OneButtonDialog;

import io.realm.Realm;

import java.lang.reflect.Method;

import unnamed.FragmentScreen;
import unnamed.Logger;
import unnamed.MessageDescriptor;
import unnamed.MessageType;
import unnamed.MessageDispatcher;
import unnamed.NameValueRecord;
import unnamed.OnMessage;
import unnamed.Packet;
import unnamed.ServerAddress;
import unnamed.SharedCache;
import unnamed.TrackingLog;

/**
 * Nhận các gói tin của phiên TCP: chuyển cho các method @OnMessage của activity và fragment hiện
 * tại, xử lý FORCE_LOGOUT, ACK_LOGOUT, và ghi các vị trí vào bản ghi công việc đang mở.
 */
public class MessageHandler extends MessageDispatcher implements Runnable {
    private final MainActivity mainActivity;

    public MessageHandler(MainActivity activity) {
        super(activity);
        this.mainActivity = activity;
    }

    @Override
    public void handleResponse(Packet packet) {
        for (Method method : mainActivity.getClass().getMethods()) {
            OnMessage onMessage = method.getAnnotation(OnMessage.class);
            if (onMessage != null && onMessage.type() == packet.messageType) {
                try {
                    method.invoke(mainActivity, packet);
                } catch (Exception e) {
                    Logger.logError("", e);
                }
            }
        }
        AbstractFragment fragment = mainActivity.getCurrentFragment();
        if (fragment != null) {
            fragment.onEvent(packet);
        }
        switch ((MessageType) packet.messageType) {
            case FORCE_LOGOUT: {
                // The server closed this session (the account logged in elsewhere).
                NameValueRecord record = (NameValueRecord) packet.parsedPayload;
                mainActivity.releaseResources();
                mainActivity.logout();
                mainActivity.showFragment(FragmentScreen.LOGIN_FRAGMENT.createFragment());
                new OneButtonDialog(mainActivity, record.label).show();
                break;
            }
            case ACK_LOGOUT:
                mainActivity.releaseResources();
                break;
            default:
                break;
        }
    }

    @Override
    public MessageDescriptor getMessageType(int code) {
        return MessageType.fromCode(code);
    }

    @Override
    public ServerAddress getServerAddress() {
        return SharedCache.getTcpIp();
    }

    /**
     * The link broke: the session starts again, login included, on the main thread.
     */
    @Override
    public void onStateChanged(NetworkInfo.State state, Packet packet) {
        mainHandler.removeCallbacks(this);
        mainHandler.post(this);
    }

    @Override
    public void run() {
        mainActivity.releaseResources();
        mainActivity.startSession();
    }

    @Override
    public void onPacket(Packet packet) {
        ThreadGuard.showMessage(mainActivity, packet.getNotConnectedMessageId());
    }

    @Override
    public void onReset() {
    }

    /**
     * Adds the fix to the movement log of the open (unfinished) work record, if there is one.
     */
    public void recordLocation(LatLng latLng) {
        Realm realm = mainActivity.getDatabase().getRealm();
        TrackingLog record = realm.where(TrackingLog.class).equalTo("finished", false).findFirst();
        if (record != null) {
            realm.executeTransaction(new RecordMovementTransaction(record, mainActivity.getAccountData(), latLng));
        }
    }
}
