/*
 * Handles the reply to uploading tracking records. It closes the waiting dialog and, when the
 * server reports success, marks the records from the upload query as uploaded via
 * MarkUploadedTransaction. The RealmResults the upload was built from are kept here so that
 * transaction can reach them. A null result or a false status leaves the records unflagged, so
 * they still match the next upload's query.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.RealmResults;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;

import unnamed.ResponseListener;
import unnamed.SyncTrackingResponse;
import unnamed.TrackingLog;

class UploadCallback implements ResponseListener {
    final WorkingProcessFragment fragment;
    final RealmResults<TrackingLog> results;

    UploadCallback(final WorkingProcessFragment fragment, final RealmResults<TrackingLog> results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public <T> void onResponse(int what, T result) {
        WaitingDialogHelper.dismiss(fragment.mainActivity);
        if(result == null) {
            ThreadGuard.showToast(fragment.mainActivity, StringResourceIds.server_not_connect_alert);
            return;
        }
        SyncTrackingResponse response = (SyncTrackingResponse) result;
        if(response.status) {
            fragment.realm.executeTransaction(new MarkUploadedTransaction(this));
        } else {
            ThreadGuard.showToast(fragment.mainActivity, "Chưa đồng bộ lộ trình");
        }
    }
}
