/*
 * Binds the Service model to the Realm table "class_Service": each getter and setter reads or
 * writes one column of the backing row, using column indexes that ServiceColumnInfo resolves once
 * per table. Static helpers create that table with thirteen columns and check an existing table
 * against the same schema, throwing RealmMigrationNeededException on a mismatch. Others build
 * managed objects from a JSONObject or a streaming JsonReader, copy an unmanaged object into a
 * Realm, and make detached standalone copies down to a depth limit. The organization link and the
 * serviceTL and serviceParameters lists are handed to the proxies of the linked classes, which
 * share one cache map per copy run.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import egov.ac.e_gov.classesDB.OrganizationDB;
import egov.ac.e_gov.classesDB.Service;
import egov.ac.e_gov.classesDB.ServiceParameter;
import egov.ac.e_gov.classesDB.ServiceTL;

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
 * Managed subclass of Service whose values live in a table row rather than in Java fields; every
 * accessor first calls realm.checkIfValid() so that a proxy whose Realm can no longer be used
 * fails before touching the row.
 */
public class ServiceRealmProxy extends Service
        implements RealmObjectProxy {

    /**
     * Holds the position of each Service column in one concrete table, so accessors can address
     * columns by number instead of by name. Each index comes from getValidColumnIndex for class
     * "Service", and the same name-to-index pairs go to the base class through setIndicesMap.
     */
    static final class ServiceColumnInfo extends ColumnInfo {

        /**
         * Column positions for the thirteen fields; they are final, so an instance stays tied to
         * the table layout it was built from, and a changed table needs a new ServiceColumnInfo.
         */
        public final long IDIndex;
        public final long ACIDIndex;
        public final long OrganizationIDIndex;
        public final long VASTypeIndex;
        public final long CoverPageNameIndex;
        public final long ParentIDIndex;
        public final long VASPrefixIndex;
        public final long OrderServIndex;
        public final long VASPrefixUnSubIndex;
        /**
         * The three link columns: organization points at no row or one row of the OrganizationDB
         * table, while serviceTL and serviceParameters hold ordered lists of rows in their own
         * tables.
         */
        public final long organizationIndex;
        public final long serviceTLIndex;
        public final long serviceParametersIndex;
        public final long CatIDIndex;

        ServiceColumnInfo(String path, Table table) {
            // Capacity 13 matches the thirteen entries put below, one per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.IDIndex = getValidColumnIndex(path, table, "Service", "ID");
            indicesMap.put("ID", this.IDIndex);
            this.ACIDIndex = getValidColumnIndex(path, table, "Service", "ACID");
            indicesMap.put("ACID", this.ACIDIndex);
            this.OrganizationIDIndex = getValidColumnIndex(path, table, "Service", "OrganizationID");
            indicesMap.put("OrganizationID", this.OrganizationIDIndex);
            this.VASTypeIndex = getValidColumnIndex(path, table, "Service", "VASType");
            indicesMap.put("VASType", this.VASTypeIndex);
            this.CoverPageNameIndex = getValidColumnIndex(path, table, "Service", "CoverPageName");
            indicesMap.put("CoverPageName", this.CoverPageNameIndex);
            this.ParentIDIndex = getValidColumnIndex(path, table, "Service", "ParentID");
            indicesMap.put("ParentID", this.ParentIDIndex);
            this.VASPrefixIndex = getValidColumnIndex(path, table, "Service", "VASPrefix");
            indicesMap.put("VASPrefix", this.VASPrefixIndex);
            this.OrderServIndex = getValidColumnIndex(path, table, "Service", "OrderServ");
            indicesMap.put("OrderServ", this.OrderServIndex);
            this.VASPrefixUnSubIndex = getValidColumnIndex(path, table, "Service", "VASPrefixUnSub");
            indicesMap.put("VASPrefixUnSub", this.VASPrefixUnSubIndex);
            this.organizationIndex = getValidColumnIndex(path, table, "Service", "organization");
            indicesMap.put("organization", this.organizationIndex);
            this.serviceTLIndex = getValidColumnIndex(path, table, "Service", "serviceTL");
            indicesMap.put("serviceTL", this.serviceTLIndex);
            this.serviceParametersIndex = getValidColumnIndex(path, table, "Service", "serviceParameters");
            indicesMap.put("serviceParameters", this.serviceParametersIndex);
            this.CatIDIndex = getValidColumnIndex(path, table, "Service", "CatID");
            indicesMap.put("CatID", this.CatIDIndex);


            // Called after all thirteen entries are in place, so the map passed to the base class
            // is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and read by every accessor as the source of column indexes.
     */
    private final ServiceColumnInfo columnInfo;
    /**
     * List wrappers built on the first get call and returned as they are on every later call;
     * nothing in this class resets them.
     */
    private RealmList<ServiceTL> serviceTLRealmList;
    private RealmList<ServiceParameter> serviceParametersRealmList;

    /**
     * Field names in the same order in which initTable adds the columns; the list is made
     * unmodifiable so callers of getFieldNames cannot alter the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("ACID");
        fieldNames.add("OrganizationID");
        fieldNames.add("VASType");
        fieldNames.add("CoverPageName");
        fieldNames.add("ParentID");
        fieldNames.add("VASPrefix");
        fieldNames.add("OrderServ");
        fieldNames.add("VASPrefixUnSub");
        fieldNames.add("organization");
        fieldNames.add("serviceTL");
        fieldNames.add("serviceParameters");
        fieldNames.add("CatID");

        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a ServiceColumnInfo, such as the one validateTable returns, or the cast
     * throws ClassCastException. The realm and row fields used by the accessors are inherited and
     * are not assigned here.
     */
    ServiceRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ServiceColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public int getID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.IDIndex);
    }

    /**
     * Widening int to long loses nothing, so any int, negative values included, can be stored.
     */
    public void setID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.IDIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String getACID() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ACIDIndex);
    }

    /**
     * Null has to go through setNull rather than setString; initTable creates this column nullable
     * and validateTable rejects a table where it is not.
     */
    public void setACID(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ACIDIndex);
            return;
        }
        row.setString(columnInfo.ACIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int getOrganizationID() {
        // Same int-over-long mapping as getID.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.OrganizationIDIndex);
    }

    /**
     * Writes only the plain integer column; the organization link column is a separate column and
     * is not changed by this call.
     */
    public void setOrganizationID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.OrganizationIDIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getVASType() {
        // Same int-over-long mapping as getID; the column is non-nullable, so an unset row yields
        // a number, not null.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.VASTypeIndex);
    }

    public void setVASType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.VASTypeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String getCoverPageName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.CoverPageNameIndex);
    }

    /**
     * Null clears the column through setNull, as for ACID.
     */
    public void setCoverPageName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.CoverPageNameIndex);
            return;
        }
        row.setString(columnInfo.CoverPageNameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int getParentID() {
        // Same int-over-long mapping as getID; the value is a plain number and is not resolved to
        // any other row here.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.ParentIDIndex);
    }

    public void setParentID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ParentIDIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String getVASPrefix() {
        // Nullable string column, so the result may be null.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.VASPrefixIndex);
    }

    public void setVASPrefix(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.VASPrefixIndex);
            return;
        }
        row.setString(columnInfo.VASPrefixIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getOrderServ() {
        // OrderServ is a nullable string column, unlike the int fields, so it comes back as a
        // String or null rather than a number.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.OrderServIndex);
    }

    public void setOrderServ(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.OrderServIndex);
            return;
        }
        row.setString(columnInfo.OrderServIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getVASPrefixUnSub() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.VASPrefixUnSubIndex);
    }

    /**
     * Null clears the column through setNull; any other string is stored as given.
     */
    public void setVASPrefixUnSub(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.VASPrefixUnSubIndex);
            return;
        }
        row.setString(columnInfo.VASPrefixUnSubIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public OrganizationDB getOrganization() {
        // A link column can hold no target; this check turns that case into a null result.
        // Otherwise realm.get builds an OrganizationDB object for the linked row index in the
        // OrganizationDB table.
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.organizationIndex)) {
            return null;
        }
        return realm.get(OrganizationDB.class, row.getLink(columnInfo.organizationIndex));
    }

    /**
     * Null clears the link. A link stores only a row index, which has meaning only inside the same
     * Realm, so a non-null value must pass isValid and must belong to this very Realm instance,
     * compared by reference, before its row index is stored.
     */
    public void setOrganization(OrganizationDB value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.organizationIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.organizationIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<ServiceTL> getServiceTL() {
        realm.checkIfValid();
        // use the cached value if available
        if (serviceTLRealmList != null) {
            return serviceTLRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.serviceTLIndex);
            serviceTLRealmList = new RealmList<ServiceTL>(ServiceTL.class, linkView, realm);
            return serviceTLRealmList;
        }
    }

    /**
     * Replaces the whole list: existing links are cleared before the new elements are checked, so
     * null or an empty list leaves the row with no serviceTL links. If an element is invalid or
     * from another Realm, the exception leaves in place the links added before it.
     */
    public void setServiceTL(RealmList<ServiceTL> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.serviceTLIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is linked by its row index; no duplicate check is made here, so an element
        // that appears twice in value is added twice.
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

    @SuppressWarnings("cast")
    public RealmList<ServiceParameter> getServiceParameters() {
        realm.checkIfValid();
        // use the cached value if available
        if (serviceParametersRealmList != null) {
            return serviceParametersRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.serviceParametersIndex);
            serviceParametersRealmList = new RealmList<ServiceParameter>(ServiceParameter.class, linkView, realm);
            return serviceParametersRealmList;
        }
    }

    /**
     * Same replace-all rule as setServiceTL: cleared first, then each element checked for validity
     * and for belonging to this Realm before its row index is added.
     */
    public void setServiceParameters(RealmList<ServiceParameter> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.serviceParametersIndex);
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

    @SuppressWarnings("cast")
    public int getCatID() {
        // Same int-over-long mapping as getID.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.CatIDIndex);
    }

    /**
     * Widened to long like the other int setters.
     */
    public void setCatID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.CatIDIndex, (long) value);
    }

    /**
     * Creates class_Service only when it does not exist yet; on later calls the existing table is
     * returned untouched and its layout is not checked here, which is validateTable's job. Int
     * columns are created non-nullable and string columns nullable, matching the checks
     * validateTable applies.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Service")) {
            Table table = transaction.getTable("class_Service");
            table.addColumn(RealmFieldType.INTEGER, "ID", false);
            table.addColumn(RealmFieldType.STRING, "ACID", true);
            table.addColumn(RealmFieldType.INTEGER, "OrganizationID", false);
            table.addColumn(RealmFieldType.INTEGER, "VASType", false);
            table.addColumn(RealmFieldType.STRING, "CoverPageName", true);
            table.addColumn(RealmFieldType.INTEGER, "ParentID", false);
            table.addColumn(RealmFieldType.STRING, "VASPrefix", true);
            table.addColumn(RealmFieldType.STRING, "OrderServ", true);
            table.addColumn(RealmFieldType.STRING, "VASPrefixUnSub", true);
            // A link column needs its target table, so each linked class's table is created before
            // its link column is added; the hasTable guard skips creation when that table already
            // exists.
            if (!transaction.hasTable("class_OrganizationDB")) {
                OrganizationDBRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "organization", transaction.getTable("class_OrganizationDB"));
            if (!transaction.hasTable("class_ServiceTL")) {
                ServiceTLRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "serviceTL", transaction.getTable("class_ServiceTL"));
            if (!transaction.hasTable("class_ServiceParameter")) {
                ServiceParameterRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "serviceParameters", transaction.getTable("class_ServiceParameter"));
            // CatID is added after the three link columns, so it ends up last, as in FIELD_NAMES.
            table.addColumn(RealmFieldType.INTEGER, "CatID", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Service");
    }

    /**
     * Checks, in order, that class_Service exists, that it has exactly 13 columns, then for each
     * field that the column exists, has the expected type and the expected nullability; link
     * fields instead have their target table checked. The first failed check throws
     * RealmMigrationNeededException carrying the Realm path, and on success the column info built
     * here is returned for the proxy constructor.
     */
    public static ServiceColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Service")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Service class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Service");
        final long columnCount = table.getColumnCount();
        // An exact count: a table with all thirteen expected columns plus one extra is rejected,
        // and so is one with twelve.
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
        }
        // Name-to-type map of the columns actually present, used below for the presence and type
        // checks.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // address columns by the indexes it holds.
        final ServiceColumnInfo columnInfo = new ServiceColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Int fields must be INTEGER columns and must not be nullable, since a primitive int
        // cannot hold null.
        if (columnTypes.get("ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("ACID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ACID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // String fields must be STRING columns that are nullable; a non-nullable string column is
        // rejected here.
        if (columnTypes.get("ACID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ACID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ACIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ACID' is required. Either set @Required to field 'ACID' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("OrganizationID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'OrganizationID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("OrganizationID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'OrganizationID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.OrganizationIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'OrganizationID' does support null values in the existing Realm file. Use corresponding boxed type for field 'OrganizationID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("VASType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'VASType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VASType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'VASType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.VASTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'VASType' does support null values in the existing Realm file. Use corresponding boxed type for field 'VASType' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("CoverPageName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CoverPageName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CoverPageName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CoverPageName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CoverPageNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CoverPageName' is required. Either set @Required to field 'CoverPageName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ParentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ParentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ParentID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ParentID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ParentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ParentID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ParentID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("VASPrefix")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'VASPrefix' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VASPrefix") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'VASPrefix' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.VASPrefixIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'VASPrefix' is required. Either set @Required to field 'VASPrefix' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("OrderServ")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'OrderServ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("OrderServ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'OrderServ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.OrderServIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'OrderServ' is required. Either set @Required to field 'OrderServ' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("VASPrefixUnSub")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'VASPrefixUnSub' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VASPrefixUnSub") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'VASPrefixUnSub' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.VASPrefixUnSubIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'VASPrefixUnSub' is required. Either set @Required to field 'VASPrefixUnSub' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("organization")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'organization' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Link field checks: the column must be a single-object link, the target class table must
        // exist, and the column's target table must match that class table.
        if (columnTypes.get("organization") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'OrganizationDB' for field 'organization'");
        }
        if (!transaction.hasTable("class_OrganizationDB")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_OrganizationDB' for field 'organization'");
        }
        Table table_2 = transaction.getTable("class_OrganizationDB");
        // hasSameSchema compares the table the column actually links to with the class table found
        // by name, so a link aimed at some other table fails here.
        if (!table.getLinkTarget(columnInfo.organizationIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'organization': '" + table.getLinkTarget(columnInfo.organizationIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("serviceTL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'serviceTL'");
        }
        // serviceTL must be a LIST column, not a single-object link.
        if (columnTypes.get("serviceTL") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ServiceTL' for field 'serviceTL'");
        }
        if (!transaction.hasTable("class_ServiceTL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ServiceTL' for field 'serviceTL'");
        }
        Table table_3 = transaction.getTable("class_ServiceTL");
        if (!table.getLinkTarget(columnInfo.serviceTLIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'serviceTL': '" + table.getLinkTarget(columnInfo.serviceTLIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("serviceParameters")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'serviceParameters'");
        }
        if (columnTypes.get("serviceParameters") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ServiceParameter' for field 'serviceParameters'");
        }
        if (!transaction.hasTable("class_ServiceParameter")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ServiceParameter' for field 'serviceParameters'");
        }
        Table table_4 = transaction.getTable("class_ServiceParameter");
        // Same target check as for serviceTL, against class_ServiceParameter.
        if (!table.getLinkTarget(columnInfo.serviceParametersIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'serviceParameters': '" + table.getLinkTarget(columnInfo.serviceParametersIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("CatID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CatID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CatID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CatID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CatIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CatID' does support null values in the existing Realm file. Use corresponding boxed type for field 'CatID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // Reached only when every check above has passed.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new Service row through realm.createObject, so the call needs an open write
     * transaction; the update flag is not consulted here and is only forwarded to the nested
     * proxies. Keys missing from json leave the column as createObject made it. JSON null clears a
     * string or link, empties a list, and for an int field throws IllegalArgumentException after
     * the row was created and earlier fields were set.
     */
    public static Service createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final Service obj = realm.createObject(Service.class);
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
            } else {
                // getInt coerces as org.json does, so {"ID": "7"} sets 7 and 7.9 sets 7; a value
                // that is not a number throws JSONException.
                obj.setID((int) json.getInt("ID"));
            }
        }
        if (json.has("ACID")) {
            if (json.isNull("ACID")) {
                obj.setACID(null);
            } else {
                obj.setACID((String) json.getString("ACID"));
            }
        }
        if (json.has("OrganizationID")) {
            if (json.isNull("OrganizationID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field OrganizationID to null.");
            } else {
                obj.setOrganizationID((int) json.getInt("OrganizationID"));
            }
        }
        if (json.has("VASType")) {
            if (json.isNull("VASType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field VASType to null.");
            } else {
                obj.setVASType((int) json.getInt("VASType"));
            }
        }
        if (json.has("CoverPageName")) {
            if (json.isNull("CoverPageName")) {
                obj.setCoverPageName(null);
            } else {
                obj.setCoverPageName((String) json.getString("CoverPageName"));
            }
        }
        if (json.has("ParentID")) {
            if (json.isNull("ParentID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ParentID to null.");
            } else {
                obj.setParentID((int) json.getInt("ParentID"));
            }
        }
        if (json.has("VASPrefix")) {
            if (json.isNull("VASPrefix")) {
                obj.setVASPrefix(null);
            } else {
                obj.setVASPrefix((String) json.getString("VASPrefix"));
            }
        }
        if (json.has("OrderServ")) {
            if (json.isNull("OrderServ")) {
                obj.setOrderServ(null);
            } else {
                obj.setOrderServ((String) json.getString("OrderServ"));
            }
        }
        if (json.has("VASPrefixUnSub")) {
            if (json.isNull("VASPrefixUnSub")) {
                obj.setVASPrefixUnSub(null);
            } else {
                obj.setVASPrefixUnSub((String) json.getString("VASPrefixUnSub"));
            }
        }
        if (json.has("organization")) {
            if (json.isNull("organization")) {
                obj.setOrganization(null);
            } else {
                // The nested value must be a JSON object, or getJSONObject throws JSONException;
                // it becomes an OrganizationDB through that class's proxy and is then linked.
                OrganizationDB organizationObj = OrganizationDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organization"), update);
                obj.setOrganization(organizationObj);
            }
        }
        if (json.has("serviceTL")) {
            if (json.isNull("serviceTL")) {
                obj.setServiceTL(null);
            } else {
                // Cleared first so the list ends up with exactly the array's items, in array
                // order; an empty array leaves it empty, and each element must itself be a JSON
                // object.
                obj.getServiceTL().clear();
                JSONArray array = json.getJSONArray("serviceTL");
                for (int i = 0; i < array.length(); i++) {
                    ServiceTL item = ServiceTLRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getServiceTL().add(item);
                }
            }
        }
        if (json.has("serviceParameters")) {
            if (json.isNull("serviceParameters")) {
                obj.setServiceParameters(null);
            } else {
                // Same clear-then-append handling as serviceTL, each element built by the
                // ServiceParameter proxy.
                obj.getServiceParameters().clear();
                JSONArray array = json.getJSONArray("serviceParameters");
                for (int i = 0; i < array.length(); i++) {
                    ServiceParameter item = ServiceParameterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getServiceParameters().add(item);
                }
            }
        }
        if (json.has("CatID")) {
            if (json.isNull("CatID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CatID to null.");
            } else {
                // CatID is handled last, so a null here throws after every other present key has
                // already been applied.
                obj.setCatID((int) json.getInt("CatID"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from reader, creating the Service row first, so like the
     * JSONObject variant it needs a write transaction and leaves a partly filled row if a null int
     * throws. Unknown names are skipped; a key that appears twice is applied twice, the later
     * scalar winning and list items being appended, so "serviceTL" given twice with 2 and 3 items
     * yields 5 links.
     */
    public static Service createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        Service obj = realm.createObject(Service.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // The null token is consumed before throwing, so the reader has moved past the
                // value even on error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
                } else {
                    obj.setID((int) reader.nextInt());
                }
            } else if (name.equals("ACID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setACID(null);
                } else {
                    obj.setACID((String) reader.nextString());
                }
            } else if (name.equals("OrganizationID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field OrganizationID to null.");
                } else {
                    obj.setOrganizationID((int) reader.nextInt());
                }
            } else if (name.equals("VASType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field VASType to null.");
                } else {
                    obj.setVASType((int) reader.nextInt());
                }
            } else if (name.equals("CoverPageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCoverPageName(null);
                } else {
                    obj.setCoverPageName((String) reader.nextString());
                }
            } else if (name.equals("ParentID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ParentID to null.");
                } else {
                    obj.setParentID((int) reader.nextInt());
                }
            } else if (name.equals("VASPrefix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVASPrefix(null);
                } else {
                    obj.setVASPrefix((String) reader.nextString());
                }
            } else if (name.equals("OrderServ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrderServ(null);
                } else {
                    obj.setOrderServ((String) reader.nextString());
                }
            } else if (name.equals("VASPrefixUnSub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVASPrefixUnSub(null);
                } else {
                    obj.setVASPrefixUnSub((String) reader.nextString());
                }
            } else if (name.equals("organization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrganization(null);
                } else {
                    // The nested proxy reads the whole nested object from the same reader, leaving
                    // it positioned at the next name of this object.
                    OrganizationDB organizationObj = OrganizationDBRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setOrganization(organizationObj);
                }
            } else if (name.equals("serviceTL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setServiceTL(null);
                } else {
                    // beginArray and endArray bracket the items; each pass lets the ServiceTL
                    // proxy consume one element until hasNext reports the end of the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ServiceTL item = ServiceTLRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getServiceTL().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("serviceParameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setServiceParameters(null);
                } else {
                    // Same array handling as serviceTL, with each element read by the
                    // ServiceParameter proxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ServiceParameter item = ServiceParameterRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getServiceParameters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("CatID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CatID to null.");
                } else {
                    obj.setCatID((int) reader.nextInt());
                }
            } else {
                // skipValue discards an unknown key's value whole, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // endObject moves the reader past this object, so a caller can go on with a surrounding
        // array or object.
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm whose path equals this Realm's path is returned
     * unchanged, with no copy; anything else, including an object whose realm field is null, is
     * copied into realm as a new row. Paths are compared, not instances, so an object from another
     * open instance of the same file counts as already present.
     */
    public static Service copyOrUpdate(Realm realm, Service object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Always adds a new row, even when update is true; the flag only reaches the linked proxies.
     * newObject is put in the cache before any link is followed, so a cache lookup for it, like
     * those made below for linked objects, returns the new row instead of causing a second copy.
     */
    public static Service copy(Realm realm, Service newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Service realmObject = realm.createObject(Service.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setID(newObject.getID());
        realmObject.setACID(newObject.getACID());
        realmObject.setOrganizationID(newObject.getOrganizationID());
        realmObject.setVASType(newObject.getVASType());
        realmObject.setCoverPageName(newObject.getCoverPageName());
        realmObject.setParentID(newObject.getParentID());
        realmObject.setVASPrefix(newObject.getVASPrefix());
        realmObject.setOrderServ(newObject.getOrderServ());
        realmObject.setVASPrefixUnSub(newObject.getVASPrefixUnSub());

        // A linked object already copied during this run is taken from the cache; otherwise its
        // proxy's copyOrUpdate either copies it or returns it unchanged when it already belongs to
        // this Realm.
        OrganizationDB organizationObj = newObject.getOrganization();
        if (organizationObj != null) {
            OrganizationDB cacheorganization = (OrganizationDB) cache.get(organizationObj);
            if (cacheorganization != null) {
                realmObject.setOrganization(cacheorganization);
            } else {
                realmObject.setOrganization(OrganizationDBRealmProxy.copyOrUpdate(realm, organizationObj, update, cache));
            }
        } else {
            realmObject.setOrganization(null);
        }

        // Items are appended to the new row's list in source order, each resolved through the
        // cache first as for the organization link; a null source list leaves the new list empty.
        RealmList<ServiceTL> serviceTLList = newObject.getServiceTL();
        if (serviceTLList != null) {
            RealmList<ServiceTL> serviceTLRealmList = realmObject.getServiceTL();
            for (int i = 0; i < serviceTLList.size(); i++) {
                ServiceTL serviceTLItem = serviceTLList.get(i);
                ServiceTL cacheserviceTL = (ServiceTL) cache.get(serviceTLItem);
                if (cacheserviceTL != null) {
                    serviceTLRealmList.add(cacheserviceTL);
                } else {
                    serviceTLRealmList.add(ServiceTLRealmProxy.copyOrUpdate(realm, serviceTLList.get(i), update, cache));
                }
            }
        }
        // Same cache-first, in-order copying as for serviceTL, through the ServiceParameter proxy.
        RealmList<ServiceParameter> serviceParametersList = newObject.getServiceParameters();
        if (serviceParametersList != null) {
            RealmList<ServiceParameter> serviceParametersRealmList = realmObject.getServiceParameters();
            for (int i = 0; i < serviceParametersList.size(); i++) {
                ServiceParameter serviceParametersItem = serviceParametersList.get(i);
                ServiceParameter cacheserviceParameters = (ServiceParameter) cache.get(serviceParametersItem);
                if (cacheserviceParameters != null) {
                    serviceParametersRealmList.add(cacheserviceParameters);
                } else {
                    serviceParametersRealmList.add(ServiceParameterRealmProxy.copyOrUpdate(realm, serviceParametersList.get(i), update, cache));
                }
            }
        }
        realmObject.setCatID(newObject.getCatID());
        return realmObject;
    }

    /**
     * Produces an unmanaged Service filled from realmObject, following links down to maxDepth, and
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * managed object to its standalone copy and the shallowest depth at which it was filled, so an
     * object reached by several paths yields one shared copy.
     */
    public static Service createDetachedCopy(Service realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Service standaloneObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // Met before at the same or a shallower depth: that copy already holds at least as many
        // levels, so it is returned as is. Met before only deeper: the same copy is filled again
        // from here and gains the extra levels; with maxDepth 1, an object first met at depth 1
        // has null lists, and meeting it again at depth 0 refills it with lists.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Service)cachedObject.object;
            } else {
                standaloneObject = (Service)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its links are followed, so a link that leads back to
            // realmObject at the same or a deeper level reuses this copy.
            standaloneObject = new Service();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setID(realmObject.getID());
        standaloneObject.setACID(realmObject.getACID());
        standaloneObject.setOrganizationID(realmObject.getOrganizationID());
        standaloneObject.setVASType(realmObject.getVASType());
        standaloneObject.setCoverPageName(realmObject.getCoverPageName());
        standaloneObject.setParentID(realmObject.getParentID());
        standaloneObject.setVASPrefix(realmObject.getVASPrefix());
        standaloneObject.setOrderServ(realmObject.getOrderServ());
        standaloneObject.setVASPrefixUnSub(realmObject.getVASPrefixUnSub());

        // Deep copy of organization
        standaloneObject.setOrganization(OrganizationDBRealmProxy.createDetachedCopy(realmObject.getOrganization(), currentDepth + 1, maxDepth, cache));

        // Deep copy of serviceTL
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list; with
            // maxDepth 0 the root copy keeps its scalar fields and both lists are null.
            standaloneObject.setServiceTL(null);
        } else {
            RealmList<ServiceTL> managedserviceTLList = realmObject.getServiceTL();
            // The standalone list is attached to the copy before it is filled, and each item is
            // copied at nextDepth, one level below this object, in the managed list's order.
            RealmList<ServiceTL> standaloneserviceTLList = new RealmList<ServiceTL>();
            standaloneObject.setServiceTL(standaloneserviceTLList);
            int nextDepth = currentDepth + 1;
            int size = managedserviceTLList.size();
            for (int i = 0; i < size; i++) {
                ServiceTL item = ServiceTLRealmProxy.createDetachedCopy(managedserviceTLList.get(i), nextDepth, maxDepth, cache);
                standaloneserviceTLList.add(item);
            }
        }

        // Deep copy of serviceParameters
        if (currentDepth == maxDepth) {
            standaloneObject.setServiceParameters(null);
        } else {
            RealmList<ServiceParameter> managedserviceParametersList = realmObject.getServiceParameters();
            // Same depth rule and ordering as the serviceTL list, through the ServiceParameter
            // proxy.
            RealmList<ServiceParameter> standaloneserviceParametersList = new RealmList<ServiceParameter>();
            standaloneObject.setServiceParameters(standaloneserviceParametersList);
            int nextDepth = currentDepth + 1;
            int size = managedserviceParametersList.size();
            for (int i = 0; i < size; i++) {
                ServiceParameter item = ServiceParameterRealmProxy.createDetachedCopy(managedserviceParametersList.get(i), nextDepth, maxDepth, cache);
                standaloneserviceParametersList.add(item);
            }
        }
        // CatID is copied last, after the lists, so it is set on every path that reaches here,
        // including refills of a cached copy.
        standaloneObject.setCatID(realmObject.getCatID());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first so an object whose row is gone prints "Invalid object" instead of failing
        // inside the getters.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text like "Service = [{ID:5},{ACID:null},...]": null strings print as null, the
        // organization link only as its class name or null, and each list only as its size, so
        // printing never walks into linked objects.
        StringBuilder stringBuilder = new StringBuilder("Service = [");
        stringBuilder.append("{ID:");
        stringBuilder.append(getID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ACID:");
        stringBuilder.append(getACID() != null ? getACID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrganizationID:");
        stringBuilder.append(getOrganizationID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VASType:");
        stringBuilder.append(getVASType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CoverPageName:");
        stringBuilder.append(getCoverPageName() != null ? getCoverPageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ParentID:");
        stringBuilder.append(getParentID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VASPrefix:");
        stringBuilder.append(getVASPrefix() != null ? getVASPrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrderServ:");
        stringBuilder.append(getOrderServ() != null ? getOrderServ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VASPrefixUnSub:");
        stringBuilder.append(getVASPrefixUnSub() != null ? getVASPrefixUnSub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(getOrganization() != null ? "OrganizationDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceTL:");
        // getServiceTL() here builds and caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<ServiceTL>[").append(getServiceTL().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceParameters:");
        stringBuilder.append("RealmList<ServiceParameter>[").append(getServiceParameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CatID:");
        stringBuilder.append(getCatID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies get equal hashes. It starts at 17 with multiplier 31, and the
        // long row index is folded to an int by XOR of its high and low halves, so index 5
        // contributes 5.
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
        if (o == null || getClass() != o.getClass()) return false;
        ServiceRealmProxy aService = (ServiceRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aService.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aService.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aService.row.getIndex()) return false;

        return true;
    }

    /**
     * The same name initTable creates and validateTable looks up.
     */
    public static String getTableName() {
        return "class_Service";
    }

}
