/*
 * Passes a click on its view to the fragment's takePicture; it keeps no state of its own beyond
 * that fragment.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

class VehicleDetailCameraClickListener implements View.OnClickListener {
    final VehicleDetailFragment fragment;

    VehicleDetailCameraClickListener(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.takePicture();
    }
}
