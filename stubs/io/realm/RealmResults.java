// Stand-in for Realm 0.87 (not the real library): the matches of a query.
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * The matching rows, taken again when an iteration starts (keeping a sort). Changes the thread
 * makes during an iteration are allowed while its write transaction lasts; after it, the iteration
 * fails. clear() deletes the matched objects.
 */
public final class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private Row[] rows;
    private Comparator<Row> order;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        rows = toArray(query.rows());
    }

    private Row[] toArray(List<Row> matches) {
        if (order != null) {
            Collections.sort(matches, order);
        }
        return matches.toArray(new Row[matches.size()]);
    }

    @Override
    public E get(int location) {
        query.realm.checkIfValid();
        return query.realm.get(query.clazz, rows[location].getIndex());
    }

    @Override
    public int size() {
        return rows.length;
    }

    @Override
    public Iterator<E> iterator() {
        query.realm.checkIfValid();
        rows = toArray(query.rows());
        final long changes = query.realm.store.changes();
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                checkUnchanged();
                return next < rows.length;
            }

            @Override
            public E next() {
                checkUnchanged();
                return get(next++);
            }

            private void checkUnchanged() {
                if (!query.realm.store.isInWrite() && query.realm.store.changes() != changes) {
                    throw new ConcurrentModificationException("No outside changes to a Realm is allowed while iterating a RealmResults.");
                }
            }
        };
    }

    /** Sorts these results in place by one field. */
    public void sort(String fieldName, final Sort sortOrder) {
        query.realm.checkIfValid();
        final long column = RealmQuery.column(query.table, fieldName);
        order = new Comparator<Row>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Row left, Row right) {
                Comparable<Object> a = (Comparable<Object>) ClassInfo.value(left, column);
                Object b = ClassInfo.value(right, column);
                int result = a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
                return sortOrder == Sort.DESCENDING ? -result : result;
            }
        };
        Arrays.sort(rows, order);
    }

    /** Deletes every matched object from the Realm. */
    @Override
    public void clear() {
        query.realm.checkIfValid();
        for (Row row : rows) {
            if (row.isAttached()) {
                ClassInfo.delete(query.realm, row);
            }
        }
        rows = new Row[0];
    }
}
