/*
 * After the server accepts an upload, flags each tracking record from the upload query as
 * uploaded, so the next finished-and-not-uploaded query leaves them out. It reads those records
 * from the UploadCallback that owns it.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

import unnamed.TrackingLog;

class MarkUploadedTransaction implements Realm.Transaction {
    final UploadCallback parent;

    MarkUploadedTransaction(final UploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void execute(Realm realm) {
        for(TrackingLog record : parent.results) {
            record.setUploadedToServer(true);
            realm.copyToRealmOrUpdate(record);
        }
    }
}
