/* Stands in for Realm's RealmQuery (Realm's native core runs on Android only): filters one class's rows by the
 * values of its stored fields. */
package io.realm;

import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmQuery<E> {
    private final Table table;
    private final List<E> rows;

    @SuppressWarnings("unchecked")
    RealmQuery(Table table) {
        this.table = table;
        // The rows are copied once here, so the query and its results are a snapshot, where
        // Realm's results update after later commits.
        this.rows = new ArrayList<E>((List<E>) table.getRows());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return in(fieldName, new Object[]{value});
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        long index = table.getColumnIndex(fieldName);
        if (index == -1) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
        }
        Field field = table.getColumn(index);
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            Object fieldValue = Table.get(field, it.next());
            boolean found = false;
            for (Object value : values) {
                found |= same(fieldValue, value);
            }
            if (!found) {
                it.remove();
            }
        }
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(rows);
    }
}
