package com.peltafen.bapmlibs.home.working;

import android.view.View;

class VehicleDetailBackClickListener implements View.OnClickListener {
    final VehicleDetailFragment fragment;

    VehicleDetailBackClickListener(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.takePicture();
    }
}
