/* Stands in for Realm's generated-proxy interface (Realm's native core runs on Android only). No class of the
 * in-memory store implements it: models are stored as they are. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
