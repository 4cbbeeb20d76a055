/*
 * Prompts the user when location is off, using the two-button layout and a message from a string
 * resource. The cancel button reopens the prompt while no provider is enabled, and the other
 * button leads to the system location settings.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;

// This use for Location
public class LocationSettingsDialog extends BaseDialog {

    /**
     * Package-private for the two listeners, which need its location helper and stateId.
     */
    MainActivity mainActivity;

    public LocationSettingsDialog(MainActivity activity) {
        super(activity, LayoutRes.dialog_two_button);
        mainActivity = activity;
    }

    @Override
    public void onDialogCreated(Dialog dialog) {
        ExtendedTextView content = (ExtendedTextView) dialog.findViewById(ViewIds.dialog_two_btn_content);
        content.setText(mainActivity.getResources().getString(StringResourceIds.gps_network_not_enabled));
        ExtendedTextView negativeBtn = (ExtendedTextView) dialog.findViewById(ViewIds.negative_btn);
        negativeBtn.setOnClickListener(new LocationCancelListener(this));
        ExtendedTextView positiveBtn = (ExtendedTextView) dialog.findViewById(ViewIds.positive_btn);
        positiveBtn.setOnClickListener(new LocationSettingsListener(this));
    }
}
