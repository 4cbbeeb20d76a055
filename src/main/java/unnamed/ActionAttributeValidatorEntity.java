package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one row of the sync's ACTION_ATTRIBUTE_VALIDATOR table, which ActionAttributeType
 * validator ids refer to.
 */
public class ActionAttributeValidatorEntity extends RealmObject {

    @PrimaryKey
    private int id;
}
