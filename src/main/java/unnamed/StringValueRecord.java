/*
 * Realm wrapper holding a single string value, the string counterpart of IntValueRecord.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class StringValueRecord extends RealmObject {

	private String val;

	public String getValue() {
		return val;
	}

	public void setValue(String value) {
		this.val = value;
	}
}
