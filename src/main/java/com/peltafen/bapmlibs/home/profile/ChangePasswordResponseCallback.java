/*
 * Handles the change-password reply, dismissing the waiting dialog first on every path. A null
 * result shows the server-connection alert. A false status shows the failure message and keeps the
 * form open. A true status saves the new password locally, shows success and returns to the
 * profile screen.
 */
package com.peltafen.bapmlibs.home.profile;

import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.StringResourceIds;

import unnamed.ChangePasswordResponse;
import unnamed.FragmentScreen;
import unnamed.ResponseListener;

class ChangePasswordResponseCallback implements ResponseListener {
    final ChangePasswordFragment fragment;

    ChangePasswordResponseCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int requestId, T responseResult) {
        WaitingDialogHelper.dismiss(fragment.activity);
        if (responseResult == null) {
            ThreadGuard.showMessage(fragment.activity, StringResourceIds.server_not_connect_alert);
        } else {
            ChangePasswordResponse response = (ChangePasswordResponse) responseResult;
            if (response.status) {
                // Saving happens only after the server accepts, so a rejected change leaves the
                // stored password as it was.
                fragment.savePassword();

                ThreadGuard.showMessage(fragment.activity, StringResourceIds.change_password_succeed);
                fragment.activity.showFragment(FragmentScreen.PROFILE_FRAGMENT.createFragment(fragment.user));
            } else {
                ThreadGuard.showMessage(fragment.activity, StringResourceIds.change_password_fail);
            }
        }
    }
}
