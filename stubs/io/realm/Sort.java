// Stand-in for Realm 0.87 (not the real library): the sort order of RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
