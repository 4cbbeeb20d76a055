/*
 * Sets the finished flag on each tracking record that refreshWorkList last loaded for the
 * fragment's order, and writes each one back, so the upload query then finds them as finished.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

import unnamed.TrackingLog;

class MarkFinishedTransaction implements Realm.Transaction {
    final WorkingProcessFragment fragment;

    MarkFinishedTransaction(final WorkingProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        for(TrackingLog record : fragment.workRecords) {
            record.setFinished(true);
            realm.copyToRealmOrUpdate(record);
        }
    }
}
