/*
 * Runs inside a Realm transaction that MessageHandler.recordLocation starts for the first
 * unfinished TrackingLog. It builds one MovementLog2 from the position, the current time and the
 * user's status and currentActionId. It then appends that log to the record's movement list and
 * stores the record again.
 */
package com.peltafen.bapmlibs.home;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.UUID;

import unnamed.AccountData;
import unnamed.MovementLog2;
import unnamed.TrackingLog;

/**
 * Appends one position, with the user's current status and vehicle, to the record's movements.
 */
class RecordMovementTransaction implements Realm.Transaction {
    final TrackingLog record;
    final AccountData user;
    final LatLng latLng;

    RecordMovementTransaction(TrackingLog record, AccountData user, LatLng latLng) {
        this.record = record;
        this.user = user;
        this.latLng = latLng;
    }

    @Override
    public void execute(Realm realm) {
        MovementLog2 log = new MovementLog2();
        // A fresh random UUID gives each fix its own id, so two fixes at the same place and time
        // still yield two logs.
        log.realmSet$id(UUID.randomUUID().toString());
        log.realmSet$trackingID(record.getId());
        log.realmSet$orderID(record.getOrderID());
        // Casting to float keeps about seven significant digits. A latitude of 10.77691234 is
        // stored as about 10.776912, which is within roughly a millionth of a degree.
        log.realmSet$latitude((float) latLng.latitude);
        log.realmSet$longitude((float) latLng.longitude);
        log.realmSet$timeStamp(System.currentTimeMillis());
        log.realmSet$userStatus(user.userStatus);
        // currentActionId is stored under the name vehicleType.
        log.realmSet$vehicleType(user.currentActionId);
        // The log is added to the record's list before the record is written, so it is stored as
        // part of that record.
        record.getMovementLogRealm().add(log);
        realm.copyToRealmOrUpdate(record);
    }
}
