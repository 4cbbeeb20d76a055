package com.peltafen.bapmlibs.home.sync;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Removes one row. deleteFromRealm needs the object to be a managed instance, not a detached copy,
 * so the server's copy is first matched to the stored row by its primary key.
 */
class DeleteFromRealmTransaction implements Realm.Transaction {
	final SyncResponseCallback callback;
	final RealmObject object;

	DeleteFromRealmTransaction(SyncResponseCallback callback, RealmObject object) {
		this.callback = callback;
		this.object = object;
	}

	@Override
	public void execute(Realm realm) {
		realm.copyToRealmOrUpdate(object).deleteFromRealm();
	}
}
