/*
 * Maps the DalilEntity model class onto a Realm table named "class_DalilEntity" with eight
 * nullable string columns and one non-null integer column. initTable creates that table when it is
 * absent, and validateTable checks an existing file against the same layout before returning a
 * DalilEntityColumnInfo that holds each column's index. A proxy instance receives that column info
 * in its constructor; its getters and setters then read and write the underlying row directly,
 * after first checking that the Realm is still valid. The static helpers build managed objects
 * from a JSONObject, from a streaming JsonReader or from an existing object, and
 * createDetachedCopy turns a managed object back into a plain one.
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

public class DalilEntityRealmProxy extends egov.ac.e_gov.classesDB.DalilEntity
    implements RealmObjectProxy {

    /**
     * Holds the resolved column index of every field so accessors never look a column up by name
     * at run time; each index is fixed once the constructor finishes.
     */
    static final class DalilEntityColumnInfo extends ColumnInfo
            {
        public final long TitleIndex;
        public final long PlaceIndex;
        public final long SiteIndex;
        public final long BoxIndex;
        public final long PhoneIndex;
        public final long FaxIndex;
        public final long WebIndex;
        public final long MailIndex;
        public final long TypeIndex;

        /**
         * Resolves the nine indices by name through getValidColumnIndex in the same order as
         * FIELD_NAMES. Each name is also recorded in indicesMap, which setIndicesMap hands to the
         * ColumnInfo base, so name-based lookups and the typed fields agree.
         */
        DalilEntityColumnInfo(String path, Table table) {
            // The initial capacity of 9 matches the nine columns registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.TitleIndex = getValidColumnIndex(path, table, "DalilEntity", "Title");
            indicesMap.put("Title", this.TitleIndex);
            this.PlaceIndex = getValidColumnIndex(path, table, "DalilEntity", "Place");
            indicesMap.put("Place", this.PlaceIndex);
            this.SiteIndex = getValidColumnIndex(path, table, "DalilEntity", "Site");
            indicesMap.put("Site", this.SiteIndex);
            this.BoxIndex = getValidColumnIndex(path, table, "DalilEntity", "Box");
            indicesMap.put("Box", this.BoxIndex);
            this.PhoneIndex = getValidColumnIndex(path, table, "DalilEntity", "Phone");
            indicesMap.put("Phone", this.PhoneIndex);
            this.FaxIndex = getValidColumnIndex(path, table, "DalilEntity", "Fax");
            indicesMap.put("Fax", this.FaxIndex);
            this.WebIndex = getValidColumnIndex(path, table, "DalilEntity", "Web");
            indicesMap.put("Web", this.WebIndex);
            this.MailIndex = getValidColumnIndex(path, table, "DalilEntity", "Mail");
            indicesMap.put("Mail", this.MailIndex);
            this.TypeIndex = getValidColumnIndex(path, table, "DalilEntity", "Type");
            indicesMap.put("Type", this.TypeIndex);

            // Runs only after every index has been resolved, so the map handed over is always
            // complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplied once by the constructor; every accessor uses these indices, so a proxy must never
     * be built with column info that belongs to another table.
     */
    private final DalilEntityColumnInfo columnInfo;
    /**
     * Field names in schema order; wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Title");
        fieldNames.add("Place");
        fieldNames.add("Site");
        fieldNames.add("Box");
        fieldNames.add("Phone");
        fieldNames.add("Fax");
        fieldNames.add("Web");
        fieldNames.add("Mail");
        fieldNames.add("Type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DalilEntityRealmProxy(ColumnInfo columnInfo) {
        // The cast throws ClassCastException if the column info passed in is not a
        // DalilEntityColumnInfo.
        this.columnInfo = (DalilEntityColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String getTitle() {
        // The validity check comes before any row access, so a closed or invalid Realm fails here
        // instead of reading a detached row. The inherited realm and row fields are what tie this
        // proxy to its stored record.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.TitleIndex);
    }

    public void setTitle(String value) {
        realm.checkIfValid();
        // Title is created as a nullable column, so null is stored as a real null rather than
        // being converted to an empty string; the early return skips setString, which is not used
        // for null.
        if (value == null) {
            row.setNull(columnInfo.TitleIndex);
            return;
        }
        row.setString(columnInfo.TitleIndex, value);
    }

    @SuppressWarnings("cast")
    public String getPlace() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.PlaceIndex);
    }

    public void setPlace(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.PlaceIndex);
            return;
        }
        row.setString(columnInfo.PlaceIndex, value);
    }

    @SuppressWarnings("cast")
    public String getSite() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.SiteIndex);
    }

    public void setSite(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.SiteIndex);
            return;
        }
        row.setString(columnInfo.SiteIndex, value);
    }

    @SuppressWarnings("cast")
    public String getBox() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.BoxIndex);
    }

    public void setBox(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.BoxIndex);
            return;
        }
        row.setString(columnInfo.BoxIndex, value);
    }

    @SuppressWarnings("cast")
    public String getPhone() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.PhoneIndex);
    }

    public void setPhone(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.PhoneIndex);
            return;
        }
        row.setString(columnInfo.PhoneIndex, value);
    }

    @SuppressWarnings("cast")
    public String getFax() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.FaxIndex);
    }

    public void setFax(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.FaxIndex);
            return;
        }
        row.setString(columnInfo.FaxIndex, value);
    }

    @SuppressWarnings("cast")
    public String getWeb() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.WebIndex);
    }

    public void setWeb(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.WebIndex);
            return;
        }
        row.setString(columnInfo.WebIndex, value);
    }

    @SuppressWarnings("cast")
    public String getMail() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.MailIndex);
    }

    public void setMail(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.MailIndex);
            return;
        }
        row.setString(columnInfo.MailIndex, value);
    }

    /**
     * The same pattern covers every string accessor above: check validity, then read or write the
     * column at its cached index.
     */
    @SuppressWarnings("cast")
    public int getType() {
        realm.checkIfValid();
        // The column holds a long; narrowing to int keeps only the low 32 bits, so a stored value
        // outside the int range comes back changed.
        return (int) row.getLong(columnInfo.TypeIndex);
    }

    public void setType(int value) {
        realm.checkIfValid();
        // Widening int to long is lossless, so every int written here reads back unchanged through
        // getType.
        row.setLong(columnInfo.TypeIndex, (long) value);
    }

    /**
     * Creates the table and its columns only when the file lacks it. An existing table is returned
     * as it is, without checks, because validateTable is the step that verifies its layout.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DalilEntity")) {
            Table table = transaction.getTable("class_DalilEntity");
            // The third argument marks the column nullable: true for the eight string columns and
            // false for Type, which is the exact nullability validateTable later demands.
            table.addColumn(RealmFieldType.STRING, "Title", true);
            table.addColumn(RealmFieldType.STRING, "Place", true);
            table.addColumn(RealmFieldType.STRING, "Site", true);
            table.addColumn(RealmFieldType.STRING, "Box", true);
            table.addColumn(RealmFieldType.STRING, "Phone", true);
            table.addColumn(RealmFieldType.STRING, "Fax", true);
            table.addColumn(RealmFieldType.STRING, "Web", true);
            table.addColumn(RealmFieldType.STRING, "Mail", true);
            // Type is added as a non-nullable INTEGER, matching the primitive int field; it can
            // never hold null.
            table.addColumn(RealmFieldType.INTEGER, "Type", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DalilEntity");
    }

    /**
     * Checks run in a fixed order: table present, then exactly nine columns, then for each field
     * its presence, type and nullability. The first mismatch throws RealmMigrationNeededException
     * carrying the file path, so a caller gets a single, specific reason.
     */
    public static DalilEntityColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DalilEntity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DalilEntity class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DalilEntity");
        // A count check that catches extra as well as missing columns. For example, a table with
        // 10 columns fails here with "expected 9 but was 10" before any single field is examined.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map from the nine column positions so each field can be checked by
        // name, whatever position it holds in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because the isColumnNullable calls
        // below need them.
        final DalilEntityColumnInfo columnInfo = new DalilEntityColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("Title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Title' in existing Realm file.");
        }
        // String fields must be nullable in the file. A non-nullable String column conflicts with
        // setters that write null, so it is rejected.
        if (!table.isColumnNullable(columnInfo.TitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Title' is required. Either set @Required to field 'Title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Place")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Place' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Place") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Place' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PlaceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Place' is required. Either set @Required to field 'Place' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Site")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Site' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Site") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Site' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SiteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Site' is required. Either set @Required to field 'Site' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Box")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Box' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Box") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Box' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BoxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Box' is required. Either set @Required to field 'Box' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Phone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Phone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PhoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Phone' is required. Either set @Required to field 'Phone' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Fax")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Fax' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Fax") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Fax' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.FaxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Fax' is required. Either set @Required to field 'Fax' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Web")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Web' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Web") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Web' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.WebIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Web' is required. Either set @Required to field 'Web' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Mail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Mail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Mail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Mail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.MailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Mail' is required. Either set @Required to field 'Mail' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Type' in existing Realm file.");
        }
        // The check is reversed here: Type maps to a primitive int, so a nullable column is
        // rejected, because a stored null could not be returned by getType.
        if (table.isColumnNullable(columnInfo.TypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Type' does support null values in the existing Realm file. Use corresponding boxed type for field 'Type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reaching this point means all nine fields passed, and the returned info is the one
        // proxies for this table are built with.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; every call hands back the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row through realm.createObject and fills only the keys present
     * in the JSON, so absent keys keep the new row's defaults. The update flag does not change
     * which row is written. Because the row exists before parsing, a later exception leaves it in
     * the Realm with whatever fields were set so far.
     */
    public static egov.ac.e_gov.classesDB.DalilEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        egov.ac.e_gov.classesDB.DalilEntity obj = realm.createObject(egov.ac.e_gov.classesDB.DalilEntity.class);
        if (json.has("Title")) {
            // has() is true for an explicit JSON null, so isNull separates "key present but null",
            // which clears the column, from a real value.
            if (json.isNull("Title")) {
                obj.setTitle(null);
            } else {
                obj.setTitle(json.getString("Title"));
            }
        }
        if (json.has("Place")) {
            if (json.isNull("Place")) {
                obj.setPlace(null);
            } else {
                obj.setPlace(json.getString("Place"));
            }
        }
        if (json.has("Site")) {
            if (json.isNull("Site")) {
                obj.setSite(null);
            } else {
                obj.setSite(json.getString("Site"));
            }
        }
        if (json.has("Box")) {
            if (json.isNull("Box")) {
                obj.setBox(null);
            } else {
                obj.setBox(json.getString("Box"));
            }
        }
        if (json.has("Phone")) {
            if (json.isNull("Phone")) {
                obj.setPhone(null);
            } else {
                obj.setPhone(json.getString("Phone"));
            }
        }
        if (json.has("Fax")) {
            if (json.isNull("Fax")) {
                obj.setFax(null);
            } else {
                obj.setFax(json.getString("Fax"));
            }
        }
        if (json.has("Web")) {
            if (json.isNull("Web")) {
                obj.setWeb(null);
            } else {
                obj.setWeb(json.getString("Web"));
            }
        }
        if (json.has("Mail")) {
            if (json.isNull("Mail")) {
                obj.setMail(null);
            } else {
                obj.setMail(json.getString("Mail"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                // An explicit null for Type is refused because the column cannot hold null; a
                // missing Type key is simply skipped and leaves the default value.
                throw new IllegalArgumentException("Trying to set non-nullable field Type to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and that
                // exception propagates through the method's throws clause.
                obj.setType(json.getInt("Type"));
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned at the start of a JSON object. Fields are applied in the order
     * they appear, so a repeated key overwrites the earlier value; for example
     * {"Title":"a","Title":"b"} leaves Title as "b".
     */
    public static egov.ac.e_gov.classesDB.DalilEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        egov.ac.e_gov.classesDB.DalilEntity obj = realm.createObject(egov.ac.e_gov.classesDB.DalilEntity.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Title")) {
                // A null token must still be consumed with skipValue; otherwise the next nextName
                // call would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTitle(null);
                } else {
                    obj.setTitle(reader.nextString());
                }
            } else if (name.equals("Place")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPlace(null);
                } else {
                    obj.setPlace(reader.nextString());
                }
            } else if (name.equals("Site")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSite(null);
                } else {
                    obj.setSite(reader.nextString());
                }
            } else if (name.equals("Box")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBox(null);
                } else {
                    obj.setBox(reader.nextString());
                }
            } else if (name.equals("Phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPhone(null);
                } else {
                    obj.setPhone(reader.nextString());
                }
            } else if (name.equals("Fax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFax(null);
                } else {
                    obj.setFax(reader.nextString());
                }
            } else if (name.equals("Web")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWeb(null);
                } else {
                    obj.setWeb(reader.nextString());
                }
            } else if (name.equals("Mail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMail(null);
                } else {
                    obj.setMail(reader.nextString());
                }
            } else if (name.equals("Type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the row created at the start of
                    // the method remains in the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field Type to null.");
                } else {
                    // nextInt fails when the token cannot be read as an int, for example a
                    // non-numeric string.
                    obj.setType(reader.nextInt());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so parsing
                // can continue with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object, which
        // matters when objects are read from an array in sequence.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a Realm at the same path, so no
     * duplicate row is made. A standalone object has a null realm, and one from a different file
     * fails the path test; both are copied.
     */
    public static egov.ac.e_gov.classesDB.DalilEntity copyOrUpdate(Realm realm, egov.ac.e_gov.classesDB.DalilEntity object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        egov.ac.e_gov.classesDB.DalilEntity realmObject = copy(realm, object, update, cache);
        return realmObject;
    }

    /**
     * Always inserts a new row and copies all nine fields through the getters and setters. The
     * source object is mapped to the new row in cache before the fields are copied, so anything
     * else consulting the cache during the copy finds this object.
     */
    public static egov.ac.e_gov.classesDB.DalilEntity copy(Realm realm, egov.ac.e_gov.classesDB.DalilEntity newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        egov.ac.e_gov.classesDB.DalilEntity realmObject = realm.createObject(egov.ac.e_gov.classesDB.DalilEntity.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setTitle(newObject.getTitle());
        realmObject.setPlace(newObject.getPlace());
        realmObject.setSite(newObject.getSite());
        realmObject.setBox(newObject.getBox());
        realmObject.setPhone(newObject.getPhone());
        realmObject.setFax(newObject.getFax());
        realmObject.setWeb(newObject.getWeb());
        realmObject.setMail(newObject.getMail());
        realmObject.setType(newObject.getType());
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged DalilEntity whose field values no longer depend on the Realm. The
     * cache maps each managed object to its copy together with the smallest depth at which it was
     * seen.
     */
    public static egov.ac.e_gov.classesDB.DalilEntity createDetachedCopy(egov.ac.e_gov.classesDB.DalilEntity realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Depth limits the copy: with maxDepth 1, a call at currentDepth 2 returns null, and so
        // does a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        egov.ac.e_gov.classesDB.DalilEntity standaloneObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (egov.ac.e_gov.classesDB.DalilEntity)cachedObject.object;
            } else {
                standaloneObject = (egov.ac.e_gov.classesDB.DalilEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new egov.ac.e_gov.classesDB.DalilEntity();
            // The copy is registered before its fields are filled, so a repeat visit during this
            // call finds it instead of creating a second instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setTitle(realmObject.getTitle());
        standaloneObject.setPlace(realmObject.getPlace());
        standaloneObject.setSite(realmObject.getSite());
        standaloneObject.setBox(realmObject.getBox());
        standaloneObject.setPhone(realmObject.getPhone());
        standaloneObject.setFax(realmObject.getFax());
        standaloneObject.setWeb(realmObject.getWeb());
        standaloneObject.setMail(realmObject.getMail());
        standaloneObject.setType(realmObject.getType());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below calls realm.checkIfValid and would throw on an
        // invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text such as DalilEntity = [{Title:abc},{Place:null},...,{Type:3}], with null
        // string fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("DalilEntity = [");
                stringBuilder.append("{Title:");
                stringBuilder.append(getTitle() != null ? getTitle() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Place:");
                stringBuilder.append(getPlace() != null ? getPlace() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Site:");
                stringBuilder.append(getSite() != null ? getSite() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Box:");
                stringBuilder.append(getBox() != null ? getBox() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Phone:");
                stringBuilder.append(getPhone() != null ? getPhone() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Fax:");
                stringBuilder.append(getFax() != null ? getFax() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Web:");
                stringBuilder.append(getWeb() != null ? getWeb() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Mail:");
                stringBuilder.append(getMail() != null ? getMail() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{Type:");
                stringBuilder.append(getType());
                stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on where the row is stored (file path, table name and row index), not
        // on field values, which keeps it consistent with equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves; for row 5 the
        // high half is 0, so this term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DalilEntityRealmProxy aDalilEntity = (DalilEntityRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aDalilEntity.realm.getPath();
        // These ternaries also treat two null paths as equal, and the table-name check below works
        // the same way.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDalilEntity.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDalilEntity.row.getIndex()) return false;

        return true;
    }

    /**
     * The same table name that initTable and validateTable open, so all three must be changed
     * together.
     */
    public static String getTableName() {
        return "class_DalilEntity";
    }
}
