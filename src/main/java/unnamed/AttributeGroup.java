/*
 * Gson-mapped attribute group: its id and its child group ids, stored as Realm IntValueRecord
 * entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class AttributeGroup {
    @SerializedName("id")  public int id;

    @SerializedName("childGroup") public RealmList<IntValueRecord> children;
}
