package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;
import io.realm.RealmResults;

import unnamed.TrackingLog;

/**
 * Flags every row in the results handed to UploadCallback as uploaded.
 */
class MarkUploadedTransaction implements Realm.Transaction {
    final UploadCallback parent;

    MarkUploadedTransaction(final UploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void execute(Realm realm) {
        for(TrackingLog record : (RealmResults<TrackingLog>) parent.results) {
            record.setUploadedToServer(true);
            realm.copyToRealmOrUpdate(record);
        }
    }
}
