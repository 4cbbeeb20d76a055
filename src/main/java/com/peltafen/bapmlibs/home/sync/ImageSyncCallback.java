/*
 * Handles the reply to one image upload request. It closes the waiting dialog and shows a
 * connection alert when the reply is null. On status 1 it adds numberImage to the fragment's
 * syncedCount, marks those images synced and deletes their files in one transaction, reloads the
 * pending list and appends a progress line with the running total.
 */
package com.peltafen.bapmlibs.home.sync;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;

import unnamed.ResponseListener;
import unnamed.SyncImageResponse;

class ImageSyncCallback implements ResponseListener {
	final SyncFragment fragment;

	ImageSyncCallback(SyncFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public <T> void onResponse(int type, T responseObject) {
		WaitingDialogHelper.dismiss(fragment.mainActivity);
		if (responseObject == null) {
			ThreadGuard.showMessage(fragment.mainActivity, StringResourceIds.server_not_connect_alert);
		} else {
			SyncImageResponse response = (SyncImageResponse) responseObject;
			// Status 1 is success; any other status overwrites the latest status line when one
			// exists, and otherwise adds a new line.
			if (response.uploadImageStatus == 1) {
				fragment.syncedCount = fragment.syncedCount + response.numberImage;
				fragment.realm.executeTransaction(new DeleteSyncedImagesTransaction(this, response));
				// true drops the synced images, whose files are gone, from the next run's list.
				fragment.updateImageStatus(true);
				fragment.showStatusMessage("Ảnh số " + fragment.syncedCount + " đã đồng bộ");

			} else if (fragment.statusText != null) {
				fragment.statusText.setText("Đồng bộ ảnh không thành công");
			} else {
				fragment.showStatusMessage("Đồng bộ ảnh không thành công");
			}
		}
	}
}
