/*
 * An update prompt on the one-button layout, with the message and button label taken from string
 * resources. The button passes the activity to CommonUtils.openPlayStore and does not dismiss the
 * dialog.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;
import android.view.View;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;
import com.peltafen.widget.ExtendedTextView;

import unnamed.CommonUtils;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {
    public UpdateDialog(BaseActivity activity) {
        super(activity, LayoutRes.dialog_one_button);
    }

    @Override
    public void onDialogCreated(Dialog dialog) {
        ExtendedTextView alertTextView = (ExtendedTextView) dialog.findViewById(ViewIds.alert_textview);
        alertTextView.setText(StringResourceIds.update_software);

        ExtendedTextView okButton = (ExtendedTextView) dialog.findViewById(ViewIds.ok_btn);
        okButton.setText(StringResourceIds.btn_update);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog stays up after this, and because BaseDialog builds it non-cancelable by
        // default, back does not close it either.
        CommonUtils.openPlayStore(activity);
    }
}
