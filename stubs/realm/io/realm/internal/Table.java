/* Stands in for Realm's io.realm.internal.Table (Realm's native core runs on Android only): the rows of one
 * model class, kept in memory in insertion order. The columns are the class's stored fields. */
package io.realm.internal;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Table {
    private final List<Field> columns = new ArrayList<Field>();
    private final List<Object> rows = new ArrayList<Object>();
    private Field primaryKey;

    public Table(Class<?> type) {
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                columns.add(f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = f;
                }
            }
        }
    }

    /** The column's index, or -1 when the class has no such stored field. */
    public long getColumnIndex(String name) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public Field getColumn(long index) {
        return columns.get((int) index);
    }

    public List<Field> getColumns() {
        return columns;
    }

    public Field getPrimaryKey() {
        return primaryKey;
    }

    public List<Object> getRows() {
        return rows;
    }

    public static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
