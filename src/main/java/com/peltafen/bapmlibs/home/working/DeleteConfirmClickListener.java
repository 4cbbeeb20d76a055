/*
 * Handles the confirm button of the vehicle-detail delete dialog. It clears the input field at the
 * fragment's current index and deletes the local photo file only while the fragment has no action
 * log id. It then hides the image in the camera layout.
 */
package com.peltafen.bapmlibs.home.working;

import android.text.TextUtils;
import android.view.View;

import com.peltafen.base.ThreadGuard;
import com.peltafen.widget.ExtendedEditText;

import java.io.File;

import unnamed.AppConstants;

class DeleteConfirmClickListener implements View.OnClickListener {
    final VehicleDetailDeleteClickListener parentListener;

    DeleteConfirmClickListener(VehicleDetailDeleteClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(View v) {
        ExtendedEditText field = parentListener.fragment.inputFields.get(parentListener.fragment.currentIndex);
        field.setText("");
        if (TextUtils.isEmpty(parentListener.fragment.actionLogId)) {
            String filePath = AppConstants.LOG_ROOT_PATH + parentListener.fragment.photoFile.getName();
            // File.delete returns true only when the file existed and was removed, so
            // ThreadGuard.showError runs only in that case.
            if (new File(filePath).delete()) {
                ThreadGuard.showError(parentListener.fragment.mainActivity, "");
            }
        }
        parentListener.fragment.cameraLayout.setImageVisible(false);
    }
}
