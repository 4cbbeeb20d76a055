/*
 * The positive button of TwoButtonDialog dismisses it, then runs clickListener, which the
 * constructor, setPositiveListener or setOnClickListener sets.
 */
package com.peltafen.base.dialog;

import android.view.View;

class TwoButtonPositiveListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    TwoButtonPositiveListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(v);
        }
    }
}
