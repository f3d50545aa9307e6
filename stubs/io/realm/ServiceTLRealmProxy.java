// Stand-in for Realm 0.87 (not the real library): the statics of the generated ServiceTL proxy.
package io.realm;

import android.util.JsonReader;

import egov.ac.e_gov.classesDB.ServiceTL;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ServiceTL has no generated proxy here; it is kept in its own fields (see ClassInfo). These are the
 * statics the other proxies call, and they are never instantiated.
 */
public final class ServiceTLRealmProxy {

    private ServiceTLRealmProxy() {
    }

    public static Table initTable(ImplicitTransaction transaction) {
        return ClassInfo.table(transaction, ServiceTL.class);
    }

    public static ServiceTL createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return ClassInfo.fromJson(realm, ServiceTL.class, json);
    }

    public static ServiceTL createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return ClassInfo.fromJson(realm, ServiceTL.class, reader);
    }

    public static ServiceTL copyOrUpdate(Realm realm, ServiceTL object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        return ClassInfo.copy(realm, object, cache);
    }

    public static ServiceTL createDetachedCopy(ServiceTL realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        return ClassInfo.detach(realmObject, currentDepth, maxDepth, cache);
    }
}
