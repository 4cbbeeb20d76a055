/*
 * Runs inside a Realm transaction. It gives the fragment a new TrackingLog for the fragment's
 * order, starting at the current time, and stores it in the database.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

import unnamed.TrackingLog;

class CreateDetailRecordTransaction implements Realm.Transaction {
    final VehicleDetailFragment fragment;

    CreateDetailRecordTransaction(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        // The fragment's detailRecord is replaced before the log is stored, so the fragment sees
        // the new record as soon as the transaction returns.
        fragment.detailRecord = new TrackingLog();
        fragment.detailRecord.init(fragment.order.orderId, false, System.currentTimeMillis(), false);
        realm.copyToRealmOrUpdate(fragment.detailRecord);
    }
}
