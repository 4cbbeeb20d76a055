/*
 * Pairs each object kind with an int code from 1 to 7 and the Realm model class that stores it.
 * getType gives that class, and fromCode finds the constant for a code.
 */
package unnamed;

import android.support.annotation.Nullable;

import io.realm.RealmObject;

public enum ObjectType {

	ACTION(1, ActionType2.class),

	ACTION_ATTRIBUTE(2, ActionAttributeType.class),

	ACTION_ATTRIBUTE_VALIDATOR(3, ActionAttributeValidatorEntity.class),
	
	PRODUCT_TYPE(4, ProductType.class),
	
	ORDER_TYPE(5, OrderType.class),
	
	ATTRIBUTE_GROUP_TYPE(6, AttributeGroupType.class),
	
	ACCOUNT_TYPE(7, AccountTypeEntity.class);

	private int code;

	private Class<? extends RealmObject> type;

	private ObjectType(int code, Class<? extends RealmObject> type) {
		this.code = code;
		this.type = type;
	}

	public final int getCode() {
		return this.code;
	}

	public final Class<? extends RealmObject> getType() {
		return this.type;
	}
	
	@Nullable
	public static ObjectType fromCode(int code) {
		for (ObjectType t : values()) {
			if (t.code == code) {
				return t;
			}
		}
		
		// Any code outside 1 to 7, including 0, gives null, so check the result before calling
		// getType.
		return null;
	}
}
