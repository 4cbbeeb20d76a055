package com.peltafen.bapmlibs.home.sync;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Removes one row. deleteFromRealm needs a managed instance, so the parsed copy is upserted first
 * and the stored row it returns is deleted.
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
