/*
 * Maps the ClientServices model onto a table named class_ClientServices. The table has four
 * non-null integer columns, one nullable string column and a link to the Transaction table. Schema
 * work comes first: initTable creates the table, plus the Transaction table it links to, and
 * validateTable checks an existing table and returns the ClientServicesColumnInfo that the proxy
 * constructor needs. Every accessor then reads or writes the bound row through those column
 * indices after a validity check. Static helpers build rows from JSON objects or streams, copy
 * objects into a Realm and make detached copies, handing the Trans link to TransactionRealmProxy
 * each time.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import egov.ac.e_gov.classesDB.ClientServices;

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

/**
 * Subclass of ClientServices whose getters and setters go to a stored row instead of Java fields.
 * The inherited realm and row must be set before any accessor runs, since each one dereferences
 * them.
 */
public class ClientServicesRealmProxy extends ClientServices
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the six fields for one table, resolved by name once so
     * accessors can use plain long indices; because lookups are by name, the physical column order
     * in the file does not matter.
     */
    static final class ClientServicesColumnInfo extends ColumnInfo {

        public final long ClientIDIndex;
        public final long ServiceIDIndex;
        public final long LastRefIDIndex;
        public final long StatusIndex;
        public final long MSGBodyIndex;
        public final long TransIndex;

        ClientServicesColumnInfo(String path, Table table) {
            // Sized for the six entries; the map is handed to the base class at the end so the
            // same indices can also be looked up by field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.ClientIDIndex = getValidColumnIndex(path, table, "ClientServices", "ClientID");
            indicesMap.put("ClientID", this.ClientIDIndex);
            this.ServiceIDIndex = getValidColumnIndex(path, table, "ClientServices", "ServiceID");
            indicesMap.put("ServiceID", this.ServiceIDIndex);
            this.LastRefIDIndex = getValidColumnIndex(path, table, "ClientServices", "LastRefID");
            indicesMap.put("LastRefID", this.LastRefIDIndex);
            this.StatusIndex = getValidColumnIndex(path, table, "ClientServices", "Status");
            indicesMap.put("Status", this.StatusIndex);
            this.MSGBodyIndex = getValidColumnIndex(path, table, "ClientServices", "MSGBody");
            indicesMap.put("MSGBody", this.MSGBodyIndex);
            this.TransIndex = getValidColumnIndex(path, table, "ClientServices", "Trans");
            indicesMap.put("Trans", this.TransIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and shared by every accessor; its indices must come from the
     * same table the row belongs to.
     */
    private final ClientServicesColumnInfo columnInfo;
    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ClientID");
        fieldNames.add("ServiceID");
        fieldNames.add("LastRefID");
        fieldNames.add("Status");
        fieldNames.add("MSGBody");
        fieldNames.add("Trans");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast expects the ClientServicesColumnInfo produced by validateTable; any other
     * ColumnInfo subtype fails here with ClassCastException.
     */
    ClientServicesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ClientServicesColumnInfo) columnInfo;
    }

    @Override
    public int getClientID() {
        // Guards every access, so the row is never touched through a Realm that fails its validity
        // check.
        realm.checkIfValid();
        // Columns are stored as long; the narrowing cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) row.getLong(columnInfo.ClientIDIndex);
    }

    @Override
    public void setClientID(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, so any int written here reads back unchanged
        // through getClientID.
        row.setLong(columnInfo.ClientIDIndex, value);
    }

    @Override
    public int getServiceID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.ServiceIDIndex);
    }

    @Override
    public void setServiceID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ServiceIDIndex, value);
    }

    @Override
    public int getLastRefID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.LastRefIDIndex);
    }

    @Override
    public void setLastRefID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.LastRefIDIndex, value);
    }

    @Override
    public int getStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.StatusIndex);
    }

    @Override
    public void setStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.StatusIndex, value);
    }

    @Override
    public String getMSGBody() {
        realm.checkIfValid();
        // MSGBody is the only nullable column, so this getter may return null where the int
        // getters cannot.
        return (java.lang.String) row.getString(columnInfo.MSGBodyIndex);
    }

    @Override
    public void setMSGBody(String value) {
        realm.checkIfValid();
        // Null cannot go through setString, so it is routed to setNull; this relies on initTable
        // making MSGBody nullable and validateTable insisting on it.
        if (value == null) {
            row.setNull(columnInfo.MSGBodyIndex);
            return;
        }
        row.setString(columnInfo.MSGBodyIndex, value);
    }

    @Override
    public egov.ac.e_gov.classesDB.Transaction getTrans() {
        realm.checkIfValid();
        // An empty link maps to null; otherwise the stored row index is resolved into a
        // Transaction object through the owning Realm.
        if (row.isNullLink(columnInfo.TransIndex)) {
            return null;
        }
        return realm.get(egov.ac.e_gov.classesDB.Transaction.class, row.getLink(columnInfo.TransIndex));
    }

    @Override
    public void setTrans(egov.ac.e_gov.classesDB.Transaction value) {
        realm.checkIfValid();
        // Null clears the link instead of pointing it at any row.
        if (value == null) {
            row.nullifyLink(columnInfo.TransIndex);
            return;
        }
        // A link stores only a row index, so the target must be a live managed object; an
        // unmanaged or deleted Transaction is rejected before anything is written.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by reference, so even another instance opened on the same file
        // is refused; a row index only has meaning inside this Realm.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target row's index, not a copy of its fields.
        row.setLink(columnInfo.TransIndex, value.row.getIndex());
    }

    /**
     * When class_ClientServices already exists it is returned untouched, without adding or
     * checking columns, so only the first call builds the schema.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClientServices")) {
            Table table = transaction.getTable("class_ClientServices");
            // The boolean marks nullability: the four int columns are non-null, matching the
            // checks in validateTable.
            table.addColumn(RealmFieldType.INTEGER, "ClientID", false);
            table.addColumn(RealmFieldType.INTEGER, "ServiceID", false);
            table.addColumn(RealmFieldType.INTEGER, "LastRefID", false);
            table.addColumn(RealmFieldType.INTEGER, "Status", false);
            table.addColumn(RealmFieldType.STRING, "MSGBody", true);
            // The link column needs its target table to exist, so the Transaction table is created
            // first when missing.
            if (!transaction.hasTable("class_Transaction")) {
                TransactionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "Trans", transaction.getTable("class_Transaction"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ClientServices");
    }

    public static ClientServicesColumnInfo validateTable(ImplicitTransaction transaction) {
        // Each check below throws RealmMigrationNeededException on the first mismatch, so a caller
        // sees only one problem per call even when several exist.
        if (!transaction.hasTable("class_ClientServices")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ClientServices class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ClientServices");
        // An exact count is required: an extra column fails just like a missing one, so seven
        // columns gives "expected 6 but was 7".
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading columns 0 to 5 is within range because the count check has just passed; the
        // name-to-type map lets the checks below ignore column order.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link checks need the
        // resolved column indices.
        final ClientServicesColumnInfo columnInfo = new ClientServicesColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("ClientID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ClientID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ClientID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ClientID' in existing Realm file.");
        }
        // Primitive int fields cannot hold null, so a nullable column is treated as a schema
        // mismatch.
        if (table.isColumnNullable(columnInfo.ClientIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ClientID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ClientID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("ServiceID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ServiceID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ServiceID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ServiceID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ServiceIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ServiceID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ServiceID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("LastRefID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'LastRefID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LastRefID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'LastRefID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.LastRefIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'LastRefID' does support null values in the existing Realm file. Use corresponding boxed type for field 'LastRefID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("Status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.StatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Status' does support null values in the existing Realm file. Use corresponding boxed type for field 'Status' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("MSGBody")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MSGBody' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MSGBody") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'MSGBody' in existing Realm file.");
        }
        // The reverse rule for the String field: its column must accept null, because setMSGBody
        // writes null for a null value.
        if (!table.isColumnNullable(columnInfo.MSGBodyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'MSGBody' is required. Either set @Required to field 'MSGBody' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("Trans")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Trans' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Trans") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Transaction' for field 'Trans'");
        }
        // The link target can only be compared once the Transaction table is known to exist.
        if (!transaction.hasTable("class_Transaction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Transaction' for field 'Trans'");
        }
        Table table_3 = transaction.getTable("class_Transaction");
        // Compares the table the Trans column actually links to with class_Transaction, so a link
        // pointing at any other table fails.
        if (!table.getLinkTarget(columnInfo.TransIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'Trans': '" + table.getLinkTarget(columnInfo.TransIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        // These are the indices the proxy constructor expects.
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Calls realm.createObject, which in Realm must run inside a write transaction. A new row is
     * always created first, and keys absent from json leave that row's starting values in place. A
     * JSON null on an int field throws after the row already exists. The update flag is only
     * passed on to the nested Transaction call.
     */
    public static ClientServices createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ClientServices obj = realm.createObject(ClientServices.class);
        if (json.has("ClientID")) {
            if (json.isNull("ClientID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ClientID to null.");
            } else {
                obj.setClientID((int) json.getInt("ClientID"));
            }
        }
        if (json.has("ServiceID")) {
            if (json.isNull("ServiceID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ServiceID to null.");
            } else {
                obj.setServiceID((int) json.getInt("ServiceID"));
            }
        }
        if (json.has("LastRefID")) {
            if (json.isNull("LastRefID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field LastRefID to null.");
            } else {
                obj.setLastRefID((int) json.getInt("LastRefID"));
            }
        }
        if (json.has("Status")) {
            if (json.isNull("Status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Status to null.");
            } else {
                obj.setStatus((int) json.getInt("Status"));
            }
        }
        if (json.has("MSGBody")) {
            if (json.isNull("MSGBody")) {
                obj.setMSGBody(null);
            } else {
                obj.setMSGBody((String) json.getString("MSGBody"));
            }
        }
        if (json.has("Trans")) {
            if (json.isNull("Trans")) {
                obj.setTrans(null);
            } else {
                // A nested object becomes its own Transaction row through TransactionRealmProxy
                // and is then linked; a JSON null clears the link instead.
                egov.ac.e_gov.classesDB.Transaction transObj = TransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Trans"), update);
                obj.setTrans(transObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token, matching names in any order; unknown names are skipped
     * with skipValue so the reader stays aligned. The reader must sit at the start of an object,
     * and on success it is left just past that object's closing brace.
     */
    public static ClientServices createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClientServices obj = realm.createObject(ClientServices.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ClientID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after the
                    // value; the row created above still exists when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ClientID to null.");
                } else {
                    obj.setClientID((int) reader.nextInt());
                }
            } else if (name.equals("ServiceID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ServiceID to null.");
                } else {
                    obj.setServiceID((int) reader.nextInt());
                }
            } else if (name.equals("LastRefID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field LastRefID to null.");
                } else {
                    obj.setLastRefID((int) reader.nextInt());
                }
            } else if (name.equals("Status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Status to null.");
                } else {
                    obj.setStatus((int) reader.nextInt());
                }
            } else if (name.equals("MSGBody")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMSGBody(null);
                } else {
                    obj.setMSGBody((String) reader.nextString());
                }
            } else if (name.equals("Trans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrans(null);
                } else {
                    // The nested call consumes the whole Trans object, leaving the loop at the
                    // next name.
                    egov.ac.e_gov.classesDB.Transaction transObj = TransactionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setTrans(transObj);
                }
            } else {
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; it is reached only after hasNext reports no
        // more names.
        reader.endObject();
        return obj;
    }

    public static ClientServices copyOrUpdate(Realm realm, ClientServices object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already attached to a Realm with the same path is returned as is; an unmanaged
        // object (null realm) or one from another file is copied. For example, passing a
        // ClientServices just read from this Realm returns that same instance.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static ClientServices copy(Realm realm, ClientServices newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The cache entry is added before any field is copied, so a later lookup of the same
        // source object during this copy pass finds this row instead of creating another.
        ClientServices realmObject = realm.createObject(ClientServices.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setClientID(newObject.getClientID());
        realmObject.setServiceID(newObject.getServiceID());
        realmObject.setLastRefID(newObject.getLastRefID());
        realmObject.setStatus(newObject.getStatus());
        // A null MSGBody is copied as null through the setter's null branch.
        realmObject.setMSGBody(newObject.getMSGBody());

        egov.ac.e_gov.classesDB.Transaction transObj = newObject.getTrans();
        if (transObj != null) {
            // Reusing a cached copy keeps one Transaction shared by several source objects as a
            // single row in the target Realm.
            egov.ac.e_gov.classesDB.Transaction cachetransObj = (egov.ac.e_gov.classesDB.Transaction) cache.get(transObj);
            if (cachetransObj != null) {
                realmObject.setTrans(cachetransObj);
            } else {
                realmObject.setTrans(TransactionRealmProxy.copyOrUpdate(realm, transObj, update, cache));
            }
        } else {
            // A source with no Trans explicitly clears the link on the new row.
            realmObject.setTrans(null);
        }

        return realmObject;
    }

    public static ClientServices createDetachedCopy(ClientServices realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Depth counts links followed from the top object. With maxDepth 1, the top object at
        // depth 0 is copied and its Trans at depth 1 is copied. Any call reaching depth 2 returns
        // null, leaving that link empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        ClientServices unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientServices) cachedObject.object;
            }
            unmanagedObject = (ClientServices) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ClientServices();
            // Caching before the fields are copied lets a link that leads back to this object
            // reuse the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // Deep copy of clientID;
        unmanagedObject.setClientID(realmObject.getClientID());
        // Deep copy of serviceID;
        unmanagedObject.setServiceID(realmObject.getServiceID());
        // Deep copy of lastRefID;
        unmanagedObject.setLastRefID(realmObject.getLastRefID());
        // Deep copy of status;
        unmanagedObject.setStatus(realmObject.getStatus());
        // Deep copy of MSGBody;
        unmanagedObject.setMSGBody(realmObject.getMSGBody());
        // Deep copy of Trans;
        unmanagedObject.setTrans(TransactionRealmProxy.createDetachedCopy(realmObject.getTrans(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A row that fails isValid gives a fixed string instead of letting the getters fail.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientServices = [");
        stringBuilder.append("{ClientID:");
        stringBuilder.append(getClientID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ServiceID:");
        stringBuilder.append(getServiceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LastRefID:");
        stringBuilder.append(getLastRefID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MSGBody:");
        stringBuilder.append(getMSGBody() != null ? getMSGBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Trans:");
        // The linked Transaction is shown only by its type name, so printing never walks into the
        // linked object.
        stringBuilder.append(getTrans() != null ? "Transaction" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is based on identity, not content: it combines the Realm path, the table name
        // and the row index. Two proxies for the same row therefore hash alike whatever their
        // field values, matching what equals compares.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring the high half into the low; for index 5
        // the high half is 0, giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged ClientServices
        // holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        ClientServicesRealmProxy aClientServices = (ClientServicesRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aClientServices.realm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aClientServices.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, the same table and the same row index mean the same stored object.
        if (row.getIndex() != aClientServices.row.getIndex()) return false;

        return true;
    }

    /**
     * Must match the table name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ClientServices";
    }

}
