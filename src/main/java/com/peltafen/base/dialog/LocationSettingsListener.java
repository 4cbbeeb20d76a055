/*
 * The positive button of LocationSettingsDialog closes the dialog. If no location provider is on,
 * it first opens the system location settings for a result.
 */
package com.peltafen.base.dialog;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import unnamed.RequestCodes;

class LocationSettingsListener implements View.OnClickListener {
    final LocationSettingsDialog dialog;

    LocationSettingsListener(LocationSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        boolean isEnabled = dialog.mainActivity.getLocationHelper().isAnyProviderEnabled();
        if (isEnabled) {
            dialog.dismiss();
        } else {
            // stateId gets the same code that is used as the request code.
            dialog.mainActivity.stateId = RequestCodes.STATE_TWO;
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            dialog.mainActivity.startActivityForResult(intent,
                    RequestCodes.STATE_TWO);
            dialog.dismiss();
        }
    }
}
