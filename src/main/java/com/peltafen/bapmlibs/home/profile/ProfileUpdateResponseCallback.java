/*
 * Handles the profile-update reply. It holds the AccountData that was sent, so accepted values
 * come from the request rather than from the edit fields. After the waiting dialog is dismissed, a
 * null result shows the server-connection alert and a false status shows the failure message. A
 * true status copies name, email and phone into the fragment's shared user, saves it through
 * saveUser and shows success.
 */
package com.peltafen.bapmlibs.home.profile;

import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.StringResourceIds;

import unnamed.AccountData;
import unnamed.ResponseListener;
import unnamed.UpdateProfileResponse;

class ProfileUpdateResponseCallback implements ResponseListener {
    final ProfileFragment fragment;
    final AccountData user;

    ProfileUpdateResponseCallback(ProfileFragment fragment, AccountData user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public <T> void onResponse(int requestId, T responseResult) {
        WaitingDialogHelper.dismiss(fragment.activity);
        if (responseResult == null) {
            ThreadGuard.showMessage(fragment.activity, StringResourceIds.server_not_connect_alert);
        } else {
            UpdateProfileResponse response = (UpdateProfileResponse) responseResult;
            if (response.status) {
                fragment.user.fullName = user.fullName;
                fragment.user.email = user.email;
                fragment.user.phoneNumber = user.phoneNumber;
                fragment.saveUser();
                ThreadGuard.showMessage(fragment.activity, StringResourceIds.profile_update_succeed);
            } else {
                ThreadGuard.showMessage(fragment.activity, StringResourceIds.profile_update_fail);
            }
        }
    }
}
