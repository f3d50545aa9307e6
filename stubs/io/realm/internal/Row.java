// Stand-in for Realm 0.87 (not the real library): one row of a table, as the proxies read it.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Cells hold Long, Boolean, String, the linked Row (OBJECT) or a LinkView (LIST). A link keeps the
 * target Row itself, so it follows the row when a deletion moves it.
 */
public class Row {

    private final Table table;
    private final Object[] cells;
    int index;
    boolean attached = true;
    /** The model object whose own fields hold this row's values, for a table with Table.fields. */
    public Object owner;

    Row(Table table, int index) {
        this.table = table;
        this.index = index;
        cells = new Object[(int) table.getColumnCount()];
        for (int column = 0; column < cells.length; column++) {
            RealmFieldType type = table.getColumnType(column);
            if (type == RealmFieldType.INTEGER) {
                cells[column] = 0L;
            } else if (type == RealmFieldType.BOOLEAN) {
                cells[column] = false;
            } else if (type == RealmFieldType.LIST) {
                cells[column] = new LinkView(this, table.getLinkTarget(column));
            }
        }
    }

    void check() {
        if (!attached) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    public boolean isAttached() {
        return attached;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        check();
        return index;
    }

    /** The raw cell, as described above. */
    public Object get(long column) {
        check();
        return cells[(int) column];
    }

    private void set(long column, Object value) {
        check();
        final int at = (int) column;
        final Object old = cells[at];
        table.store.changed(() -> cells[at] = old);
        cells[at] = value;
    }

    public long getLong(long column) {
        return (Long) get(column);
    }

    public void setLong(long column, long value) {
        set(column, value);
    }

    public boolean getBoolean(long column) {
        return (Boolean) get(column);
    }

    public void setBoolean(long column, boolean value) {
        set(column, value);
    }

    public String getString(long column) {
        return (String) get(column);
    }

    public void setString(long column, String value) {
        set(column, value);
    }

    public void setNull(long column) {
        set(column, null);
    }

    public boolean isNullLink(long column) {
        return get(column) == null;
    }

    public long getLink(long column) {
        return ((Row) get(column)).index;
    }

    public void setLink(long column, long rowIndex) {
        set(column, table.getLinkTarget(column).row(rowIndex));
    }

    public void nullifyLink(long column) {
        set(column, null);
    }

    public LinkView getLinkList(long column) {
        return (LinkView) get(column);
    }

    /** Drops this row's links to a row that is being deleted. */
    void unlink(int column, Row target) {
        Object cell = cells[column];
        if (cell == target) {
            set(column, null);
        } else if (cell instanceof LinkView) {
            ((LinkView) cell).removeAll(target);
        }
    }
}
