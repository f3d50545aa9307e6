// Stand-in for Realm 0.87 (not the real library): the app's object store, kept in memory.
package io.realm;

import android.content.Context;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance per thread and path, counted: getInstance hands the thread's open instance out
 * again, and only the last close closes it. The data of a path lives in one ImplicitTransaction for
 * the life of the process and is shared by all threads; writes need the write transaction.
 */
public final class Realm implements Closeable {

    /**
     * The data of each path is held only in this map, in memory, for the life of the process,
     * unlike Realm, which keeps it in a file on disk that outlives the process.
     */
    private static final Map<String, ImplicitTransaction> STORES = new HashMap<String, ImplicitTransaction>();
    private static final Map<String, Integer> OPEN = new HashMap<String, Integer>();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<String, Realm>();
        }
    };

    public interface Transaction {
        void execute(Realm realm);
    }

    private final RealmConfiguration configuration;
    final ImplicitTransaction store;
    private final Thread thread = Thread.currentThread();
    private int count;

    private Realm(RealmConfiguration configuration, ImplicitTransaction store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static Realm getInstance(Context context) {
        String path;
        try {
            path = new File(context.getFilesDir(), "default.realm").getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        Realm realm = INSTANCES.get().get(path);
        if (realm == null) {
            synchronized (STORES) {
                ImplicitTransaction store = STORES.get(path);
                if (store == null) {
                    store = new ImplicitTransaction(path);
                    STORES.put(path, store);
                }
                OPEN.put(path, OPEN.containsKey(path) ? OPEN.get(path) + 1 : 1);
                realm = new Realm(new RealmConfiguration(path), store);
            }
            INSTANCES.get().put(path, realm);
        }
        realm.count++;
        return realm;
    }

    /** Wipes the data of the configuration's path; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Integer open = OPEN.get(configuration.getPath());
            if (open != null && open > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file.");
            }
            // Deleting only drops the in-memory store from the map, and no file is touched, unlike
            // Realm, which deletes the file on disk; the return value is true whenever no instance
            // is open.
            STORES.remove(configuration.getPath());
            return true;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    void checkIfValid() {
        if (count == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        checkThread();
    }

    private void checkThread() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private boolean isInTransaction() {
        return store.isInWrite();
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        store.begin();
        ClassInfo.keepFields(store);
    }

    public void commitTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a transaction.");
        }
        store.commit();
    }

    private void cancelTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a transaction.");
        }
        store.rollback();
    }

    /** Runs the transaction and commits it; if it throws, its changes are rolled back. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Every instance sees the one shared store, so there is nothing to bring up to date. */
    public void refresh() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh inside of a transaction.");
        }
    }

    @Override
    public void close() {
        checkThread();
        if (count == 0 || --count > 0) {
            return;
        }
        if (isInTransaction()) {
            store.rollback();
        }
        INSTANCES.get().remove(getPath());
        synchronized (STORES) {
            OPEN.put(getPath(), OPEN.get(getPath()) - 1);
        }
    }

    public boolean isClosed() {
        checkThread();
        return count == 0;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        ClassInfo info = ClassInfo.of(store, clazz);
        return clazz.cast(info.object(this, info.table.addRow()));
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return ClassInfo.copy(this, object, new HashMap<RealmObject, RealmObjectProxy>());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        ClassInfo info = ClassInfo.of(store, clazz);
        return clazz.cast(info.object(this, info.table.row(rowIndex)));
    }
}
