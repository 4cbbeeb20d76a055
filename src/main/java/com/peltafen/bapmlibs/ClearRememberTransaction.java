/*
 * Realm transaction run by MainActivity.logout that turns the activity's account data into an
 * Account and stores it with remember cleared.
 */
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
        // The user's row is written again with remember off.
        final Account account = activity.getAccountData().toAccount(activity.getAccountData());
        account.setRemember(false);
        // copyToRealmOrUpdate overwrites the row with the same primary key, or inserts one if none
        // exists.
        realm.copyToRealmOrUpdate(account);
    }
}
