/*
 * Subclasses TypeToken so getType() yields RealmList<IntValueRecord>, the type HrListAdapter is
 * registered for.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

class HrListToken extends TypeToken<RealmList<IntValueRecord>> {

    final TableChanges owner;

    HrListToken(TableChanges tableChanges) {
        this.owner = tableChanges;
    }
}
