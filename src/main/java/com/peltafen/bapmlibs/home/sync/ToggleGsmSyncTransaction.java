/*
 * Realm write that flips the GSM sync setting: it reads the current state from the toggle's tag,
 * sets the opposite on the view and the account config, then saves the account.
 */
package com.peltafen.bapmlibs.home.sync;

import io.realm.Realm;

class ToggleGsmSyncTransaction implements Realm.Transaction {
	final SyncFragment fragment;

	ToggleGsmSyncTransaction(SyncFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void execute(Realm realm) {
		boolean toggled = (Boolean) fragment.gsmSyncToggle.getTag();
		fragment.gsmSyncToggle.setToggleOn(!toggled);
		fragment.settings.config.syncVia3G = !toggled;
		realm.copyToRealmOrUpdate(fragment.mainActivity.getAccountData().toAccount(fragment.mainActivity.getAccountData()));
	}
}
