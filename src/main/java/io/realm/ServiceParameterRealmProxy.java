/*
 * Maps the ServiceParameter model onto a Realm table named "class_ServiceParameter" with five
 * non-null integer columns and one link-list column to ServiceParameterTL rows. initTable builds
 * that table when it is absent, and validateTable checks an existing file against the same layout
 * and returns the resolved column indices. Each proxy instance holds those indices and reads or
 * writes its row directly through the overridden getters and setters. The static JSON, copy and
 * detached-copy helpers create or fill rows field by field, and for the link list they call the
 * matching ServiceParameterTLRealmProxy helper on each element.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import egov.ac.e_gov.classesDB.ServiceParameter;
import egov.ac.e_gov.classesDB.ServiceParameterTL;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceParameterRealmProxy extends ServiceParameter implements RealmObjectProxy {

    /**
     * Column names in the same order that initTable adds them; the list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot alter the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("ServiceID");
        fieldNames.add("Type");
        fieldNames.add("Length");
        fieldNames.add("ParameterOrder");
        fieldNames.add("serviceParameterTLs");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices resolved by validateTable for the open file; every accessor reads its column
     * index from here instead of looking up the name on each call.
     */
    private final ServiceParameterColumnInfo columnInfo;
    /**
     * Lazily created wrapper around this row's link list; it stays null until
     * getServiceParameterTLs is first called, and after that the same instance is returned.
     */
    private RealmList<ServiceParameterTL> serviceParameterTLsRealmList;

    /**
     * The cast throws ClassCastException if a ColumnInfo of any other subclass is passed in.
     */
    ServiceParameterRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ServiceParameterColumnInfo) columnInfo;
    }

    @Override
    public int getID() {
                // checkIfValid runs before every row access, so a getter or setter fails at once
                // when the Realm is no longer usable instead of reading a stale row.
                realm.checkIfValid();
                // The column holds a long; the (int) cast keeps only the low 32 bits, so a stored
                // value outside the int range comes back changed, for example 4294967297 becomes
                // 1.
                return (int) row.getLong(columnInfo.IDIndex);
    }

    @Override
    public void setID(int value) {
                realm.checkIfValid();
                // Widening to long is exact, so any int round-trips through setID and getID
                // unchanged.
                row.setLong(columnInfo.IDIndex, (long) value);
    }

    @Override
    public int getServiceID() {
                realm.checkIfValid();
                // Same long-to-int narrowing as getID applies to every integer column in this
                // class.
                return (int) row.getLong(columnInfo.ServiceIDIndex);
    }

    @Override
    public void setServiceID(int value) {
                realm.checkIfValid();
                row.setLong(columnInfo.ServiceIDIndex, (long) value);
    }

    @Override
    public int getType() {
                realm.checkIfValid();
                return (int) row.getLong(columnInfo.TypeIndex);
    }

    @Override
    public void setType(int value) {
                realm.checkIfValid();
                row.setLong(columnInfo.TypeIndex, (long) value);
    }

    @Override
    public int getLength() {
                realm.checkIfValid();
                return (int) row.getLong(columnInfo.LengthIndex);
    }

    @Override
    public void setLength(int value) {
                realm.checkIfValid();
                row.setLong(columnInfo.LengthIndex, (long) value);
    }

    @Override
    public int getParameterOrder() {
                realm.checkIfValid();
                return (int) row.getLong(columnInfo.ParameterOrderIndex);
    }

    @Override
    public void setParameterOrder(int value) {
                realm.checkIfValid();
                row.setLong(columnInfo.ParameterOrderIndex, (long) value);
    }

    @Override
    public RealmList<ServiceParameterTL> getServiceParameterTLs() {
                realm.checkIfValid();
            // The cached wrapper is reused on later calls, so changes made through it are seen by
            // every caller that got it from this proxy.
            if(serviceParameterTLsRealmList != null) {
                return serviceParameterTLsRealmList;
            } else {
                // The wrapper is built over the row's live link view, so adding or removing
                // through it changes the stored links directly.
                serviceParameterTLsRealmList = new RealmList<ServiceParameterTL>(ServiceParameterTL.class, row.getLinkList(columnInfo.serviceParameterTLsIndex), realm);
                return serviceParameterTLsRealmList;
            }
    }

    @Override
    public void setServiceParameterTLs(RealmList<ServiceParameterTL> value) {
                realm.checkIfValid();
        // The existing links are cleared before the new value is checked, so passing null or an
        // empty list leaves the row with no linked ServiceParameterTL objects.
        LinkView links = row.getLinkList(columnInfo.serviceParameterTLsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked as it is added; if the third element is invalid, the first two
        // are already linked when the exception is thrown, so the list ends up partly filled.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
               throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
               throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row index is stored, which is why each element must be managed and
            // belong to this same Realm.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table and its columns only when it does not exist yet; an existing table is
     * returned as it is, with no column checks, which are left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ServiceParameter")) {
            Table table = transaction.getTable("class_ServiceParameter");
            table.addColumn(RealmFieldType.INTEGER, "ID", false);
            table.addColumn(RealmFieldType.INTEGER, "ServiceID", false);
            table.addColumn(RealmFieldType.INTEGER, "Type", false);
            table.addColumn(RealmFieldType.INTEGER, "Length", false);
            table.addColumn(RealmFieldType.INTEGER, "ParameterOrder", false);
            // The link column needs its target table to exist, so the ServiceParameterTL table is
            // created first when the file does not have it yet.
            if (!transaction.hasTable("class_ServiceParameterTL")) {
                ServiceParameterTLRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "serviceParameterTLs", transaction.getTable("class_ServiceParameterTL"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ServiceParameter");
    }

    /**
     * Checks run in a fixed order: the table exists, it has exactly six columns, and then each
     * field has the expected name, type and nullability; the first mismatch throws
     * RealmMigrationNeededException with the file path.
     */
    public static ServiceParameterColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ServiceParameter")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ServiceParameter class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ServiceParameter");
        // An exact count is required, so a table with an extra seventh column is rejected just
        // like one that is missing a column.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The name-to-type map lets each field be checked by name regardless of where its column
        // sits in the table.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability checks
        // below need the resolved indices such as IDIndex.
        final ServiceParameterColumnInfo columnInfo = new ServiceParameterColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ID' in existing Realm file.");
        }
        // A nullable column cannot back a primitive int field, so a nullable ID column is rejected
        // even though its type is INTEGER.
        if (table.isColumnNullable(columnInfo.IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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

        if (!columnTypes.containsKey("Type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Type' does support null values in the existing Realm file. Use corresponding boxed type for field 'Type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("Length")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Length' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Length") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Length' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.LengthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Length' does support null values in the existing Realm file. Use corresponding boxed type for field 'Length' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("ParameterOrder")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ParameterOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ParameterOrder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ParameterOrder' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ParameterOrderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ParameterOrder' does support null values in the existing Realm file. Use corresponding boxed type for field 'ParameterOrder' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // The link column is checked differently from the int columns: its type must be LIST, the
        // target class table must exist, and the link target must have the same schema as that
        // table.
        if (!columnTypes.containsKey("serviceParameterTLs")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'serviceParameterTLs'");
        }
        if (columnTypes.get("serviceParameterTLs") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ServiceParameterTL' for field 'serviceParameterTLs'");
        }
        if (!transaction.hasTable("class_ServiceParameterTL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ServiceParameterTL' for field 'serviceParameterTLs'");
        }
        Table table_2 = transaction.getTable("class_ServiceParameterTL");
        // hasSameSchema compares the table the column links to with the current ServiceParameterTL
        // table, so a link to a table of another shape is rejected.
        if (!table.getLinkTarget(columnInfo.serviceParameterTLsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'serviceParameterTLs': '" + table.getLinkTarget(columnInfo.serviceParameterTLsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new row is always created through realm.createObject, and only the keys present in the
     * JSON are written; absent keys leave the new object's default values in place.
     */
    public static ServiceParameter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final ServiceParameter obj = realm.createObject(ServiceParameter.class);
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                // Explicit JSON null is rejected for each int field, while a missing key is simply
                // skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
            } else {
                // org.json getInt throws JSONException when the value cannot be read as a number,
                // and that propagates to the caller.
                obj.setID((int) json.getInt("ID"));
            }
        }
        if (json.has("ServiceID")) {
            if (json.isNull("ServiceID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ServiceID to null.");
            } else {
                obj.setServiceID((int) json.getInt("ServiceID"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Type to null.");
            } else {
                obj.setType((int) json.getInt("Type"));
            }
        }
        if (json.has("Length")) {
            if (json.isNull("Length")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Length to null.");
            } else {
                obj.setLength((int) json.getInt("Length"));
            }
        }
        if (json.has("ParameterOrder")) {
            if (json.isNull("ParameterOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ParameterOrder to null.");
            } else {
                obj.setParameterOrder((int) json.getInt("ParameterOrder"));
            }
        }
        if (json.has("serviceParameterTLs")) {
            if (json.isNull("serviceParameterTLs")) {
                // A JSON null for the list goes through setServiceParameterTLs(null), which clears
                // the link list and leaves it empty.
                obj.setServiceParameterTLs(null);
            } else {
                // The list is cleared before filling, so the result holds exactly the array's
                // elements in array order; an empty array leaves it empty.
                obj.getServiceParameterTLs().clear();
                JSONArray array = json.getJSONArray("serviceParameterTLs");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is turned into a ServiceParameterTL by its own proxy with
                    // the same update flag, then appended to this object's link list.
                    ServiceParameterTL item = ServiceParameterTLRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getServiceParameterTLs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream, which must be positioned at that object's start;
     * keys may come in any order, and unknown keys are skipped.
     */
    public static ServiceParameter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ServiceParameter obj = realm.createObject(ServiceParameter.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
                } else {
                    obj.setID((int) reader.nextInt());
                }
            } else if (name.equals("ServiceID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ServiceID to null.");
                } else {
                    obj.setServiceID((int) reader.nextInt());
                }
            } else if (name.equals("Type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Type to null.");
                } else {
                    obj.setType((int) reader.nextInt());
                }
            } else if (name.equals("Length")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Length to null.");
                } else {
                    obj.setLength((int) reader.nextInt());
                }
            } else if (name.equals("ParameterOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ParameterOrder to null.");
                } else {
                    obj.setParameterOrder((int) reader.nextInt());
                }
            } else if (name.equals("serviceParameterTLs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed and the link list is cleared, as with JSON null
                    // in createOrUpdateUsingJsonObject.
                    obj.setServiceParameterTLs(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the ServiceParameterTL stream reader,
                        // which must consume one whole object so that hasNext sees the next
                        // element or the array end.
                        ServiceParameterTL item = ServiceParameterTLRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getServiceParameterTLs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of an unknown key keeps the reader aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static ServiceParameter copyOrUpdate(Realm realm, ServiceParameter object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned as it is; anything
        // else, including an unmanaged object whose realm is null, is copied into a new row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field and linked element from the source object, using
     * the cache to avoid copying the same linked object twice.
     */
    public static ServiceParameter copy(Realm realm, ServiceParameter newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        ServiceParameter realmObject = realm.createObject(ServiceParameter.class);
        // The source is mapped to its new copy before the links are walked, so a later lookup of
        // the same source object in the cache finds this copy instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setID((int) newObject.getID());
        realmObject.setServiceID((int) newObject.getServiceID());
        realmObject.setType((int) newObject.getType());
        realmObject.setLength((int) newObject.getLength());
        realmObject.setParameterOrder((int) newObject.getParameterOrder());
        RealmList<ServiceParameterTL> serviceParameterTLsList = newObject.getServiceParameterTLs();
        // A null source list leaves the new row's link list empty.
        if (serviceParameterTLsList != null) {
            RealmList<ServiceParameterTL> serviceParameterTLsRealmList = realmObject.getServiceParameterTLs();
            for (int i = 0; i < serviceParameterTLsList.size(); i++) {
                ServiceParameterTL serviceParameterTLsItem = serviceParameterTLsList.get(i);
                // When the linked item was already copied during this operation, its existing copy
                // is linked again, so an item listed twice is stored once and linked twice.
                ServiceParameterTL cachedserviceParameterTLs = (ServiceParameterTL) cache.get(serviceParameterTLsItem);
                if (cachedserviceParameterTLs != null) {
                    serviceParameterTLsRealmList.add(cachedserviceParameterTLs);
                } else {
                    // Items not yet in the cache go through copyOrUpdate, so an item already
                    // managed by this same Realm is linked as it is instead of copied.
                    serviceParameterTLsRealmList.add(ServiceParameterTLRealmProxy.copyOrUpdate(realm, serviceParameterTLsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged copy down to maxDepth levels of links and returns null once
     * currentDepth passes maxDepth or when the input is null.
     */
    public static ServiceParameter createDetachedCopy(ServiceParameter realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<ServiceParameter> cachedObject = (CacheData) cache.get(realmObject);
        ServiceParameter unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same depth or shallower already holds at least as many
                // levels as this call could add, so it is returned unchanged.
                return cachedObject.object;
            }
            // The cached copy was made deeper in the graph and may have been cut off early, so it
            // is filled again from this shallower depth and its recorded depth lowered.
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ServiceParameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setID(realmObject.getID());
        unmanagedObject.setServiceID(realmObject.getServiceID());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setLength(realmObject.getLength());
        unmanagedObject.setParameterOrder(realmObject.getParameterOrder());

        // Deep copy of serviceParameterTLs
        if (currentDepth == maxDepth) {
            unmanagedObject.setServiceParameterTLs(null);
        } else {
            RealmList<ServiceParameterTL> managedserviceParameterTLsList = realmObject.getServiceParameterTLs();
            // The new unmanaged list is attached to the copy before being filled, so it is already
            // in place while the recursive calls run.
            RealmList<ServiceParameterTL> unmanagedserviceParameterTLsList = new RealmList<ServiceParameterTL>();
            unmanagedObject.setServiceParameterTLs(unmanagedserviceParameterTLsList);
            int nextDepth = currentDepth + 1;
            int size = managedserviceParameterTLsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper and shares the same cache, so an element
                // reached again along another path reuses its copy.
                ServiceParameterTL item = ServiceParameterTLRealmProxy.createDetachedCopy(managedserviceParameterTLsList.get(i), nextDepth, maxDepth, cache);
                unmanagedserviceParameterTLsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid row cannot be read, so a fixed text is returned instead of calling the
        // getters.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceParameter = [");
        stringBuilder.append("{ID:");
        stringBuilder.append(getID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ServiceID:");
        stringBuilder.append(getServiceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Length:");
        stringBuilder.append(getLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ParameterOrder:");
        stringBuilder.append(getParameterOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceParameterTLs:");
        // Only the number of linked elements is printed, for example
        // RealmList<ServiceParameterTL>[3], not their contents.
        stringBuilder.append("RealmList<ServiceParameterTL>[").append(getServiceParameterTLs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, the same three
        // values equals compares, so two proxies for the same row get the same hash.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the index are XORed together to fit an int; for row index 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a proxy never equals a plain ServiceParameter object,
        // even one holding identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceParameterRealmProxy aServiceParameter = (ServiceParameterRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aServiceParameter.realm.getPath();
        // Two proxies are equal only when they point at the same row index of the same table in
        // the Realm at the same path; field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aServiceParameter.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aServiceParameter.row.getIndex()) return false;

        return true;
    }

    public static String getTableName() {
        return "class_ServiceParameter";
    }

    /**
     * Holds the index of each of the six columns, resolved by name for one table, plus a
     * name-to-index map registered with the base class.
     */
    static final class ServiceParameterColumnInfo extends ColumnInfo {
        public final long IDIndex;
        public final long ServiceIDIndex;
        public final long TypeIndex;
        public final long LengthIndex;
        public final long ParameterOrderIndex;
        public final long serviceParameterTLsIndex;

        ServiceParameterColumnInfo(String path, Table table) {
            // The map is sized for the six columns it will hold.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.IDIndex = getValidColumnIndex(path, table, "ServiceParameter", "ID");
            indicesMap.put("ID", this.IDIndex);
            this.ServiceIDIndex = getValidColumnIndex(path, table, "ServiceParameter", "ServiceID");
            indicesMap.put("ServiceID", this.ServiceIDIndex);
            this.TypeIndex = getValidColumnIndex(path, table, "ServiceParameter", "Type");
            indicesMap.put("Type", this.TypeIndex);
            this.LengthIndex = getValidColumnIndex(path, table, "ServiceParameter", "Length");
            indicesMap.put("Length", this.LengthIndex);
            this.ParameterOrderIndex = getValidColumnIndex(path, table, "ServiceParameter", "ParameterOrder");
            indicesMap.put("ParameterOrder", this.ParameterOrderIndex);
            this.serviceParameterTLsIndex = getValidColumnIndex(path, table, "ServiceParameter", "serviceParameterTLs");
            indicesMap.put("serviceParameterTLs", this.serviceParameterTLsIndex);

            // The map is registered with the ColumnInfo base class after all six indices have been
            // resolved.
            setIndicesMap(indicesMap);
        }
    }
}
