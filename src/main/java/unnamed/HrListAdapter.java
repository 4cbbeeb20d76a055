/*
 * Gson type adapter that reads a JSON array of integers into a RealmList of IntValueRecord, one
 * record per number in array order; TableChanges registers it for that list type when it parses
 * rows.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

class HrListAdapter extends TypeAdapter<RealmList<IntValueRecord>> {

    final TableChanges owner;

    HrListAdapter(TableChanges tableChanges) {
        this.owner = tableChanges;
    }

    @Override
    public void write(JsonWriter out, RealmList<IntValueRecord> value) {
        // writes nothing
        writeList(out, value);
    }

    @Override
    public RealmList<IntValueRecord> read(JsonReader in) {
        return readList(in);
    }

    public void writeList(JsonWriter out, RealmList<IntValueRecord> value) {

    }

    /**
     * An IOException is printed and swallowed, so the returned list holds the records read before
     * it; other exceptions from nextInt, such as on a non-numeric value, propagate to the caller.
     */
    public RealmList<IntValueRecord> readList(JsonReader in){
        RealmList<IntValueRecord> list = new RealmList<IntValueRecord>();
        try {
            in.beginArray();
            while (in.hasNext()){
                IntValueRecord record = new IntValueRecord();
                record.setValue(in.nextInt());
                list.add(record);
            }
            in.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
