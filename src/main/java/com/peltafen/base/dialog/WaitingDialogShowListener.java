/*
 * Carries a reason into a WaitingDialog. When BaseDialog.show calls this listener, onDialogCreated
 * has already set reasonView, so setReason can use it.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;

final class WaitingDialogShowListener implements OnDialogCreatedListener {
    final WaitingDialog waitingDialog;
    final Object data;

    WaitingDialogShowListener(WaitingDialog waitingDialog, Object data) {
        this.waitingDialog = waitingDialog;
        this.data = data;
    }

    @Override
    public final void onDialogCreated(Dialog dialog) {
        waitingDialog.setReason(data);
    }
}
