package com.peltafen.bapmlibs.home;

import android.text.TextUtils;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;

import unnamed.AccountData;
import unnamed.LoginRequest2;
import unnamed.Packet;
import unnamed.ReceiveThread;
import unnamed.ServerAddress;
import unnamed.TcpManager;
import unnamed.TimedTask;

/**
 * Mở phiên TCP tới server và gửi LOGIN mỗi 10 giây cho đến khi có ACK_LOGIN (cancelLogin) hoặc
 * hết thời gian chờ.
 */
public class LoginThread extends TimedTask {
    private final MainActivity activity;
    private int sequence;

    public LoginThread(MainActivity activity) {
        super(Packet.DEFAULT_TIMEOUT_SECONDS * 1000L, 10000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long remainTime) {
        AccountData user = activity.getAccountData();
        // The LOGIN carries the token of the HTTP login; before it there is nothing to send.
        if (TextUtils.isEmpty(user.token)) {
            return;
        }
        if (!TcpManager.getInstance().isConnected()) {
            ServerAddress tcp = activity.getMessageHandler().getServerAddress();
            ReceiveThread receiver = ReceiveThread.getInstance();
            receiver.setReconnectListener(activity);
            if (!receiver.connect(tcp.getHost(), tcp.getPort(), activity.getMessageHandler())) {
                return;
            }
        }
        TcpManager.getInstance().enqueue(new LoginRequest2(user, ++sequence));
    }

    @Override
    public void onComplete() {
        ThreadGuard.showMessage(activity, StringResourceIds.server_not_connect_alert);
    }

    public void cancelLogin() {
        cancel();
    }
}
