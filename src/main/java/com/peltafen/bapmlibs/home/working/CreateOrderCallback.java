/*
 * Handles the server reply to creating an order: it closes the waiting dialog, reports the outcome
 * in a toast and, for any non-null reply, switches to the working list screen. A null result is
 * treated as no connection, and the attribute form then stays shown.
 */
package com.peltafen.bapmlibs.home.working;

import unnamed.FragmentScreen;
import unnamed.ResponseListener;
import unnamed.UploadOrderResponse;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;

class CreateOrderCallback implements ResponseListener {
    final CreateOrderAttributeFragment fragment;

    CreateOrderCallback(CreateOrderAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int what, T result) {
        WaitingDialogHelper.dismiss(fragment.mainActivity);
        if(result == null) {
            ThreadGuard.showToast(fragment.mainActivity, StringResourceIds.server_not_connect_alert);
        } else {
            // The cast holds only if the request behind this listener answers with an
            // UploadOrderResponse.
            UploadOrderResponse response = (UploadOrderResponse) result;
            if(response.result) {
                ThreadGuard.showToast(fragment.mainActivity, StringResourceIds.sync_working_message);
            } else
                ThreadGuard.showToast(fragment.mainActivity, StringResourceIds.can_not_create_order);
            // Runs for both a true and a false result flag, so a rejected order also leaves the
            // form.
            fragment.mainActivity.showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(false));
        }
    }
}
