/* Stands in for Realm's RealmObject (Realm's native core runs on Android only). A model becomes a row of the
 * in-memory store when it is copied in; the store that holds it is kept in a transient field, so Gson skips it. */
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    /** Removes this row from the store that holds it. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
    }
}
