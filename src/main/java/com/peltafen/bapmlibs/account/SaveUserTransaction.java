/*
 * Realm transaction run by LoginResponseListener that turns the fragment's AccountData into an
 * Account and inserts it, or updates the row that has the same primary key.
 */
package com.peltafen.bapmlibs.account;

import io.realm.Realm;

import unnamed.Account;

/**
 * Saves the logged-in user's account into Realm.
 */

class SaveUserTransaction implements Realm.Transaction {
    final LoginResponseListener listener;

    SaveUserTransaction(LoginResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute(Realm realm) {
        Account acc = listener.fragment.user.toAccount(listener.fragment.user);
        realm.copyToRealmOrUpdate(acc);
    }
}
