/*
 * Turns one JSON change set for a table into lists of model objects. The JSON carries tableType,
 * tableVersion and three arrays: insert, update and delete. parseJson builds a fresh TableChanges,
 * reads both numbers, then parses each row of each array into the model class chosen for the table
 * type. Rows are read with a Gson set up with TableChangesExclusionStrategy and with HrListAdapter
 * for integer lists.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TableChanges implements JsonDeserializer{

    @SerializedName("tableType")
    public int tableType;

    @SerializedName("tableVersion")
    public int tableVersion;

    @SerializedName("insert")
    public List<RealmObject> inserts;

    @SerializedName("update")
    public List<RealmObject> updates;

    @SerializedName("delete")
    public List<RealmObject> deletes;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseJson(json, typeOfT, context);
    }


    /**
     * All five keys must be present: a missing tableType or tableVersion makes get return null so
     * getAsInt throws NullPointerException, and a missing array makes its loop throw. Empty arrays
     * give empty lists.
     */
    public TableChanges parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        TableChanges tableChange = new TableChanges();
        tableChange.tableType = jsonObject.get("tableType").getAsInt();
        tableChange.tableVersion = jsonObject.get("tableVersion").getAsInt();

        // A new Gson is built on each call, and rows are parsed with it rather than with the outer
        // context, so only its exclusion strategy and list adapter apply to them.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new TableChangesExclusionStrategy(this))
                .registerTypeAdapter(new HrListToken(this).getType(), new HrListAdapter(this))
                .create();

        Class rowType;
        if (gson == null) {
            gson = new Gson();
        }

        // the table type decides which model class the rows are parsed into
        rowType = ObjectType.fromCode(tableChange.tableType).getType();

        JsonArray jsonInsert = jsonObject.getAsJsonArray("insert");
        List<RealmObject> list_insert = new ArrayList<RealmObject>();
        RealmObject r;
        for (JsonElement e :
                jsonInsert) {
            r = (RealmObject) gson.fromJson(e, rowType);
            list_insert.add(r);
        }
        tableChange.inserts = list_insert;

        JsonArray jsonUpdate = jsonObject.getAsJsonArray("update");
        List<RealmObject> list_update = new ArrayList<RealmObject>();
        for (JsonElement e :
                jsonUpdate) {
            r = (RealmObject) gson.fromJson(e, rowType);
            list_update.add(r);
        }
        tableChange.updates = list_update;

        JsonArray jsonDelete = jsonObject.getAsJsonArray("delete");
        List<RealmObject> list_delete = new ArrayList<RealmObject>();
        for (JsonElement e :
                jsonDelete) {
            // Delete rows are parsed as full objects of the same model class as inserts and
            // updates.
            r = (RealmObject) gson.fromJson(e, rowType);
            list_delete.add(r);
        }
        tableChange.deletes = list_delete;
        return tableChange;
    }



}
