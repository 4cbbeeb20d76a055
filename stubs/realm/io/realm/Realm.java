/* Stands in for Realm (Realm's native core runs on Android only): an in-memory store, one per configuration name,
 * kept for the life of the process. An object copied in becomes the stored row (upsert by its @PrimaryKey), and its
 * linked objects and list elements are stored in their own tables; queries give back the stored objects. */
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Realm> STORES = new HashMap<String, Realm>();

    private final Map<Class<?>, Table> tables = new LinkedHashMap<Class<?>, Table>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    /**
     * One store per file name, kept for the whole process; Realm instead opens a file-backed
     * instance per thread.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = STORES.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm();
            STORES.put(configuration.getRealmFileName(), realm);
        }
        return realm;
    }

    public void setAutoRefresh(boolean autoRefresh) {
    }

    public void close() {
    }

    /**
     * Does nothing, and neither does commitTransaction: writes take effect at once and cannot be
     * rolled back, and writing outside a transaction works, where Realm throws.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    /** Empties every table of this store. */
    public void deleteAll() {
        tables.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(table(clazz));
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        IdentityHashMap<Object, Object> stored = new IdentityHashMap<Object, Object>();
        List<E> result = new ArrayList<E>();
        for (E object : objects) {
            result.add(store(object, stored));
        }
        return result;
    }

    private Table table(Class<?> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            table = new Table(clazz);
            tables.put(clazz, table);
        }
        return table;
    }

    /** The row's position: the same instance, or the row with the same primary key; -1 when none. */
    private static int indexOf(Table table, Object object) {
        List<Object> rows = table.getRows();
        Field key = table.getPrimaryKey();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row == object || key != null && equal(Table.get(key, row), Table.get(key, object))) {
                return i;
            }
        }
        return -1;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private <E> E store(E object, IdentityHashMap<Object, Object> stored) {
        if (object == null || stored.put(object, object) != null) {
            return object;
        }
        Table table = table(object.getClass());
        int index = indexOf(table, object);
        if (index < 0) {
            table.getRows().add(object);
        } else {
            table.getRows().set(index, object);
        }
        ((RealmObject) object).realm = this;
        for (Field field : table.getColumns()) {
            Object value = Table.get(field, object);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                if (value == null) {
                    value = new RealmList<Object>();
                    Table.set(field, object, value);
                }
                for (Object element : (RealmList<?>) value) {
                    store(element, stored);
                }
            } else if (value instanceof RealmObject) {
                store(value, stored);
            }
        }
        return object;
    }

    void delete(RealmObject object) {
        Table table = tables.get(object.getClass());
        int index = table == null ? -1 : indexOf(table, object);
        if (index >= 0) {
            table.getRows().remove(index);
        }
    }
}
