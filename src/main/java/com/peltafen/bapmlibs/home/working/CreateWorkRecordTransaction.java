/*
 * Creates a new, unfinished tracking record for the fragment's order, stamped with the current
 * time, and saves it. The record is left in the fragment's currentRecord so
 * AddActionLogTransaction can attach logs to it.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

import unnamed.TrackingLog;

class CreateWorkRecordTransaction implements Realm.Transaction {
    final WorkingProcessFragment fragment;

    CreateWorkRecordTransaction(final WorkingProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        fragment.currentRecord = new TrackingLog();
        fragment.currentRecord.init(fragment.order.orderId, false, System.currentTimeMillis(), false);
        realm.copyToRealmOrUpdate(fragment.currentRecord);
    }
}
