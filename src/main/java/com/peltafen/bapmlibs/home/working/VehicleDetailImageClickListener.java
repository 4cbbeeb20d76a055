/*
 * Shows the photo for the field at the fragment's current index in the enlarged picture view, then
 * makes that view visible and lets a tap on it hide it again.
 */
package com.peltafen.bapmlibs.home.working;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import unnamed.AppConstants;
import unnamed.CommonUtils;
import unnamed.FileUtils;

class VehicleDetailImageClickListener implements View.OnClickListener {
    final VehicleDetailFragment fragment;

    VehicleDetailImageClickListener(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String photoName = "";
        String remotePath = "";
        // A non-empty action log id means the record is already saved, so the photo name comes
        // from its stored data item; otherwise the name of the photo just taken is used.
        if (!TextUtils.isEmpty(fragment.actionLogId)) {
            photoName = fragment.vehicleDetail.getMap().get(fragment.currentIndex).getValue();
            // Synced images load from the remote path, and the non-empty remotePath also skips the
            // local decode below.
            if (fragment.vehicleDetail.getMap().get(fragment.currentIndex).isSyncImage()) {
                remotePath = FileUtils.imagePath(fragment.account.staffId, fragment.order.orderId, photoName);
                fragment.pictureView.displayImage(remotePath);
            }
        } else {
            photoName = fragment.photoFile.getName();
        }
        // An empty remote path covers both new photos and saved ones not yet synced; both load
        // from the local log folder.
        if (TextUtils.isEmpty(remotePath)) {
            String localPath = AppConstants.LOG_ROOT_PATH + photoName;
            Bitmap bitmap = BitmapFactory.decodeFile(localPath);
            fragment.pictureView.setImageBitmap(CommonUtils.scaleBitmap(bitmap, 0, 0));
        }
        fragment.pictureView.setVisibility(View.VISIBLE);
        // A new hide listener is set on each click.
        fragment.pictureView.setOnClickListener(new ImageHideClickListener(this));
    }
}
