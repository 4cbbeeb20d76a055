/*
 * Applies the reply to a database sync. It closes the waiting dialog and shows a connection alert
 * when the reply is null. Otherwise, for each table in the reply, it stores the new table version
 * and writes the inserts, updates and deletes, each object in its own Realm transaction, then adds
 * one status line.
 */
package com.peltafen.bapmlibs.home.sync;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;

import io.realm.RealmObject;

import unnamed.ResponseListener;
import unnamed.SyncDataResponse;
import unnamed.TableChanges;

class SyncResponseCallback implements ResponseListener {

	final SyncFragment fragment;

	SyncResponseCallback(SyncFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public <T> void onResponse(int type, T responseObject) {
		WaitingDialogHelper.dismiss(fragment.mainActivity);
		if (responseObject == null) {
			ThreadGuard.showMessage(fragment.mainActivity, StringResourceIds.server_not_connect_alert);
		} else {
			SyncDataResponse response = (SyncDataResponse) responseObject;
			// An empty change list writes nothing but still shows the status line.
			if (response.data.size() > 0) {
				for (TableChanges changes : response.data) {
					// The table version is stored before that table's rows are written.
					fragment.appData.updateTableVersion(changes.tableType, changes.tableVersion);
					// Inserts and updates are copied whenever either is non-empty, then any deletes
					// are applied.
					if (changes.inserts.size() > 0 || changes.updates.size() > 0) {
						for (RealmObject o : changes.inserts) {
							fragment.realm.executeTransaction(new CopyToRealmTransaction(this, o));

						}
						for (RealmObject o : changes.updates) {
							fragment.realm.executeTransaction(new CopyToRealmTransaction(this, o));
						}
					}
					if (changes.deletes.size() > 0) {
						for (RealmObject o : changes.deletes) {
							fragment.realm.executeTransaction(new DeleteFromRealmTransaction(this, o));

						}

					}
				}
			}
			fragment.showStatusMessage(fragment.getResources().getString(StringResourceIds.sync_working_message));

		}
	}
}
