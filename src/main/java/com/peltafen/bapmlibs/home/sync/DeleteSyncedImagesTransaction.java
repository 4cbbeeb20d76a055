/*
 * Realm transaction run after a successful image upload: for each of the first numberImage
 * uploaded ids in the response, it finds the stored image item whose value equals that id, marks
 * it synced and deletes its local file under the log root path, skipping ids with no stored item.
 */
package com.peltafen.bapmlibs.home.sync;

import io.realm.Realm;

import java.io.File;

import unnamed.AppConstants;
import unnamed.DataItem;
import unnamed.SyncImageResponse;

class DeleteSyncedImagesTransaction implements Realm.Transaction {
	final ImageSyncCallback callback;
	final SyncImageResponse response;

	DeleteSyncedImagesTransaction(ImageSyncCallback callback, SyncImageResponse response) {
		this.callback = callback;
		this.response = response;
	}

	@Override
	public void execute(Realm realm) {
		for (int i = 0; i < response.numberImage; i++) {
			DataItem img = realm.where(DataItem.class).equalTo("value", response.uploadedIDs.get(i)).findFirst();
			if (img != null) {
				img.setSyncImage(true);
				callback.fragment.tempFile = new File(AppConstants.LOG_ROOT_PATH + img.getValue());
				callback.fragment.tempFile.delete();
			}
		}
	}
}
