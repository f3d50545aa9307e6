// Stand-in for Realm 0.87 (not the real library): the in-memory store of one Realm path.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the tables of one path for the life of the process. A thread writes only while it holds
 * the write lock, and every change logs how to undo it until the transaction ends.
 */
public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    /** How each model class is stored here, kept by io.realm. */
    public final Map<Class<?>, Object> schema = new HashMap<Class<?>, Object>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> undo = new ArrayList<Runnable>();
    private final ThreadLocal<long[]> changes = new ThreadLocal<long[]>() {
        @Override
        protected long[] initialValue() {
            return new long[1];
        }
    };

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** Creates the table when it is absent; its columns are added by the caller. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    public Collection<Table> tables() {
        return tables.values();
    }

    public void begin() {
        writeLock.lock();
    }

    public void commit() {
        undo.clear();
        writeLock.unlock();
    }

    public void rollback() {
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        commit();
    }

    public boolean isInWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Records an undo step that is not itself a change, such as a saved field state. */
    public void log(Runnable undoStep) {
        undo.add(undoStep);
    }

    /** Called before every change: refuses it outside a write transaction, else logs its undo. */
    public void changed(Runnable undoStep) {
        if (!isInWrite()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        undo.add(undoStep);
        changes.get()[0]++;
    }

    /** The number of changes the current thread has made here. */
    public long changes() {
        return changes.get()[0];
    }
}
