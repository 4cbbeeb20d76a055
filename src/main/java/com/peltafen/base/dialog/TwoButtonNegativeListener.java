/*
 * The negative button of TwoButtonDialog dismisses it, then runs its negativeListener if one is
 * set when clicked.
 */
package com.peltafen.base.dialog;

import android.view.View;

class TwoButtonNegativeListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    TwoButtonNegativeListener(TwoButtonDialog dialog) {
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
