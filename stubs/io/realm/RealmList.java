// Stand-in for Realm 0.87 (not the real library): a list of models, managed or plain.
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Unmanaged, a plain list. Managed, a live view of one LIST cell: add links a managed copy of the
 * object, and clear drops the links but keeps the objects.
 */
public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;
    private final List<E> unmanaged;

    public RealmList() {
        clazz = null;
        view = null;
        realm = null;
        unmanaged = new ArrayList<E>();
    }

    RealmList(Class<E> clazz, LinkView view, Realm realm) {
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
        unmanaged = null;
    }

    @Override
    public boolean add(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (view == null) {
            return unmanaged.add(object);
        }
        realm.checkIfValid();
        if (object.row == null || !object.realm.getPath().equals(realm.getPath())) {
            object = realm.copyToRealm(object);
        }
        view.add(object.row.getIndex());
        return true;
    }

    @Override
    public E get(int location) {
        if (view == null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        if (view == null) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    @Override
    public void clear() {
        if (view == null) {
            unmanaged.clear();
            return;
        }
        realm.checkIfValid();
        view.clear();
    }
}
