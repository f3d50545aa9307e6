// Stand-in for Realm 0.87 (not the real library): the statics of the generated OrganizationTL proxy.
package io.realm;

import android.util.JsonReader;

import egov.ac.e_gov.classesDB.OrganizationTL;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OrganizationTL has no generated proxy here; it is kept in its own fields (see ClassInfo). These are the
 * statics the other proxies call, and they are never instantiated.
 */
public final class OrganizationTLRealmProxy {

    private OrganizationTLRealmProxy() {
    }

    public static Table initTable(ImplicitTransaction transaction) {
        return ClassInfo.table(transaction, OrganizationTL.class);
    }

    public static OrganizationTL createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return ClassInfo.fromJson(realm, OrganizationTL.class, json);
    }

    public static OrganizationTL createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return ClassInfo.fromJson(realm, OrganizationTL.class, reader);
    }

    public static OrganizationTL copyOrUpdate(Realm realm, OrganizationTL object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        return ClassInfo.copy(realm, object, cache);
    }

    public static OrganizationTL createDetachedCopy(OrganizationTL realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        return ClassInfo.detach(realmObject, currentDepth, maxDepth, cache);
    }
}
