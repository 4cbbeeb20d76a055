/*
 * Inside a Realm write transaction, builds a pending working action log for one chosen action
 * template and stores it on the fragment's current tracking record. The log is stamped with the
 * current time and the fragment's last known location. WorkingProcessFragment runs it only after
 * ensureUnfinishedRecord has set currentRecord and addActionLog has set currentLocation, and this
 * transaction reads both.
 */
package com.peltafen.bapmlibs.home.working;

import android.util.Log;

import io.realm.Realm;

import unnamed.ActionLog2;
import unnamed.ActionStatus;
import unnamed.ActionTemplate;
import unnamed.ActionType;

class AddActionLogTransaction implements Realm.Transaction {
    final WorkingProcessFragment fragment;
    final ActionTemplate item;

    AddActionLogTransaction(final WorkingProcessFragment fragment, final ActionTemplate item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void execute(Realm realm) {
        ActionLog2 log = new ActionLog2();
        // Longitude is passed before latitude, and both are narrowed from double to float.
        log.init(ActionStatus.PENDING.getCode(), fragment.currentRecord.getId(),
                fragment.order.orderId, (float) fragment.currentLocation.longitude,
                (float) fragment.currentLocation.latitude, System.currentTimeMillis(),
                ActionType.WORKING.getCode(), item.id);
        Log.e("ActionLog " + item.name, fragment.currentLocation.longitude + " " + fragment.currentLocation.latitude);
        // Inserting at index 0 puts the newest log first in the record's list.
        fragment.currentRecord.getActionLogRealm().add(0, log);
        fragment.realm.copyToRealmOrUpdate(fragment.currentRecord);
    }
}
