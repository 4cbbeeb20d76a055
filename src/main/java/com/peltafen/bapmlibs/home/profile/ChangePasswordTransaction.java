/*
 * Realm write that stores the fragment's user, converted by toAccount, inserting it or replacing
 * the row with the same primary key.
 */
package com.peltafen.bapmlibs.home.profile;

import io.realm.Realm;

class ChangePasswordTransaction implements Realm.Transaction {
    final ChangePasswordFragment fragment;

    ChangePasswordTransaction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(fragment.user.toAccount(fragment.user));
    }
}
