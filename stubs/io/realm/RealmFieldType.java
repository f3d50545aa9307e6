// Stand-in for Realm 0.87 (not the real library): the column types the models use.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST
}
