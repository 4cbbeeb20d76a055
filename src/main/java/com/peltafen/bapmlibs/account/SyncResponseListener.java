/*
 * Applies the sync reply to the local Realm and then moves on to the home screen. For each changed
 * table it records the new version, upserts the inserted and updated rows, and removes the rows
 * listed for deletion. Each row gets its own transaction, so a failure partway through leaves the
 * earlier rows committed. A missing reply shows a connection message and stays on the login
 * screen.
 */
package com.peltafen.bapmlibs.account;

import android.view.View;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;

import io.realm.RealmObject;

import unnamed.FragmentScreen;
import unnamed.ResponseListener;
import unnamed.SyncDataResponse;
import unnamed.TableChanges;

/**
 * Sync response listener
 */

class SyncResponseListener implements ResponseListener {
    final LoginFragment fragment;

    SyncResponseListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int responseCode, T obj) {
        WaitingDialogHelper.dismiss(fragment.activity);
        if (obj == null) {
            ThreadGuard.showMessage(fragment.activity, StringResourceIds.server_not_connect_alert);
        } else {
            SyncDataResponse syncResponse = (SyncDataResponse) obj;
            // An empty change list skips straight to the home screen.
            if (syncResponse.data.size() > 0) {
                for (TableChanges data : syncResponse.data) {
                    // The table version is recorded before that table's rows are applied.
                    fragment.database.updateTableVersion(data.tableType, data.tableVersion);
                    if (data.inserts.size() > 0 || data.updates.size() > 0) {
                        for (RealmObject tableItem : data.inserts) {
                            // Each row is committed in its own transaction.
                            fragment.realm.beginTransaction();
                            fragment.realm.copyToRealmOrUpdate(tableItem);
                            fragment.realm.commitTransaction();
                        }
                        for (RealmObject tableItem : data.updates) {
                            fragment.realm.beginTransaction();
                            fragment.realm.copyToRealmOrUpdate(tableItem);
                            fragment.realm.commitTransaction();
                        }
                    }
                    if (data.deletes.size() > 0) {
                        for (RealmObject tableItem : data.deletes) {
                            // Upserting first yields a managed object that can be deleted; a row
                            // that does not exist locally is inserted and then removed within the
                            // same transaction.
                            fragment.realm.beginTransaction();
                            // The row from the server is a detached copy; the stored row is removed.
                            fragment.realm.copyToRealmOrUpdate(tableItem).deleteFromRealm();
                            fragment.realm.commitTransaction();
                        }
                    }
                }
            }
            // Reached after any non-null reply, with or without changes; the toolbar hidden by the
            // login screen is shown again.
            fragment.activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(false));
            fragment.activity.setToolbarVisibility(View.VISIBLE);
        }
    }
}
