/*
 * After the camera returns, records the captured photo's file name as an image data item tied to
 * the current account and order. It reads photoFile, which takePhoto sets before it launches the
 * camera.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

import unnamed.DataItem;
import unnamed.FieldType;

class SaveImageTransaction implements Realm.Transaction {
    final WorkingProcessFragment fragment;

    SaveImageTransaction(final WorkingProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(new DataItem(fragment.photoFile.getName(), FieldType.IMAGE.ordinal(), fragment.account.accountName, fragment.order.orderId));
    }
}
