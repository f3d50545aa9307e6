/*
 * Maps the OrganizationDB model onto a Realm table named class_OrganizationDB. Each accessor first
 * checks that the owning Realm is still valid, then reads or writes one column of the current row
 * through the column indices held in OrganizationDBColumnInfo. Static helpers create the
 * seven-column table, check an existing table against that layout, build managed objects from a
 * JSONObject or a streaming JsonReader, copy objects into a Realm, and make detached copies down
 * to a depth limit. The two list fields link to the Service and OrganizationTL tables, and each
 * helper hands those elements to ServiceRealmProxy or OrganizationTLRealmProxy. The constructor
 * expects the column info that validateTable builds.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import egov.ac.e_gov.classesDB.OrganizationDB;
import egov.ac.e_gov.classesDB.OrganizationTL;
import egov.ac.e_gov.classesDB.Service;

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

/**
 * Managed subclass of OrganizationDB whose getters and setters go through the inherited realm and
 * row fields instead of Java fields, so every value lives in the Realm table row.
 */
@SuppressWarnings("all")
public class OrganizationDBRealmProxy extends egov.ac.e_gov.classesDB.OrganizationDB
    implements RealmObjectProxy {

    /**
     * Holds the column index of each OrganizationDB field, resolved by column name against a
     * concrete table, so accessors never look up a column by name at runtime.
     */
    static final class OrganizationDBColumnInfo extends ColumnInfo {

        /**
         * One index per persisted field; all seven are final and are fixed once the constructor
         * has resolved them from the table.
         */
        public final long OIDIndex;
        public final long LogoIndex;
        public final long CoverImageIndex;
        public final long LongitudeIndex;
        public final long LatitudeIndex;
        public final long servicesIndex;
        public final long OrgTLIndex;

        /**
         * Resolves every field name against the table passed in and records each pair in a
         * name-to-index map. The map is sized for exactly the seven columns this class knows.
         */
        OrganizationDBColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.OIDIndex = getValidColumnIndex(path, table, "OrganizationDB", "OID");
            indicesMap.put("OID", this.OIDIndex);
            this.LogoIndex = getValidColumnIndex(path, table, "OrganizationDB", "Logo");
            indicesMap.put("Logo", this.LogoIndex);
            this.CoverImageIndex = getValidColumnIndex(path, table, "OrganizationDB", "CoverImage");
            indicesMap.put("CoverImage", this.CoverImageIndex);
            this.LongitudeIndex = getValidColumnIndex(path, table, "OrganizationDB", "Longitude");
            indicesMap.put("Longitude", this.LongitudeIndex);
            this.LatitudeIndex = getValidColumnIndex(path, table, "OrganizationDB", "Latitude");
            indicesMap.put("Latitude", this.LatitudeIndex);
            this.servicesIndex = getValidColumnIndex(path, table, "OrganizationDB", "services");
            indicesMap.put("services", this.servicesIndex);
            this.OrgTLIndex = getValidColumnIndex(path, table, "OrganizationDB", "OrgTL");
            indicesMap.put("OrgTL", this.OrgTLIndex);

            // Registers the name-to-index map with the base ColumnInfo, so code working only with
            // the base type can still find columns by field name.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Set once in the constructor and shared by every accessor of this proxy.
     */
    private final OrganizationDBColumnInfo columnInfo;
    /**
     * Lazily built wrapper over the OrgTL link list. It stays null until getOrgTL first runs and
     * is then reused.
     */
    private RealmList<OrganizationTL> OrgTLRealmList;
    /**
     * Lazily built wrapper over the services link list, cached by getServices in the same way.
     */
    private RealmList<Service> servicesRealmList;
    /**
     * Field names in the same order as the columns initTable adds, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("OID");
        fieldNames.add("Logo");
        fieldNames.add("CoverImage");
        fieldNames.add("Longitude");
        fieldNames.add("Latitude");
        fieldNames.add("services");
        fieldNames.add("OrgTL");
        // Wrapped as unmodifiable because getFieldNames returns this same instance to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Casts to OrganizationDBColumnInfo, so passing column info built for another class fails here
     * with a ClassCastException rather than later in an accessor.
     */
    OrganizationDBRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (OrganizationDBColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getOID() {
        // Every accessor starts with this check, so using the proxy after its Realm has gone
        // invalid fails before the row is touched.
        realm.checkIfValid();
        // The column stores a long. Narrowing to int is lossless for values written by setOID,
        // since those start as int.
        return (int) row.getLong(columnInfo.OIDIndex);
    }

    @Override
    public void setOID(int value) {
        realm.checkIfValid();
        // Widens the int to the long that the INTEGER column stores.
        row.setLong(columnInfo.OIDIndex, value);
    }

    @Override
    public String getLogo() {
        realm.checkIfValid();
        return row.getString(columnInfo.LogoIndex);
    }

    @Override
    public void setLogo(String value) {
        realm.checkIfValid();
        // The Logo column is created nullable, so null is written as a real null cell instead of
        // being passed to setString.
        if (value == null) {
            row.setNull(columnInfo.LogoIndex);
            return;
        }
        row.setString(columnInfo.LogoIndex, value);
    }

    @Override
    public String getCoverImage() {
        realm.checkIfValid();
        return row.getString(columnInfo.CoverImageIndex);
    }

    @Override
    public void setCoverImage(String value) {
        realm.checkIfValid();
        // Same null handling as setLogo. The CoverImage column is also nullable.
        if (value == null) {
            row.setNull(columnInfo.CoverImageIndex);
            return;
        }
        row.setString(columnInfo.CoverImageIndex, value);
    }

    @Override
    public String getLongitude() {
        realm.checkIfValid();
        return row.getString(columnInfo.LongitudeIndex);
    }

    @Override
    public void setLongitude(String value) {
        realm.checkIfValid();
        // Longitude is kept as a nullable string column, not as a number, so null is stored
        // directly.
        if (value == null) {
            row.setNull(columnInfo.LongitudeIndex);
            return;
        }
        row.setString(columnInfo.LongitudeIndex, value);
    }

    @Override
    public String getLatitude() {
        realm.checkIfValid();
        return row.getString(columnInfo.LatitudeIndex);
    }

    @Override
    public void setLatitude(String value) {
        realm.checkIfValid();
        // Latitude follows the same nullable-string rule as Longitude.
        if (value == null) {
            row.setNull(columnInfo.LatitudeIndex);
            return;
        }
        row.setString(columnInfo.LatitudeIndex, value);
    }

    @Override
    public RealmList<Service> getServices() {
        // Building the RealmList needs a valid Realm, so the check comes before the cache is read.
        realm.checkIfValid();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            // Wraps the row's link list for the services column in a RealmList bound to this
            // Realm. The wrapper is cached, so later calls return the same instance.
            LinkView linkView = row.getLinkList(columnInfo.servicesIndex);
            servicesRealmList = new RealmList<Service>(Service.class, linkView, realm);
            return servicesRealmList;
        }
    }

    @Override
    public void setServices(RealmList<Service> value) {
        realm.checkIfValid();
        // The link list is cleared before the new value is checked, so passing null leaves
        // services empty rather than null.
        LinkView links = row.getLinkList(columnInfo.servicesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Adds each element by its row index in the linked table. If an element fails a check, the
        // exception is thrown after the list was cleared and earlier elements were already added,
        // so the column is left partly filled.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, so a managed object from another instance of
            // the same file is still rejected.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    public RealmList<OrganizationTL> getOrgTL() {
        realm.checkIfValid();
        // use the cached value if available
        if (OrgTLRealmList != null) {
            return OrgTLRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.OrgTLIndex);
            OrgTLRealmList = new RealmList<OrganizationTL>(OrganizationTL.class, linkView, realm);
            return OrgTLRealmList;
        }
    }

    @Override
    public void setOrgTL(RealmList<OrganizationTL> value) {
        realm.checkIfValid();
        // Mirrors setServices: clear first, then add each valid element from the same Realm by its
        // row index.
        LinkView links = row.getLinkList(columnInfo.OrgTLIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table only when it is missing and otherwise returns the existing one unchanged.
     * Columns are added in the same order as FIELD_NAMES. OID is not nullable, and the four string
     * columns are nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OrganizationDB")) {
            Table table = transaction.getTable("class_OrganizationDB");
            table.addColumn(RealmFieldType.INTEGER, "OID", false);
            table.addColumn(RealmFieldType.STRING, "Logo", true);
            table.addColumn(RealmFieldType.STRING, "CoverImage", true);
            table.addColumn(RealmFieldType.STRING, "Longitude", true);
            table.addColumn(RealmFieldType.STRING, "Latitude", true);
            // A link column needs its target table, so the Service table is created first when it
            // is absent. This may call into ServiceRealmProxy.initTable.
            if (!transaction.hasTable("class_Service")) {
                ServiceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "services", transaction.getTable("class_Service"));
            // Same reason as above, for the OrganizationTL table that the OrgTL links point to.
            if (!transaction.hasTable("class_OrganizationTL")) {
                OrganizationTLRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "OrgTL", transaction.getTable("class_OrganizationTL"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_OrganizationDB");
    }

    /**
     * Checks an existing table against the seven fields and throws RealmMigrationNeededException
     * on the first mismatch. On success it returns the column info used to build proxies. Checks
     * run in this order: table present, column count, then presence, type and nullability of each
     * field.
     */
    public static OrganizationDBColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OrganizationDB")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The OrganizationDB class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OrganizationDB");
        // A table with an extra or a missing column fails here, before any name is checked. For
        // example, eight columns gives "expected 7 but was 8".
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Safe to read exactly columns 0 to 6, because the count was just confirmed to be 7.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is resolved before the name checks below, because the nullability checks
        // need the column indices.
        final OrganizationDBColumnInfo columnInfo = new OrganizationDBColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("OID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'OID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("OID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'OID' in existing Realm file.");
        }
        // OID maps to a primitive int, so a nullable OID column is refused even when its type is
        // INTEGER.
        if (table.isColumnNullable(columnInfo.OIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'OID' does support null values in the existing Realm file. Use corresponding boxed type for field 'OID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Logo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Logo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Logo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Logo' in existing Realm file.");
        }
        // String fields must stay nullable. An existing file where Logo was made required is
        // refused here.
        if (!table.isColumnNullable(columnInfo.LogoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Logo' is required. Either set @Required to field 'Logo' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("CoverImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CoverImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CoverImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CoverImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CoverImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CoverImage' is required. Either set @Required to field 'CoverImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Longitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Longitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.LongitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Longitude' is required. Either set @Required to field 'Longitude' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Latitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Latitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.LatitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Latitude' is required. Either set @Required to field 'Latitude' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("services")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'services'");
        }
        if (columnTypes.get("services") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Service' for field 'services'");
        }
        // A LIST column is only valid when its target table exists in the same file.
        if (!transaction.hasTable("class_Service")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Service' for field 'services'");
        }
        Table table_1 = transaction.getTable("class_Service");
        // Compares the schema of the table the column actually links to against class_Service, so
        // a list that points at another class is reported with both table names.
        if (!table.getLinkTarget(columnInfo.servicesIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'services': '" + table.getLinkTarget(columnInfo.servicesIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("OrgTL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'OrgTL'");
        }
        if (columnTypes.get("OrgTL") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'OrganizationTL' for field 'OrgTL'");
        }
        if (!transaction.hasTable("class_OrganizationTL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_OrganizationTL' for field 'OrgTL'");
        }
        Table table_2 = transaction.getTable("class_OrganizationTL");
        // Same link-target check for OrgTL against class_OrganizationTL.
        if (!table.getLinkTarget(columnInfo.OrgTLIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'OrgTL': '" + table.getLinkTarget(columnInfo.OrgTLIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Name of the backing table, matching the name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_OrganizationDB";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row and sets only the keys present in the JSON. Absent keys keep the
     * column defaults. The update flag is only passed on to the nested proxies. For example,
     * {"OID":3,"services":[{},{}]} gives a row with OID 3 and two new Service links.
     */
    @SuppressWarnings("cast")
    public static OrganizationDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        egov.ac.e_gov.classesDB.OrganizationDB obj = realm.createObject(egov.ac.e_gov.classesDB.OrganizationDB.class);
        if (json.has("OID")) {
            // The row already exists at this point, so a JSON null for OID throws after
            // createObject has added it.
            if (json.isNull("OID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field OID to null.");
            } else {
                obj.setOID(json.getInt("OID"));
            }
        }
        if (json.has("Logo")) {
            // An explicit JSON null clears the field. A missing key leaves it untouched.
            if (json.isNull("Logo")) {
                obj.setLogo(null);
            } else {
                obj.setLogo(json.getString("Logo"));
            }
        }
        if (json.has("CoverImage")) {
            if (json.isNull("CoverImage")) {
                obj.setCoverImage(null);
            } else {
                obj.setCoverImage(json.getString("CoverImage"));
            }
        }
        if (json.has("Longitude")) {
            if (json.isNull("Longitude")) {
                obj.setLongitude(null);
            } else {
                obj.setLongitude(json.getString("Longitude"));
            }
        }
        if (json.has("Latitude")) {
            if (json.isNull("Latitude")) {
                obj.setLatitude(null);
            } else {
                obj.setLatitude(json.getString("Latitude"));
            }
        }
        if (json.has("services")) {
            if (json.isNull("services")) {
                obj.setServices(null);
            } else {
                // Cleared first so the list holds exactly the array's elements. Each element is
                // built through ServiceRealmProxy and then linked in array order.
                obj.getServices().clear();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    Service item = ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getServices().add(item);
                }
            }
        }
        if (json.has("OrgTL")) {
            if (json.isNull("OrgTL")) {
                obj.setOrgTL(null);
            } else {
                // Same rebuild for OrgTL, with each element created through
                // OrganizationTLRealmProxy.
                obj.getOrgTL().clear();
                JSONArray array = json.getJSONArray("OrgTL");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationTL item = OrganizationTLRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getOrgTL().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static OrganizationDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads the object token by token, so keys may appear in any order. Unknown keys are
        // skipped, and a key that repeats is applied again, so the last value wins for scalar
        // fields.
        egov.ac.e_gov.classesDB.OrganizationDB obj = realm.createObject(egov.ac.e_gov.classesDB.OrganizationDB.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("OID")) {
                // The null token is consumed with skipValue before acting, which keeps the reader
                // on the next name. For OID it is consumed and then the null is refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field OID to null.");
                } else {
                    obj.setOID(reader.nextInt());
                }
            } else if (name.equals("Logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLogo(null);
                } else {
                    obj.setLogo(reader.nextString());
                }
            } else if (name.equals("CoverImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCoverImage(null);
                } else {
                    obj.setCoverImage(reader.nextString());
                }
            } else if (name.equals("Longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLongitude(null);
                } else {
                    obj.setLongitude(reader.nextString());
                }
            } else if (name.equals("Latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLatitude(null);
                } else {
                    obj.setLatitude(reader.nextString());
                }
            } else if (name.equals("services")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setServices(null);
                } else {
                    // Each call to ServiceRealmProxy.createUsingJsonStream consumes one whole
                    // element object, so hasNext stays accurate until the array ends. Elements are
                    // appended to whatever the list already holds.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Service item = ServiceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("OrgTL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrgTL(null);
                } else {
                    // Same streaming array handling for OrgTL, with OrganizationTLRealmProxy
                    // reading each element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OrganizationTL item = OrganizationTLRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getOrgTL().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unrecognised keys, including nested objects and arrays, are skipped
                // whole.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array can continue with the
        // next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same file path. Any
     * other object, including an unmanaged one, is copied into this Realm.
     */
    public static egov.ac.e_gov.classesDB.OrganizationDB copyOrUpdate(Realm realm, egov.ac.e_gov.classesDB.OrganizationDB object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static egov.ac.e_gov.classesDB.OrganizationDB copy(Realm realm, egov.ac.e_gov.classesDB.OrganizationDB newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // The new row goes into the cache before the lists are copied. A linked object that points
        // back to this one then resolves to this row instead of copying it again.
        egov.ac.e_gov.classesDB.OrganizationDB realmObject = realm.createObject(egov.ac.e_gov.classesDB.OrganizationDB.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setOID(newObject.getOID());
        realmObject.setLogo(newObject.getLogo());
        realmObject.setCoverImage(newObject.getCoverImage());
        realmObject.setLongitude(newObject.getLongitude());
        realmObject.setLatitude(newObject.getLatitude());

        RealmList<Service> servicesList = newObject.getServices();
        // A null list is skipped. The new row's list then stays empty.
        if (servicesList != null) {
            RealmList<Service> servicesRealmList = realmObject.getServices();
            for (int i = 0; i < servicesList.size(); i++) {
                // Looks the element up in the cache first, so an object that appears several times
                // in the graph is copied only once and linked each time.
                Service cachedservices = (Service) cache.get(servicesList.get(i));
                if (cachedservices != null) {
                    servicesRealmList.add(cachedservices);
                } else {
                    servicesRealmList.add(ServiceRealmProxy.copyOrUpdate(realm, servicesList.get(i), update, cache));
                }
            }
        }

        RealmList<OrganizationTL> OrgTLList = newObject.getOrgTL();
        if (OrgTLList != null) {
            RealmList<OrganizationTL> OrgTLRealmList = realmObject.getOrgTL();
            for (int i = 0; i < OrgTLList.size(); i++) {
                OrganizationTL cachedOrgTL = (OrganizationTL) cache.get(OrgTLList.get(i));
                if (cachedOrgTL != null) {
                    OrgTLRealmList.add(cachedOrgTL);
                } else {
                    OrgTLRealmList.add(OrganizationTLRealmProxy.copyOrUpdate(realm, OrgTLList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, stopping at maxDepth. For example, with maxDepth 1, a call at
     * depth 0 copies the scalar fields and fills both lists with children copied at depth 1. Those
     * children get their scalar fields but null lists. Returns null past maxDepth or for a null
     * input.
     */
    public static egov.ac.e_gov.classesDB.OrganizationDB createDetachedCopy(egov.ac.e_gov.classesDB.OrganizationDB realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        egov.ac.e_gov.classesDB.OrganizationDB unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (egov.ac.e_gov.classesDB.OrganizationDB) cachedObject.object;
            } else {
                // The object was first reached deeper than now. The same instance is refilled
                // below with the extra depth available, and minDepth is lowered to record that.
                unmanagedObject = (egov.ac.e_gov.classesDB.OrganizationDB) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new egov.ac.e_gov.classesDB.OrganizationDB();
            // Cached before the lists are filled, so a cycle back to this object reuses this
            // instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setOID(realmObject.getOID());
        unmanagedObject.setLogo(realmObject.getLogo());
        unmanagedObject.setCoverImage(realmObject.getCoverImage());
        unmanagedObject.setLongitude(realmObject.getLongitude());
        unmanagedObject.setLatitude(realmObject.getLatitude());

        // Deep copy of services
        if (currentDepth == maxDepth) {
            unmanagedObject.setServices(null);
        } else {
            RealmList<Service> managedservicesList = realmObject.getServices();
            RealmList<Service> unmanagedservicesList = new RealmList<Service>();
            unmanagedObject.setServices(unmanagedservicesList);
            // Children are copied one level deeper and share the cache, so shared or cyclic
            // references keep pointing at a single unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedservicesList.size();
            for (int i = 0; i < size; i++) {
                Service item = ServiceRealmProxy.createDetachedCopy(managedservicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesList.add(item);
            }
        }

        // Deep copy of OrgTL
        if (currentDepth == maxDepth) {
            unmanagedObject.setOrgTL(null);
        } else {
            RealmList<OrganizationTL> managedOrgTLList = realmObject.getOrgTL();
            RealmList<OrganizationTL> unmanagedOrgTLList = new RealmList<OrganizationTL>();
            unmanagedObject.setOrgTL(unmanagedOrgTLList);
            int nextDepth = currentDepth + 1;
            int size = managedOrgTLList.size();
            for (int i = 0; i < size; i++) {
                OrganizationTL item = OrganizationTLRealmProxy.createDetachedCopy(managedOrgTLList.get(i), nextDepth, maxDepth, cache);
                unmanagedOrgTLList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object has no readable row, so a fixed text is returned instead of reading
        // columns.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationDB = [");
        stringBuilder.append("{OID:");
        stringBuilder.append(getOID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Logo:");
        stringBuilder.append(getLogo() != null ? getLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CoverImage:");
        stringBuilder.append(getCoverImage() != null ? getCoverImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Longitude:");
        stringBuilder.append(getLongitude() != null ? getLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Latitude:");
        stringBuilder.append(getLatitude() != null ? getLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        // Lists are shown only by their size, for example RealmList<Service>[2], and their
        // elements are not printed.
        stringBuilder.append("RealmList<Service>[").append(getServices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrgTL:");
        stringBuilder.append("RealmList<OrganizationTL>[").append(getOrgTL().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, so two proxies for the same row hash
        // alike. The row index is folded to 32 bits: index 5 contributes 5.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged OrganizationDB is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        OrganizationDBRealmProxy aOrganizationDB = (OrganizationDBRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aOrganizationDB.realm.getPath();
        // Two proxies are equal when path, table name and row index all match. This uses the same
        // three values as hashCode, which keeps the two methods consistent.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aOrganizationDB.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aOrganizationDB.row.getIndex()) return false;
        return true;
    }

}
