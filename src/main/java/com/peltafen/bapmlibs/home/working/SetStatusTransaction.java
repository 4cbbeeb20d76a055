/*
 * Writes a new status code onto the action log at one position of the adapter's actionLogs list.
 * Realm allows changes to a managed object only inside a write transaction, which is why the
 * change runs in one.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

class SetStatusTransaction implements Realm.Transaction {
    final WorkingItemAdapter adapter;
    final int position;
    final int status;

    SetStatusTransaction(final WorkingItemAdapter adapter, final int position, final int status) {
        this.adapter = adapter;
        this.position = position;
        this.status = status;
    }

    @Override
    public void execute(Realm realm) {
        adapter.actionLogs.get(position).setStatus(status);
    }
}
