/*
 * Maps the ServiceParameterTL model onto a Realm table named class_ServiceParameterTL with five
 * columns: two non-null integers, two nullable strings and a link to a Service row. initTable
 * creates that table, creating the Service table first if it is missing. validateTable checks an
 * existing file against the same five columns and returns the column-index cache that the
 * constructor stores, and every accessor then reads or writes the bound row through those cached
 * indices. Managed objects are created from a JSONObject, from a streaming JsonReader or by
 * copying an unmanaged object, with the service link handed to ServiceRealmProxy;
 * createDetachedCopy goes the other way, building unmanaged objects up to a depth limit. equals
 * and hashCode identify an object by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceParameterTLRealmProxy extends egov.ac.e_gov.classesDB.ServiceParameterTL
    implements RealmObjectProxy {

    /**
     * Resolves the column index of each of the five fields once per table, so accessors never look
     * up a column by name on each call; the same indices are also registered by name through
     * setIndicesMap.
     */
    static final class ServiceParameterTLColumnInfo extends ColumnInfo {
        
        public final long ServiceParameterIDIndex;
        public final long LanguageIDIndex;
        public final long ParameterHolderIndex;
        public final long DescreptionIndex;
        public final long serviceIndex;

        ServiceParameterTLColumnInfo(String path, Table table) {
            // Initial capacity 5 matches the five fields resolved below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.ServiceParameterIDIndex = getValidColumnIndex(path, table, "ServiceParameterTL", "ServiceParameterID");
            indicesMap.put("ServiceParameterID", this.ServiceParameterIDIndex);

            this.LanguageIDIndex = getValidColumnIndex(path, table, "ServiceParameterTL", "LanguageID");
            indicesMap.put("LanguageID", this.LanguageIDIndex);

            this.ParameterHolderIndex = getValidColumnIndex(path, table, "ServiceParameterTL", "ParameterHolder");
            indicesMap.put("ParameterHolder", this.ParameterHolderIndex);

            this.DescreptionIndex = getValidColumnIndex(path, table, "ServiceParameterTL", "Descreption");
            indicesMap.put("Descreption", this.DescreptionIndex);

            this.serviceIndex = getValidColumnIndex(path, table, "ServiceParameterTL", "service");
            indicesMap.put("service", this.serviceIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Assigned once in the constructor and shared by every accessor; it must describe the same
     * table the row belongs to, or reads and writes land in the wrong columns.
     */
    private final ServiceParameterTLColumnInfo columnInfo;

    /**
     * Field names in the same order initTable adds the columns; wrapped as unmodifiable so callers
     * of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ServiceParameterID");
        fieldNames.add("LanguageID");
        fieldNames.add("ParameterHolder");
        fieldNames.add("Descreption");
        fieldNames.add("service");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means any ColumnInfo other than ServiceParameterTLColumnInfo fails here with a
     * ClassCastException.
     */
    ServiceParameterTLRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ServiceParameterTLColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public int getServiceParameterID() {
        realm.checkIfValid();
        // The column stores a long and the value is narrowed to int; the setter only writes int
        // values, but a larger value written by other code would wrap, e.g. 2147483648 reads as
        // -2147483648.
        return (int) row.getLong(columnInfo.ServiceParameterIDIndex);
    }

    public void setServiceParameterID(int value) {
        realm.checkIfValid();
        // Widening int to long never loses information, so any int written here reads back
        // unchanged.
        row.setLong(columnInfo.ServiceParameterIDIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getLanguageID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.LanguageIDIndex);
    }

    public void setLanguageID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.LanguageIDIndex, (long) value);
    }

    public String getParameterHolder() {
        realm.checkIfValid();
        return row.getString(columnInfo.ParameterHolderIndex);
    }

    public void setParameterHolder(String value) {
        realm.checkIfValid();
        // Null is written with setNull and never passed to setString; initTable creates this
        // column as nullable, so clearing it is allowed.
        if (value == null) {
            row.setNull(columnInfo.ParameterHolderIndex);
            return;
        }
        row.setString(columnInfo.ParameterHolderIndex, value);
    }

    public String getDescreption() {
        realm.checkIfValid();
        return row.getString(columnInfo.DescreptionIndex);
    }

    public void setDescreption(String value) {
        realm.checkIfValid();
        // Same null handling as setParameterHolder, because the Descreption column is also created
        // nullable.
        if (value == null) {
            row.setNull(columnInfo.DescreptionIndex);
            return;
        }
        row.setString(columnInfo.DescreptionIndex, value);
    }

    public egov.ac.e_gov.classesDB.Service getService() {
        realm.checkIfValid();
        // An empty link yields null rather than a proxy; otherwise realm.get builds a Service
        // object for the linked row index in the Service table.
        if (row.isNullLink(columnInfo.serviceIndex)) {
            return null;
        }
        return realm.get(egov.ac.e_gov.classesDB.Service.class, row.getLink(columnInfo.serviceIndex));
    }

    /**
     * Null clears the link. Any other value must be a valid managed Service from this exact Realm
     * instance, otherwise IllegalArgumentException; the link stores the target's row index.
     */
    public void setService(egov.ac.e_gov.classesDB.Service value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.serviceIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Realms are compared by reference, so a Service from another Realm instance is
        // rejected even when it has the same file path.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        row.setLink(columnInfo.serviceIndex, value.row.getIndex());
    }

    /**
     * Creates the table only when it is missing; an existing table is returned unchanged and its
     * columns are not checked here, which is the job of validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_ServiceParameterTL")) {
            Table table = transaction.getTable("class_ServiceParameterTL");
            table.addColumn(RealmFieldType.INTEGER, "ServiceParameterID", false);
            table.addColumn(RealmFieldType.INTEGER, "LanguageID", false);
            table.addColumn(RealmFieldType.STRING, "ParameterHolder", true);
            table.addColumn(RealmFieldType.STRING, "Descreption", true);
            // The link column needs its target table to exist before it is added, so the Service
            // table is created first when absent.
            if (!transaction.hasTable("class_Service")) {
                ServiceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "service", transaction.getTable("class_Service"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ServiceParameterTL");
    }

    /**
     * Checks run in a fixed order: table present, exactly five columns, then presence, type and
     * nullability of each field, then the link target schema. The first mismatch throws
     * RealmMigrationNeededException carrying the file path; on success the returned indices are
     * the ones proxies are built with.
     */
    public static ServiceParameterTLColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ServiceParameterTL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ServiceParameterTL class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ServiceParameterTL");
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading exactly columns 0 to 4 is safe because the count was just checked to be 5;
        // keying by name makes the checks below independent of column order.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need the resolved
        // indices.
        final ServiceParameterTLColumnInfo columnInfo = new ServiceParameterTLColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("ServiceParameterID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ServiceParameterID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ServiceParameterID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ServiceParameterID' in existing Realm file.");
        }
        // The field is a primitive int, so the column must reject null; a nullable column is
        // reported as a mismatch.
        if (table.isColumnNullable(columnInfo.ServiceParameterIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ServiceParameterID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ServiceParameterID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("LanguageID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'LanguageID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LanguageID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'LanguageID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.LanguageIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'LanguageID' does support null values in the existing Realm file. Use corresponding boxed type for field 'LanguageID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("ParameterHolder")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ParameterHolder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ParameterHolder") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ParameterHolder' in existing Realm file.");
        }
        // The opposite rule for Strings: the Java field accepts null, so the column must be
        // nullable and a non-null column is rejected.
        if (!table.isColumnNullable(columnInfo.ParameterHolderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ParameterHolder' is required. Either set @Required to field 'ParameterHolder' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("Descreption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Descreption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Descreption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Descreption' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DescreptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Descreption' is required. Either set @Required to field 'Descreption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("service")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'service' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("service") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Service' for field 'service'");
        }
        // Besides being an OBJECT column, the link must point at a table whose schema matches
        // class_Service as it exists in this file.
        if (!transaction.hasTable("class_Service")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Service' for field 'service'");
        }
        Table table_3 = transaction.getTable("class_Service");
        if (!table.getLinkTarget(columnInfo.serviceIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'service': '" + table.getLinkTarget(columnInfo.serviceIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with realm.createObject and then writes only the keys present in
     * the JSON. A JSON null on either int field throws IllegalArgumentException after the row
     * already exists. The update flag is only forwarded to the nested Service call. Example:
     * {"LanguageID":2,"Descreption":null} sets LanguageID to 2, clears Descreption and writes
     * nothing to the other three fields.
     */
    public static egov.ac.e_gov.classesDB.ServiceParameterTL createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        egov.ac.e_gov.classesDB.ServiceParameterTL obj = realm.createObject(egov.ac.e_gov.classesDB.ServiceParameterTL.class);
        if (json.has("ServiceParameterID")) {
            if (json.isNull("ServiceParameterID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ServiceParameterID to null.");
            } else {
                obj.setServiceParameterID(json.getInt("ServiceParameterID"));
            }
        }
        if (json.has("LanguageID")) {
            if (json.isNull("LanguageID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field LanguageID to null.");
            } else {
                obj.setLanguageID(json.getInt("LanguageID"));
            }
        }
        if (json.has("ParameterHolder")) {
            if (json.isNull("ParameterHolder")) {
                obj.setParameterHolder(null);
            } else {
                obj.setParameterHolder(json.getString("ParameterHolder"));
            }
        }
        if (json.has("Descreption")) {
            if (json.isNull("Descreption")) {
                obj.setDescreption(null);
            } else {
                obj.setDescreption(json.getString("Descreption"));
            }
        }
        if (json.has("service")) {
            if (json.isNull("service")) {
                obj.setService(null);
            } else {
                // The nested object is turned into a managed Service by its own proxy and then
                // linked, so a JSON object for service is required here, not a bare id.
                egov.ac.e_gov.classesDB.Service serviceObj = ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("service"), update);
                obj.setService(serviceObj);
            }
        }
        return obj;
    }

    /**
     * Streaming form with the same null rules, reading exactly one JSON object; the reader must be
     * positioned at its opening brace. Unknown names are skipped with skipValue, so extra keys do
     * not stop parsing.
     */
    public static egov.ac.e_gov.classesDB.ServiceParameterTL createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        egov.ac.e_gov.classesDB.ServiceParameterTL obj = realm.createObject(egov.ac.e_gov.classesDB.ServiceParameterTL.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ServiceParameterID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader does not stay
                    // positioned on the rejected value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ServiceParameterID to null.");
                } else {
                    obj.setServiceParameterID(reader.nextInt());
                }
            } else if (name.equals("LanguageID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field LanguageID to null.");
                } else {
                    obj.setLanguageID(reader.nextInt());
                }
            } else if (name.equals("ParameterHolder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setParameterHolder(null);
                } else {
                    obj.setParameterHolder(reader.nextString());
                }
            } else if (name.equals("Descreption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDescreption(null);
                } else {
                    obj.setDescreption(reader.nextString());
                }
            } else if (name.equals("service")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setService(null);
                } else {
                    // The nested call reads the whole nested object from the same reader, which is
                    // what lets the loop continue with the next name of this object.
                    egov.ac.e_gov.classesDB.Service serviceObj = ServiceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setService(serviceObj);
                }
            } else {
                // Skipping the value keeps the reader aligned on the next name for any key this
                // class does not know.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a Realm with the same path is returned as is, with no new row;
     * unmanaged objects and objects from other files are copied.
     */
    public static egov.ac.e_gov.classesDB.ServiceParameterTL copyOrUpdate(Realm realm, egov.ac.e_gov.classesDB.ServiceParameterTL object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from the source. The new object is cached against
     * its source before the link is followed; a Service already in the cache is reused rather than
     * copied again. Example: two unmanaged objects sharing one Service copied with the same cache
     * produce one Service row linked twice.
     */
    public static egov.ac.e_gov.classesDB.ServiceParameterTL copy(Realm realm, egov.ac.e_gov.classesDB.ServiceParameterTL newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        egov.ac.e_gov.classesDB.ServiceParameterTL realmObject = realm.createObject(egov.ac.e_gov.classesDB.ServiceParameterTL.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setServiceParameterID(newObject.getServiceParameterID());
        realmObject.setLanguageID(newObject.getLanguageID());
        realmObject.setParameterHolder(newObject.getParameterHolder());
        realmObject.setDescreption(newObject.getDescreption());

        egov.ac.e_gov.classesDB.Service serviceObj = newObject.getService();
        if (serviceObj != null) {
            // The cache is keyed by the source object, so a Service already copied earlier in this
            // operation is linked again instead of duplicated.
            egov.ac.e_gov.classesDB.Service cacheservice = (egov.ac.e_gov.classesDB.Service) cache.get(serviceObj);
            if (cacheservice != null) {
                realmObject.setService(cacheservice);
            } else {
                realmObject.setService(ServiceRealmProxy.copyOrUpdate(realm, serviceObj, update, cache));
            }
        } else {
            realmObject.setService(null);
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input, so links deeper than the limit come back
     * null. Example: with maxDepth 0 the four plain fields are copied but service is null, because
     * the nested call runs at depth 1, which exceeds 0.
     */
    public static egov.ac.e_gov.classesDB.ServiceParameterTL createDetachedCopy(egov.ac.e_gov.classesDB.ServiceParameterTL realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        egov.ac.e_gov.classesDB.ServiceParameterTL standaloneObject;
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (egov.ac.e_gov.classesDB.ServiceParameterTL)cachedObject.object;
            } else {
                // Seen before only at a deeper level, so the same instance is refilled from here
                // to let its link reach further. Example: first met at depth 2 with maxDepth 2,
                // service stayed null; met again at depth 1, service is now copied at depth 2.
                standaloneObject = (egov.ac.e_gov.classesDB.ServiceParameterTL)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new object is cached before recursing into service, so a link that leads back to
            // this row finds the cache entry and the recursion ends.
            standaloneObject = new egov.ac.e_gov.classesDB.ServiceParameterTL();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setServiceParameterID(realmObject.getServiceParameterID());
        standaloneObject.setLanguageID(realmObject.getLanguageID());
        standaloneObject.setParameterHolder(realmObject.getParameterHolder());
        standaloneObject.setDescreption(realmObject.getDescreption());

        // Deep copy of service
        standaloneObject.setService(ServiceRealmProxy.createDetachedCopy(realmObject.getService(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    @Override
    public String toString() {
        // When isValid reports false the row is never read, and a fixed placeholder is returned
        // instead.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceParameterTL = [");
        stringBuilder.append("{ServiceParameterID:");
        stringBuilder.append(getServiceParameterID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LanguageID:");
        stringBuilder.append(getLanguageID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ParameterHolder:");
        stringBuilder.append(getParameterHolder() != null ? getParameterHolder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Descreption:");
        stringBuilder.append(getDescreption() != null ? getDescreption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service:");
        // The link prints only the type name, never the linked object's contents, so printing
        // cannot recurse through the Service.
        stringBuilder.append(getService() != null ? "Service" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, so equal proxies always get equal hash
        // codes.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they have the same class, Realm path, table name and row
        // index; field values are never compared, so proxies of one row from different Realm
        // instances of the same file are equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ServiceParameterTLRealmProxy aServiceParameterTL = (ServiceParameterTLRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aServiceParameterTL.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aServiceParameterTL.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aServiceParameterTL.row.getIndex()) return false;

        return true;
    }

    /**
     * Must match the table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ServiceParameterTL";
    }
}
