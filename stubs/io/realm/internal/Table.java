// Stand-in for Realm 0.87 (not the real library): one table of a store, with typed columns.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Table {

    final ImplicitTransaction store;
    private final String name;
    private final List<String> names = new ArrayList<String>();
    private final List<RealmFieldType> types = new ArrayList<RealmFieldType>();
    private final List<Boolean> nullables = new ArrayList<Boolean>();
    private final List<Table> targets = new ArrayList<Table>();
    private final List<Row> rows = new ArrayList<Row>();
    /**
     * For a model kept in its own fields: the field of each column. Its rows then hold the object
     * in Row.owner, and only their LIST cells are used.
     */
    public Field[] fields;

    Table(ImplicitTransaction store, String name) {
        this.store = store;
        this.name = name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return add(type, name, isNullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table table) {
        return add(type, name, false, table);
    }

    private long add(RealmFieldType type, String name, boolean nullable, Table target) {
        names.add(name);
        types.add(type);
        nullables.add(nullable);
        targets.add(target);
        return names.size() - 1;
    }

    /** No model has a primary key; the proxies only clear it, with "". */
    public void setPrimaryKey(String field) {
    }

    public long getColumnCount() {
        return names.size();
    }

    public String getColumnName(long column) {
        return names.get((int) column);
    }

    public long getColumnIndex(String name) {
        return names.indexOf(name);
    }

    public RealmFieldType getColumnType(long column) {
        return types.get((int) column);
    }

    public boolean isColumnNullable(long column) {
        return nullables.get((int) column);
    }

    public Table getLinkTarget(long column) {
        return targets.get((int) column);
    }

    public boolean hasSameSchema(Table table) {
        return this == table;
    }

    public String getName() {
        return name;
    }

    public long size() {
        return rows.size();
    }

    public Row row(long index) {
        return rows.get((int) index);
    }

    public Row addRow() {
        synchronized (store) {
            final Row row = new Row(this, rows.size());
            store.changed(() -> {
                rows.remove(rows.size() - 1);
                row.attached = false;
            });
            rows.add(row);
            return row;
        }
    }

    /**
     * Deletes the row: links to it are dropped everywhere, and the last row moves into its place.
     */
    public void remove(final Row row) {
        synchronized (store) {
            row.check();
            final int index = row.index;
            final Row last = rows.get(rows.size() - 1);
            store.changed(() -> {
                if (last != row) {
                    rows.set(index, row);
                }
                rows.add(last);
                last.index = rows.size() - 1;
                row.index = index;
                row.attached = true;
            });
            for (Table table : store.tables()) {
                for (int column = 0; column < table.targets.size(); column++) {
                    if (table.targets.get(column) == this) {
                        for (Row linking : table.rows) {
                            linking.unlink(column, row);
                        }
                    }
                }
            }
            rows.set(index, last);
            last.index = index;
            rows.remove(rows.size() - 1);
            row.attached = false;
        }
    }
}
