// Stand-in for Realm 0.87 (not the real library): the links held in one LIST cell.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LinkView {

    private final Row owner;
    private final Table target;
    private final List<Row> rows = new ArrayList<Row>();

    LinkView(Row owner, Table target) {
        this.owner = owner;
        this.target = target;
    }

    public void add(long rowIndex) {
        synchronized (target.store) {
            owner.check();
            Row row = target.row(rowIndex);
            target.store.changed(() -> rows.remove(rows.size() - 1));
            rows.add(row);
        }
    }

    public void clear() {
        synchronized (target.store) {
            owner.check();
            keepForUndo();
            rows.clear();
        }
    }

    void removeAll(Row row) {
        if (rows.contains(row)) {
            keepForUndo();
            rows.removeAll(Collections.singleton(row));
        }
    }

    private void keepForUndo() {
        final List<Row> old = new ArrayList<Row>(rows);
        target.store.changed(() -> {
            rows.clear();
            rows.addAll(old);
        });
    }

    public long size() {
        owner.check();
        return rows.size();
    }

    public long getTargetRowIndex(long position) {
        owner.check();
        return rows.get((int) position).index;
    }
}
