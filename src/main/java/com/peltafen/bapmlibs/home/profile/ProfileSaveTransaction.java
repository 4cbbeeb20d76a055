/*
 * Realm write that stores the profile fragment's user, converted by toAccount, inserting it or
 * replacing the row with its primary key.
 */
package com.peltafen.bapmlibs.home.profile;

import io.realm.Realm;

class ProfileSaveTransaction implements Realm.Transaction {
    final ProfileFragment fragment;

    ProfileSaveTransaction(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(fragment.user.toAccount(fragment.user));
    }
}
