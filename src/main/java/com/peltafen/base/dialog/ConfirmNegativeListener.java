/*
 * The negative button of ConfirmDialog dismisses the dialog, then runs its negativeListener if one
 * is set when clicked.
 */
package com.peltafen.base.dialog;

import android.view.View;

class ConfirmNegativeListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmNegativeListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.negativeListener != null) {
            dialog.negativeListener.onClick(v);
        }
    }
}
