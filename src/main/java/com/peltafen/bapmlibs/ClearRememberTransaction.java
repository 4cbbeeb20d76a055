package com.peltafen.bapmlibs;

import io.realm.Realm;

import unnamed.Account;

class ClearRememberTransaction implements Realm.Transaction {

    final MainActivity activity;

    ClearRememberTransaction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Realm realm) {
        // copyToRealmOrUpdate overwrites the stored row, so other fields take this new object's
        // values.
        final Account account = new Account();
        account.setRemember(false);
        realm.copyToRealmOrUpdate(account);
    }
}
