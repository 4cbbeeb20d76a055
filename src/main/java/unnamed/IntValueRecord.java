/*
 * Realm wrapper for one int, used in RealmList<IntValueRecord> and unpacked by
 * RealmManager.toIntegerArray.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class IntValueRecord extends RealmObject {
	private int val;

	public int getValue() {
		return val;
	}

	public void setValue(int value) {
		this.val = value;
	}
}
