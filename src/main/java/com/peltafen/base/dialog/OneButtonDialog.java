package com.peltafen.base.dialog;

import android.app.Dialog;
import android.view.View;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;
import com.peltafen.widget.ExtendedTextView;

/**
 * Alert with one OK button. The dialog is its own click listener: OK closes it, then runs the
 * listener set through setOnClickListener, if any.
 */
public class OneButtonDialog extends BaseDialog implements View.OnClickListener {
    // region Data Fields
    private String message;
    // endregion

    public OneButtonDialog(BaseActivity activity, String message) {
        super(activity, LayoutRes.dialog_one_button);
        this.message = message;
    }

    @Override
    public void onDialogCreated(Dialog dialog) {
        ExtendedTextView alertTextView = (ExtendedTextView) dialog.findViewById(ViewIds.alert_textview);
        // The message is read once, on the first show.
        alertTextView.setValue(message);

        ExtendedTextView okButton = (ExtendedTextView) dialog.findViewById(ViewIds.ok_btn);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
