/*
 * Inside a Realm write, copies each input field's text into the data item at the same index of the
 * current vehicle log, then writes the whole detail record.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

class SaveVehicleFieldsTransaction implements Realm.Transaction {
    final VehicleDetailFragment fragment;

    SaveVehicleFieldsTransaction(VehicleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        // The loop runs over inputFields, so the log must hold at least as many data items as
        // there are fields.
        for (int i = 0; i < fragment.inputFields.size(); i++) {
            String value = fragment.inputFields.get(i).getText().toString();
            fragment.vehicleDetail.getMap().get(i).setValue(value);
        }
        realm.copyToRealmOrUpdate(fragment.detailRecord);
    }
}
