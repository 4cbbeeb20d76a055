/*
 * The negative button of LocationSettingsDialog dismisses it and shows the same dialog again while
 * no location provider is enabled.
 */
package com.peltafen.base.dialog;

import android.view.View;

class LocationCancelListener implements View.OnClickListener {
    final LocationSettingsDialog dialog;

    LocationCancelListener(LocationSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (!dialog.mainActivity.getLocationHelper().isAnyProviderEnabled()) {
            dialog.show();
        }
    }
}
