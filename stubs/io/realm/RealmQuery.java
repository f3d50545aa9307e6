// Stand-in for Realm 0.87 (not the real library): the conditions the app queries with.
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Conditions are AND-ed; or() starts a new AND-ed run, so AND binds tighter; beginGroup and
 * endGroup are parentheses. A dotted field name follows links, and through a list a condition holds
 * when any element meets it.
 */
public final class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean test(Object value);
    }

    private interface Match {
        boolean test(Row row);
    }

    final Realm realm;
    final Class<E> clazz;
    final Table table;
    /** Open groups, innermost first; each is a list of AND-ed runs that are OR-ed. */
    private final Deque<List<List<Match>>> groups = new ArrayDeque<List<List<Match>>>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        table = ClassInfo.of(realm.store, clazz).table;
        beginGroup();
    }

    public RealmQuery<E> beginGroup() {
        List<List<Match>> group = new ArrayList<List<Match>>();
        group.add(new ArrayList<Match>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        final List<List<Match>> group = groups.pop();
        return add(row -> matches(group, row));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<Match>());
        return this;
    }

    /**
     * A condition whose value type does not match the column's type simply never matches here,
     * with no error, unlike Realm, which rejects such a condition with an
     * IllegalArgumentException; this holds for every condition method below.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        final Long wanted = value == null ? null : value.longValue();
        return add(fieldName, cell -> wanted == null ? cell == null : wanted.equals(cell));
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, cell -> value == null ? cell == null : value.equals(cell));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        final Long unwanted = value == null ? null : value.longValue();
        return add(fieldName, cell -> unwanted == null ? cell != null : !unwanted.equals(cell));
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        return add(fieldName, cell -> cell != null && ((String) cell).contains(value));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(this);
    }

    public E findFirst() {
        List<Row> rows = rows();
        return rows.isEmpty() ? null : clazz.cast(ClassInfo.of(realm.store, clazz).object(realm, rows.get(0)));
    }

    /** The largest value of an INTEGER field among the matches, as a Long, or null if there is none. */
    public Number max(String fieldName) {
        long column = column(table, fieldName);
        Long max = null;
        for (Row row : rows()) {
            Long value = (Long) ClassInfo.value(row, column);
            if (value != null && (max == null || value > max)) {
                max = value;
            }
        }
        return max;
    }

    /** The matching rows in table order. */
    List<Row> rows() {
        realm.checkIfValid();
        List<List<Match>> root = groups.peekLast();
        List<Row> rows = new ArrayList<Row>();
        synchronized (realm.store) {
            for (long i = 0; i < table.size(); i++) {
                if (matches(root, table.row(i))) {
                    rows.add(table.row(i));
                }
            }
        }
        return rows;
    }

    static long column(Table table, String fieldName) {
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        return column;
    }

    private RealmQuery<E> add(Match match) {
        List<List<Match>> group = groups.peek();
        group.get(group.size() - 1).add(match);
        return this;
    }

    private RealmQuery<E> add(String fieldName, final Condition condition) {
        String[] names = fieldName.split("\\.");
        final long[] path = new long[names.length];
        Table at = table;
        for (int i = 0; i < names.length; i++) {
            path[i] = column(at, names[i]);
            at = at.getLinkTarget(path[i]);
        }
        return add(row -> holds(row, path, 0, condition));
    }

    private static boolean matches(List<List<Match>> group, Row row) {
        for (List<Match> run : group) {
            boolean all = true;
            for (Match match : run) {
                all = all && match.test(row);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(Row row, long[] path, int step, Condition condition) {
        Object value = ClassInfo.value(row, path[step]);
        if (step == path.length - 1) {
            return condition.test(value);
        }
        if (value instanceof LinkView) {
            LinkView links = (LinkView) value;
            Table target = row.getTable().getLinkTarget(path[step]);
            for (long i = 0; i < links.size(); i++) {
                if (holds(target.row(links.getTargetRowIndex(i)), path, step + 1, condition)) {
                    return true;
                }
            }
            return false;
        }
        return value != null && holds((Row) value, path, step + 1, condition);
    }
}
