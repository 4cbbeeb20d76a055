/*
 * Realm transaction that writes one object with copyToRealmOrUpdate, adding it or overwriting the
 * stored row that has the same primary key.
 */
package com.peltafen.bapmlibs.home.sync;

import io.realm.Realm;
import io.realm.RealmObject;

class CopyToRealmTransaction implements Realm.Transaction {
	final SyncResponseCallback callback;
	final RealmObject object;

	CopyToRealmTransaction(SyncResponseCallback callback, RealmObject object) {
		this.callback = callback;
		this.object = object;
	}

	@Override
	public void execute(Realm realm) {
		realm.copyToRealmOrUpdate(object);
	}
}
