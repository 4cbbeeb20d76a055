/*
 * Installed on the enlarged picture view when that view is shown; a tap sets it to GONE, so it is
 * hidden and takes no layout space.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

class ImageHideClickListener implements View.OnClickListener {
    final VehicleDetailImageClickListener parentListener;

    ImageHideClickListener(VehicleDetailImageClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(View v) {
        parentListener.fragment.pictureView.setVisibility(View.GONE);
    }
}
