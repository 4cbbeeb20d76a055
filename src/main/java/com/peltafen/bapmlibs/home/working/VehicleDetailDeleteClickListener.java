/*
 * Asks for confirmation before a photo is removed: each click opens a new two-button dialog whose
 * positive button runs DeleteConfirmClickListener, which reaches the fragment through this
 * listener's field.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

import com.peltafen.base.dialog.TwoButtonDialog;

class VehicleDetailDeleteClickListener implements View.OnClickListener {
    final VehicleDetailFragment fragment;

    VehicleDetailDeleteClickListener(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TwoButtonDialog deleteDialog = new TwoButtonDialog(fragment.mainActivity, "");
        deleteDialog.setPositiveListener(new DeleteConfirmClickListener(this));
        deleteDialog.show();
    }
}
