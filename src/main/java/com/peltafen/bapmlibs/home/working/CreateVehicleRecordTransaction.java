/*
 * Runs inside a Realm write to record a new pending moving action for the vehicle shown in
 * VehicleDetailFragment. It stamps the device's last location and the current time, adds one data
 * item per detail attribute holding the matching input text, puts the new log at the front of the
 * detail record's log list, and writes the record. The new log is also kept in the fragment, so
 * SaveVehicleFieldsTransaction can later update its values by index.
 */
package com.peltafen.bapmlibs.home.working;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import unnamed.ActionAttributeType;
import unnamed.ActionLog2;
import unnamed.ActionStatus;
import unnamed.ActionType;
import unnamed.CommonUtils;
import unnamed.DataItem;

class CreateVehicleRecordTransaction implements Realm.Transaction {
    final VehicleDetailFragment fragment;

    CreateVehicleRecordTransaction(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        LatLng currentLocation = fragment.mainActivity.getLocationHelper().getLastLocation();
        // An unusable location falls back to 0,0, so init always receives coordinates.
        if (CommonUtils.isInvalidLatLng(currentLocation)) {
            currentLocation = new LatLng(0, 0);
        }
        fragment.vehicleDetail = new ActionLog2();
        fragment.vehicleDetail.init(
                ActionStatus.PENDING.getCode(),
                fragment.detailRecord.getId(),
                fragment.order.orderId,
                (float) currentLocation.longitude,
                (float) currentLocation.latitude,
                System.currentTimeMillis(),
                ActionType.MOVING.getCode(),
                fragment.vehicleType.id
        );
        Log.e("ActionLog", currentLocation.longitude + " " + currentLocation.latitude);
        int index = 0;
        // detailItems and inputFields are paired by index, so inputFields needs at least as many
        // entries as detailItems.
        for (ActionAttributeType item : fragment.detailItems) {
            DataItem dataItem = new DataItem(
                    item.getKey(),
                    fragment.inputFields.get(index).getText().toString(),
                    item.getDataType(),
                    fragment.account.accountName,
                    fragment.order.orderId
            );
            fragment.vehicleDetail.getMap().add(dataItem);
            index++;
        }
        fragment.detailRecord.getActionLogRealm().add(0, fragment.vehicleDetail);
        realm.copyToRealmOrUpdate(fragment.detailRecord);
    }
}
