/*
 * Handles the login reply. It dismisses the waiting dialog and shows a connection message when no
 * reply object arrived. On a success status it copies the profile fields into the fragment's
 * AccountData, opens the account's Realm, stores the account, sets cache values, starts the
 * session and begins data sync. Any other status shows its message in a one-button dialog.
 */
package com.peltafen.bapmlibs.account;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.OneButtonDialog;
import com.peltafen.base.dialog.WaitingDialogHelper;

import unnamed.LoginResponse;
import unnamed.LoginResult;
import unnamed.ManagedStaffTask;
import unnamed.ResponseListener;
import unnamed.SharedCache;

/**
 * Login response listener
 */

class LoginResponseListener implements ResponseListener {
    final LoginFragment fragment;

    LoginResponseListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int responseCode, T obj) {
        WaitingDialogHelper.dismiss(fragment.activity);
        if (obj == null) {
            ThreadGuard.showMessage(fragment.activity, StringResourceIds.server_not_connect_alert);
        } else {
            LoginResponse lr = (LoginResponse) obj;
            if (lr.loginStatus == LoginResult.SUCCESS.getCode()) {
                fragment.user.accountType = lr.accountType;
                fragment.user.token = lr.token;
                fragment.user.config = lr.config;
                fragment.user.userStatus = lr.userStatus;
                fragment.user.staffId = lr.staffID;
                fragment.user.fullName = lr.fullName;
                fragment.user.email = lr.email;
                fragment.user.phoneNumber = lr.phoneNumber;
                fragment.user.avatar = lr.avatar;
                // A different account name from the last one signed in resets the database first;
                // the comparison ignores case, so "ABC" after "abc" keeps the existing data.
                if (!fragment.user.accountName.equalsIgnoreCase(SharedCache.getLastAccountName())) {
                    fragment.database.resetRealm();
                }
                String accName = fragment.user.accountName;
                // The database is opened under the account name, and fragment.realm is refreshed
                // so the save, staff fetch and sync below write to this account's Realm, not the
                // one captured in onInitViews.
                fragment.database.openRealm(accName);
                SharedCache.setLastAccountName(accName);
                SharedCache.setDeltaTimeServer(lr.serverTime);
                fragment.realm = fragment.database.getRealm();
                fragment.user.refreshStatus(fragment.realm);
                // The account is saved after refreshStatus has run on it.
                fragment.realm.executeTransaction(new SaveUserTransaction(this));
                // Only accounts whose config marks them as manager fetch their staff list.
                if (lr.config.manager) {
                    new ManagedStaffTask(fragment.realm).fetchStaff(lr.token);
                }
                SharedCache.setCipherKey(lr.token);
                // The session is started and sync begins only after the account is saved and the
                // cipher key is stored.
                fragment.activity.startSession();
                fragment.syncData();
            } else {
                new OneButtonDialog(fragment.activity, "" + LoginResult.getMessage(lr.loginStatus)).show();
            }
        }
    }
}
