// Stand-in for Realm 0.87 (not the real library): marks the generated proxies of the models.
package io.realm.internal;

import io.realm.RealmObject;

public interface RealmObjectProxy {

    /**
     * An unmanaged copy made by createDetachedCopy and the least depth at which it was reached.
     */
    class CacheData<E extends RealmObject> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
