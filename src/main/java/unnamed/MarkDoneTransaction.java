/*
 * Realm transaction run by RealmManager.markPendingMovingDone. It finds the first PENDING action
 * log whose type is MOVING and sets it to DONE; if none matches, nothing is written.
 */
package unnamed;

import io.realm.Realm;

class MarkDoneTransaction implements Realm.Transaction {
	final RealmManager owner;

	MarkDoneTransaction(RealmManager realmManager) {
		this.owner = realmManager;
	}

	@Override
	public void execute(Realm realm) {
		ActionLog2 processingRecord = realm.where(ActionLog2.class)
				.equalTo("status", ActionStatus.PENDING.getCode())
				.equalTo("actionType", ActionType.MOVING.getCode())
				.findFirst();
		if (processingRecord != null) {
			processingRecord.setStatus(ActionStatus.DONE.getCode());
			realm.copyToRealmOrUpdate(processingRecord);
		}
	}
}
