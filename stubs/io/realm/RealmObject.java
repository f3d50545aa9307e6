// Stand-in for Realm 0.87 (not the real library): base class of the models.
package io.realm;

import io.realm.internal.Row;

/**
 * Unmanaged, a model is a plain object. Managed, row and realm are set: a model with a generated
 * proxy reads and writes the row; any other model keeps its values in its own fields (see
 * ClassInfo).
 */
public abstract class RealmObject {

    protected Row row;
    protected Realm realm;

    public void removeFromRealm() {
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkIfValid();
        ClassInfo.delete(realm, row);
    }

    public final boolean isValid() {
        return row != null && row.isAttached();
    }
}
