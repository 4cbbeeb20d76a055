/*
 * A waiting dialog on the dialog_waiting_request layout that shows a reason. setReason can replace
 * the reason while the dialog is up, through the view captured when the Dialog is built.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;
import com.peltafen.widget.ExtendedTextView;

public final class WaitingDialog extends BaseDialog {
    // region Data Fields

    private ExtendedTextView reasonView;

    private Object reason;
    // endregion

    public <T> WaitingDialog(BaseActivity activity, T reason) {
        super(activity, LayoutRes.dialog_waiting_request);
        this.reason = reason;
    }

    public <T> WaitingDialog(BaseActivity activity) {
        this(activity, StringResourceIds.dialog_waiting_title);
    }

    @Override
    public final void onDialogCreated(Dialog dialog) {
        reasonView = (ExtendedTextView) dialog.findViewById(ViewIds.waiting_reason);
        reasonView.setValue(reason);
    }

    public final <T> void setReason(T reason) {
        // reasonView is set only in onDialogCreated, so this must not be called before the first
        // show.
        reasonView.setValue(reason);
    }
}
