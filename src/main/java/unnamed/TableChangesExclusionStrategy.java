package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import io.realm.RealmObject;

/**
 * Keeps the rows' Gson to the model's own fields: the fields RealmObject itself declares are left
 * out.
 */
class TableChangesExclusionStrategy implements ExclusionStrategy {

    final TableChanges owner;

    TableChangesExclusionStrategy(TableChanges tableChanges) {
        this.owner = tableChanges;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getDeclaringClass().equals(RealmObject.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
