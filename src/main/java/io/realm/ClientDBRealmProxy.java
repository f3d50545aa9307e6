/*
 * Binds the ClientDB model to one row of the "class_ClientDB" table in a Realm database, so that
 * each getter and setter reads or writes a single column of that row. Column positions are looked
 * up once by ClientDBColumnInfo, which validateTable builds and returns after checking an existing
 * file against the 15 expected columns; the proxy constructor then takes that info. initTable
 * creates the table, and the linked tables it needs, in a new file. New rows can be filled from a
 * JSONObject, from a streaming JsonReader or from another ClientDB, while createDetachedCopy
 * builds plain ClientDB objects with a depth limit. Both link-list fields hand nested work to
 * ClientServicesRealmProxy and TransactionRealmProxy and pass the same cache map down, so a shared
 * child is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import egov.ac.e_gov.classesDB.ClientDB;
import egov.ac.e_gov.classesDB.ClientServices;
import egov.ac.e_gov.classesDB.Transaction;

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
 * The realm and row fields used throughout are not declared here but inherited through ClientDB.
 * Every accessor dereferences them after realm.checkIfValid(), so a proxy is usable only once both
 * are set and the Realm passes that check. Overriding every accessor of ClientDB sends reads and
 * writes to the stored row instead of to plain Java fields.
 */
public class ClientDBRealmProxy extends ClientDB
    implements RealmObjectProxy {

    /**
     * Holds the column index of each ClientDB field in one concrete table. Indexes are looked up
     * by name, not assumed from FIELD_NAMES order, because an existing file may store the columns
     * in a different order than initTable would create them. The fields are final, so one instance
     * stays valid for as long as the table layout does.
     */
    static final class ClientDBColumnInfo extends ColumnInfo {

        public final long IDIndex;
        public final long FirstNameIndex;
        public final long SecondNameIndex;
        public final long ThirdNameIndex;
        public final long FamilyNameIndex;
        public final long NationalNumberIndex;
        public final long StatusIndex;
        public final long MSISDNIndex;
        public final long PasswordGeneratedIndex;
        public final long RegistrationDateIndex;
        public final long VerificationDateIndex;
        public final long VerifyStatusIndex;
        public final long DeviceIndex;
        public final long clientServicesIndex;
        public final long transactionsIndex;

        ClientDBColumnInfo(String path, Table table) {
            // The capacity of 15 matches the number of columns, so the map holds every entry
            // without resizing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            // Each lookup names the class "ClientDB" and the path along with the field, so any
            // error raised by getValidColumnIndex can say which file and field it concerns.
            this.IDIndex = getValidColumnIndex(path, table, "ClientDB", "ID");
            indicesMap.put("ID", this.IDIndex);
            this.FirstNameIndex = getValidColumnIndex(path, table, "ClientDB", "FirstName");
            indicesMap.put("FirstName", this.FirstNameIndex);
            this.SecondNameIndex = getValidColumnIndex(path, table, "ClientDB", "SecondName");
            indicesMap.put("SecondName", this.SecondNameIndex);
            this.ThirdNameIndex = getValidColumnIndex(path, table, "ClientDB", "ThirdName");
            indicesMap.put("ThirdName", this.ThirdNameIndex);
            this.FamilyNameIndex = getValidColumnIndex(path, table, "ClientDB", "FamilyName");
            indicesMap.put("FamilyName", this.FamilyNameIndex);
            this.NationalNumberIndex = getValidColumnIndex(path, table, "ClientDB", "NationalNumber");
            indicesMap.put("NationalNumber", this.NationalNumberIndex);
            this.StatusIndex = getValidColumnIndex(path, table, "ClientDB", "Status");
            indicesMap.put("Status", this.StatusIndex);
            this.MSISDNIndex = getValidColumnIndex(path, table, "ClientDB", "MSISDN");
            indicesMap.put("MSISDN", this.MSISDNIndex);
            this.PasswordGeneratedIndex = getValidColumnIndex(path, table, "ClientDB", "PasswordGenerated");
            indicesMap.put("PasswordGenerated", this.PasswordGeneratedIndex);
            this.RegistrationDateIndex = getValidColumnIndex(path, table, "ClientDB", "RegistrationDate");
            indicesMap.put("RegistrationDate", this.RegistrationDateIndex);
            this.VerificationDateIndex = getValidColumnIndex(path, table, "ClientDB", "VerificationDate");
            indicesMap.put("VerificationDate", this.VerificationDateIndex);
            this.VerifyStatusIndex = getValidColumnIndex(path, table, "ClientDB", "VerifyStatus");
            indicesMap.put("VerifyStatus", this.VerifyStatusIndex);
            this.DeviceIndex = getValidColumnIndex(path, table, "ClientDB", "Device");
            indicesMap.put("Device", this.DeviceIndex);
            this.clientServicesIndex = getValidColumnIndex(path, table, "ClientDB", "clientServices");
            indicesMap.put("clientServices", this.clientServicesIndex);
            this.transactionsIndex = getValidColumnIndex(path, table, "ClientDB", "transactions");
            indicesMap.put("transactions", this.transactionsIndex);

            // The name-to-index map goes to the ColumnInfo base only after all 15 entries are in,
            // so no lookup through the base sees a partial map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared with every accessor below, and set once in the constructor. All column access goes
     * through these indexes rather than through names.
     */
    private final ClientDBColumnInfo columnInfo;
    /**
     * Both list wrappers are null until the first call to the matching getter, which creates the
     * wrapper and keeps it. Later getter calls return the same instance.
     */
    private RealmList<ClientServices> clientServicesRealmList;
    private RealmList<Transaction> transactionsRealmList;

    /**
     * Lists the 15 persisted fields in the same order initTable creates the columns. It is wrapped
     * as unmodifiable, so code that gets it from getFieldNames cannot change the schema
     * description.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("FirstName");
        fieldNames.add("SecondName");
        fieldNames.add("ThirdName");
        fieldNames.add("FamilyName");
        fieldNames.add("NationalNumber");
        fieldNames.add("Status");
        fieldNames.add("MSISDN");
        fieldNames.add("PasswordGenerated");
        fieldNames.add("RegistrationDate");
        fieldNames.add("VerificationDate");
        fieldNames.add("VerifyStatus");
        fieldNames.add("Device");
        fieldNames.add("clientServices");
        fieldNames.add("transactions");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the ClientDBColumnInfo for this table, normally the one validateTable
     * returned; any other ColumnInfo subtype fails the cast with a ClassCastException here.
     */
    ClientDBRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ClientDBColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getID() {
        // Guards every read. If the Realm fails the validity check, the exception comes from here
        // before the row is touched.
        realm.checkIfValid();
        // The column holds a long, and setID only ever stores an int widened to long, so the
        // narrowing cast gives back exactly what was written. For example, setID(42) stores 42L
        // and getID returns 42.
        return (int) row.getLong(columnInfo.IDIndex);
    }

    @Override
    public void setID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.IDIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getFirstName() {
        realm.checkIfValid();
        // Gives back whatever string is stored, including null for a column that was set to null;
        // the cast does not change the value.
        return (java.lang.String) row.getString(columnInfo.FirstNameIndex);
    }

    /**
     * Setting null calls setNull, because setString takes only a real string value. This works
     * because initTable makes FirstName nullable and validateTable rejects files where it is not.
     * The same pattern repeats for every String field below.
     */
    @Override
    public void setFirstName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.FirstNameIndex);
            return;
        }
        row.setString(columnInfo.FirstNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSecondName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.SecondNameIndex);
    }

    @Override
    public void setSecondName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.SecondNameIndex);
            return;
        }
        row.setString(columnInfo.SecondNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getThirdName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ThirdNameIndex);
    }

    @Override
    public void setThirdName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ThirdNameIndex);
            return;
        }
        row.setString(columnInfo.ThirdNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getFamilyName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.FamilyNameIndex);
    }

    @Override
    public void setFamilyName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.FamilyNameIndex);
            return;
        }
        row.setString(columnInfo.FamilyNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getNationalNumber() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.NationalNumberIndex);
    }

    @Override
    public void setNationalNumber(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NationalNumberIndex);
            return;
        }
        row.setString(columnInfo.NationalNumberIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getStatus() {
        realm.checkIfValid();
        // Status is a non-nullable integer column, so it always reads a number; a row where Status
        // was never written gives the column's default rather than null.
        return (int) row.getLong(columnInfo.StatusIndex);
    }

    @Override
    public void setStatus(int value) {
        realm.checkIfValid();
        // There is no null branch, because an int cannot be null and the column was created
        // non-nullable.
        row.setLong(columnInfo.StatusIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMSISDN() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.MSISDNIndex);
    }

    @Override
    public void setMSISDN(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.MSISDNIndex);
            return;
        }
        row.setString(columnInfo.MSISDNIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPasswordGenerated() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.PasswordGeneratedIndex);
    }

    @Override
    public void setPasswordGenerated(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.PasswordGeneratedIndex);
            return;
        }
        row.setString(columnInfo.PasswordGeneratedIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getRegistrationDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.RegistrationDateIndex);
    }

    @Override
    public void setRegistrationDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.RegistrationDateIndex);
            return;
        }
        row.setString(columnInfo.RegistrationDateIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getVerificationDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.VerificationDateIndex);
    }

    @Override
    public void setVerificationDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.VerificationDateIndex);
            return;
        }
        row.setString(columnInfo.VerificationDateIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isVerifyStatus() {
        realm.checkIfValid();
        // VerifyStatus is a non-nullable boolean column, matching the primitive return type, so no
        // null case exists.
        return (boolean) row.getBoolean(columnInfo.VerifyStatusIndex);
    }

    @Override
    public void setVerifyStatus(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.VerifyStatusIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDevice() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.DeviceIndex);
    }

    @Override
    public void setDevice(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.DeviceIndex);
            return;
        }
        row.setString(columnInfo.DeviceIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ClientServices> getClientServices() {
        realm.checkIfValid();
        if (clientServicesRealmList != null) {
            return clientServicesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.clientServicesIndex);
            clientServicesRealmList = new RealmList<ClientServices>(ClientServices.class, linkView, realm);
            return clientServicesRealmList;
        }
    }

    @Override
    public void setClientServices(RealmList<ClientServices> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.clientServicesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            // Only managed objects have a row whose index can be stored as a link. A standalone
            // ClientServices created with new has no row, so it is rejected here.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by object identity, not by path. A row index is only meaningful inside the
            // Realm instance that owns the target table, so elements held through another instance
            // are refused even if it opens the same file.
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores only the target's row index in the ClientServices table; the element
            // object itself is not kept.
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Transaction> getTransactions() {
        realm.checkIfValid();
        if (transactionsRealmList != null) {
            return transactionsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.transactionsIndex);
            transactionsRealmList = new RealmList<Transaction>(Transaction.class, linkView, realm);
            return transactionsRealmList;
        }
    }

    @Override
    public void setTransactions(RealmList<Transaction> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.transactionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the ClientDB table with its 15 columns only when the file does not have it yet. The
     * order of the addColumn calls fixes the column indexes in a new file. The boolean argument
     * marks nullability: true for every String field, and false for the int and boolean fields. If
     * the table already exists, it is returned as is, without any schema check; checking is left
     * to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClientDB")) {
            Table table = transaction.getTable("class_ClientDB");
            table.addColumn(RealmFieldType.INTEGER, "ID", false);
            table.addColumn(RealmFieldType.STRING, "FirstName", true);
            table.addColumn(RealmFieldType.STRING, "SecondName", true);
            table.addColumn(RealmFieldType.STRING, "ThirdName", true);
            table.addColumn(RealmFieldType.STRING, "FamilyName", true);
            table.addColumn(RealmFieldType.STRING, "NationalNumber", true);
            table.addColumn(RealmFieldType.INTEGER, "Status", false);
            table.addColumn(RealmFieldType.STRING, "MSISDN", true);
            table.addColumn(RealmFieldType.STRING, "PasswordGenerated", true);
            table.addColumn(RealmFieldType.STRING, "RegistrationDate", true);
            table.addColumn(RealmFieldType.STRING, "VerificationDate", true);
            table.addColumn(RealmFieldType.BOOLEAN, "VerifyStatus", false);
            table.addColumn(RealmFieldType.STRING, "Device", true);
            // A link column needs its target table to exist, so the ClientServices table is
            // created first when missing. The table is then fetched by name to serve as the link
            // target.
            if (!transaction.hasTable("class_ClientServices")) {
                ClientServicesRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "clientServices", transaction.getTable("class_ClientServices"));
            // Same ordering rule for the Transaction table before the transactions link column is
            // added.
            if (!transaction.hasTable("class_Transaction")) {
                TransactionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "transactions", transaction.getTable("class_Transaction"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ClientDB");
    }

    /**
     * Checks that an existing file's ClientDB table matches what this class expects, and returns
     * the resolved column indexes. The checks run in a fixed order: the table exists, the column
     * count is exactly 15, and then each field is checked for presence, type and nullability. The
     * two link lists come last, and their target tables must exist and have the same schema. The
     * first mismatch throws RealmMigrationNeededException with the file path.
     */
    public static ClientDBColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClientDB")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ClientDB class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ClientDB");
        // 13 value columns plus 2 link-list columns. The comparison is for equality, so an extra
        // column fails just like a missing one; for example, a table with 16 columns throws here
        // before any field is examined.
        final long columnCount = 15;
        if (table.getColumnCount() != columnCount) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + columnCount + " but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from the table's actual columns, so the checks below go by
        // name and do not depend on column order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the column indexes
        // it resolves.
        final ClientDBColumnInfo columnInfo = new ClientDBColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ID' in existing Realm file.");
        }
        // The primitive-backed fields ID, Status and VerifyStatus must be non-nullable, while the
        // String fields must be nullable. Both rules mirror the flags initTable passes, so a table
        // created by initTable always passes these checks.
        if (table.isColumnNullable(columnInfo.IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("FirstName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FirstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FirstName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'FirstName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.FirstNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FirstName' is required. Either set @Required to field 'FirstName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("SecondName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'SecondName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SecondName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'SecondName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SecondNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'SecondName' is required. Either set @Required to field 'SecondName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ThirdName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ThirdName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ThirdName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ThirdName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ThirdNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ThirdName' is required. Either set @Required to field 'ThirdName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("FamilyName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FamilyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FamilyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'FamilyName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.FamilyNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FamilyName' is required. Either set @Required to field 'FamilyName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("NationalNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NationalNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NationalNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NationalNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NationalNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NationalNumber' is required. Either set @Required to field 'NationalNumber' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("MSISDN")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MSISDN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MSISDN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'MSISDN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.MSISDNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'MSISDN' is required. Either set @Required to field 'MSISDN' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("PasswordGenerated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PasswordGenerated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PasswordGenerated") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'PasswordGenerated' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PasswordGeneratedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'PasswordGenerated' is required. Either set @Required to field 'PasswordGenerated' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("RegistrationDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'RegistrationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RegistrationDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'RegistrationDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.RegistrationDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'RegistrationDate' is required. Either set @Required to field 'RegistrationDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("VerificationDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'VerificationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VerificationDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'VerificationDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.VerificationDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'VerificationDate' is required. Either set @Required to field 'VerificationDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("VerifyStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'VerifyStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VerifyStatus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'VerifyStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.VerifyStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'VerifyStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'VerifyStatus' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Device")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Device' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Device") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Device' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DeviceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Device' is required. Either set @Required to field 'Device' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("clientServices")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'clientServices'");
        }
        if (columnTypes.get("clientServices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ClientServices' for field 'clientServices'");
        }
        // Checking the column's type is not enough for a link list; the table it points to must
        // also exist in this file.
        if (!transaction.hasTable("class_ClientServices")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ClientServices' for field 'clientServices'");
        }
        Table table_1 = transaction.getTable("class_ClientServices");
        // Compares the column's actual link target with the current ClientServices table by
        // schema. A list column pointing at a table with a different layout is rejected even if
        // the column type is LIST.
        if (!table.getLinkTarget(columnInfo.clientServicesIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'clientServices': '" + table.getLinkTarget(columnInfo.clientServicesIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("transactions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'transactions'");
        }
        if (columnTypes.get("transactions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Transaction' for field 'transactions'");
        }
        if (!transaction.hasTable("class_Transaction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Transaction' for field 'transactions'");
        }
        Table table_2 = transaction.getTable("class_Transaction");
        // Same target-schema check for the transactions link column against the Transaction table.
        if (!table.getLinkTarget(columnInfo.transactionsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'transactions': '" + table.getLinkTarget(columnInfo.transactionsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, not a copy, so repeated calls give the same object.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always adds a new row with realm.createObject; the update flag is only forwarded to the
     * nested element calls. Keys missing from the JSON leave the column at its default. An
     * explicit null clears a String field but throws IllegalArgumentException for ID, Status or
     * VerifyStatus. In that case the row already exists and fields handled earlier are already
     * written. Realm requires an open write transaction for createObject.
     */
    @SuppressWarnings("cast")
    public static ClientDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ClientDB obj = realm.createObject(ClientDB.class);
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value is neither a number nor a
                // numeric string, and that exception propagates from this method.
                obj.setID((int) json.getInt("ID"));
            }
        }
        if (json.has("FirstName")) {
            if (json.isNull("FirstName")) {
                obj.setFirstName(null);
            } else {
                obj.setFirstName((String) json.getString("FirstName"));
            }
        }
        if (json.has("SecondName")) {
            if (json.isNull("SecondName")) {
                obj.setSecondName(null);
            } else {
                obj.setSecondName((String) json.getString("SecondName"));
            }
        }
        if (json.has("ThirdName")) {
            if (json.isNull("ThirdName")) {
                obj.setThirdName(null);
            } else {
                obj.setThirdName((String) json.getString("ThirdName"));
            }
        }
        if (json.has("FamilyName")) {
            if (json.isNull("FamilyName")) {
                obj.setFamilyName(null);
            } else {
                obj.setFamilyName((String) json.getString("FamilyName"));
            }
        }
        if (json.has("NationalNumber")) {
            if (json.isNull("NationalNumber")) {
                obj.setNationalNumber(null);
            } else {
                obj.setNationalNumber((String) json.getString("NationalNumber"));
            }
        }
        if (json.has("Status")) {
            if (json.isNull("Status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Status to null.");
            } else {
                obj.setStatus((int) json.getInt("Status"));
            }
        }
        if (json.has("MSISDN")) {
            if (json.isNull("MSISDN")) {
                obj.setMSISDN(null);
            } else {
                obj.setMSISDN((String) json.getString("MSISDN"));
            }
        }
        if (json.has("PasswordGenerated")) {
            if (json.isNull("PasswordGenerated")) {
                obj.setPasswordGenerated(null);
            } else {
                obj.setPasswordGenerated((String) json.getString("PasswordGenerated"));
            }
        }
        if (json.has("RegistrationDate")) {
            if (json.isNull("RegistrationDate")) {
                obj.setRegistrationDate(null);
            } else {
                obj.setRegistrationDate((String) json.getString("RegistrationDate"));
            }
        }
        if (json.has("VerificationDate")) {
            if (json.isNull("VerificationDate")) {
                obj.setVerificationDate(null);
            } else {
                obj.setVerificationDate((String) json.getString("VerificationDate"));
            }
        }
        if (json.has("VerifyStatus")) {
            if (json.isNull("VerifyStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field VerifyStatus to null.");
            } else {
                obj.setVerifyStatus((boolean) json.getBoolean("VerifyStatus"));
            }
        }
        if (json.has("Device")) {
            if (json.isNull("Device")) {
                obj.setDevice(null);
            } else {
                obj.setDevice((String) json.getString("Device"));
            }
        }
        // A null array clears the link list through setClientServices(null); a missing key leaves
        // it untouched.
        if (json.has("clientServices")) {
            if (json.isNull("clientServices")) {
                obj.setClientServices(null);
            } else {
                // The list is cleared, then each array element is turned into a new ClientServices
                // row by its own proxy and appended in array order. For example, an array of two
                // objects produces two links, at positions 0 and 1.
                obj.getClientServices().clear();
                JSONArray array = json.getJSONArray("clientServices");
                for (int i = 0; i < array.length(); i++) {
                    ClientServices item = ClientServicesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getClientServices().add(item);
                }
            }
        }
        if (json.has("transactions")) {
            if (json.isNull("transactions")) {
                obj.setTransactions(null);
            } else {
                // Same clear-then-append handling for the transactions array, delegated element by
                // element to TransactionRealmProxy.
                obj.getTransactions().clear();
                JSONArray array = json.getJSONArray("transactions");
                for (int i = 0; i < array.length(); i++) {
                    Transaction item = TransactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getTransactions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader, which must be positioned just before that
     * object's opening brace, and leaves it just after the closing brace. Like the JSONObject
     * variant, it always creates a new row first. Each name is matched in turn, and unknown names
     * have their values skipped.
     */
    @SuppressWarnings("cast")
    public static ClientDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClientDB obj = realm.createObject(ClientDB.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // Peeking does not consume the token, so skipValue is needed to consume the null
                // before throwing. The reader then sits past the bad value, but the exception
                // still ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a number that does not
                    // fit in an int, such as 3000000000.
                    obj.setID((int) reader.nextInt());
                }
            } else if (name.equals("FirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFirstName(null);
                } else {
                    obj.setFirstName((String) reader.nextString());
                }
            } else if (name.equals("SecondName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSecondName(null);
                } else {
                    obj.setSecondName((String) reader.nextString());
                }
            } else if (name.equals("ThirdName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThirdName(null);
                } else {
                    obj.setThirdName((String) reader.nextString());
                }
            } else if (name.equals("FamilyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFamilyName(null);
                } else {
                    obj.setFamilyName((String) reader.nextString());
                }
            } else if (name.equals("NationalNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNationalNumber(null);
                } else {
                    obj.setNationalNumber((String) reader.nextString());
                }
            } else if (name.equals("Status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Status to null.");
                } else {
                    obj.setStatus((int) reader.nextInt());
                }
            } else if (name.equals("MSISDN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMSISDN(null);
                } else {
                    obj.setMSISDN((String) reader.nextString());
                }
            } else if (name.equals("PasswordGenerated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPasswordGenerated(null);
                } else {
                    obj.setPasswordGenerated((String) reader.nextString());
                }
            } else if (name.equals("RegistrationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRegistrationDate(null);
                } else {
                    obj.setRegistrationDate((String) reader.nextString());
                }
            } else if (name.equals("VerificationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVerificationDate(null);
                } else {
                    obj.setVerificationDate((String) reader.nextString());
                }
            } else if (name.equals("VerifyStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field VerifyStatus to null.");
                } else {
                    obj.setVerifyStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("Device")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDevice(null);
                } else {
                    obj.setDevice((String) reader.nextString());
                }
            } else if (name.equals("clientServices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setClientServices(null);
                } else {
                    // Each element is read by the nested stream parser, which consumes one whole
                    // object per loop, so hasNext stops at the array's closing bracket. Unlike the
                    // JSONObject path, the list is not cleared first. If "clientServices" appears
                    // twice in one object, the second array's items are appended after the first.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ClientServices item = ClientServicesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getClientServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("transactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTransactions(null);
                } else {
                    // Same nested stream parsing for transactions, with the same append behaviour
                    // if the key is repeated.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Transaction item = TransactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getTransactions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values under unrecognised names are skipped whole, including nested objects or
                // arrays, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object, for
        // example at the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the argument itself when it is already held by a Realm whose file path equals the
     * target's. Any other object, including a standalone one whose realm is null, is copied into a
     * new row. The update flag and cache are only passed through to copy.
     */
    public static ClientDB copyOrUpdate(Realm realm, ClientDB object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static ClientDB copy(Realm realm, ClientDB newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A new row is always created; copy never looks for an existing row to update.
        ClientDB realmObject = realm.createObject(ClientDB.class);
        // The source is put into the cache before its lists are walked, so a nested copy that
        // meets this same source object through the shared cache can reuse this row instead of
        // creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setID(newObject.getID());
        realmObject.setFirstName(newObject.getFirstName());
        realmObject.setSecondName(newObject.getSecondName());
        realmObject.setThirdName(newObject.getThirdName());
        realmObject.setFamilyName(newObject.getFamilyName());
        realmObject.setNationalNumber(newObject.getNationalNumber());
        realmObject.setStatus(newObject.getStatus());
        realmObject.setMSISDN(newObject.getMSISDN());
        realmObject.setPasswordGenerated(newObject.getPasswordGenerated());
        realmObject.setRegistrationDate(newObject.getRegistrationDate());
        realmObject.setVerificationDate(newObject.getVerificationDate());
        realmObject.setVerifyStatus(newObject.isVerifyStatus());
        realmObject.setDevice(newObject.getDevice());
        // A standalone source may have a null list, which is skipped. A non-null list is walked by
        // index and each element is appended to the new row's list.
        RealmList<ClientServices> clientServicesList = newObject.getClientServices();
        if (clientServicesList != null) {
            RealmList<ClientServices> clientServicesRealmList = realmObject.getClientServices();
            for (int i = 0; i < clientServicesList.size(); i++) {
                ClientServices clientServicesItem = clientServicesList.get(i);
                // If this element was already copied during this operation, its existing row is
                // linked again. For example, an item that appears twice in the list links to one
                // row twice, not to two copies.
                ClientServices cacheclientServices = (ClientServices) cache.get(clientServicesItem);
                if (cacheclientServices != null) {
                    clientServicesRealmList.add(cacheclientServices);
                } else {
                    // Uncached elements go through ClientServicesRealmProxy.copyOrUpdate with the
                    // same cache, so that copy is recorded for later reuse.
                    clientServicesRealmList.add(ClientServicesRealmProxy.copyOrUpdate(realm, clientServicesList.get(i), update, cache));
                }
            }
        }
        RealmList<Transaction> transactionsList = newObject.getTransactions();
        if (transactionsList != null) {
            RealmList<Transaction> transactionsRealmList = realmObject.getTransactions();
            for (int i = 0; i < transactionsList.size(); i++) {
                Transaction transactionsItem = transactionsList.get(i);
                // Same cache-first lookup for each Transaction element before copying it.
                Transaction cachetransactions = (Transaction) cache.get(transactionsItem);
                if (cachetransactions != null) {
                    transactionsRealmList.add(cachetransactions);
                } else {
                    transactionsRealmList.add(TransactionRealmProxy.copyOrUpdate(realm, transactionsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged ClientDB from a managed one, following links down to maxDepth. It
     * returns null when the depth limit is passed or the input is null. The cache maps each
     * managed object to its plain copy and to the shallowest depth at which it was filled, so one
     * source never yields two plain copies within one call tree.
     */
    public static ClientDB createDetachedCopy(ClientDB realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = (CacheData) cache.get(realmObject);
        ClientDB standaloneObject;
        if (cachedObject != null) {
            // A cached copy is reused as is when it was filled at this depth or a shallower one,
            // since it already reaches at least as deep as this call would.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientDB)cachedObject.object;
            }
            // The object was first reached deeper than it is now, so its lists may have been cut
            // off. The same instance is refilled from here and its recorded depth lowered. For
            // example, with maxDepth 2, an object first reached at depth 2 gets null lists;
            // reached again at depth 1, it is refilled with lists one level deep.
            standaloneObject = (ClientDB)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new ClientDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        standaloneObject.setID(realmObject.getID());
        standaloneObject.setFirstName(realmObject.getFirstName());
        standaloneObject.setSecondName(realmObject.getSecondName());
        standaloneObject.setThirdName(realmObject.getThirdName());
        standaloneObject.setFamilyName(realmObject.getFamilyName());
        standaloneObject.setNationalNumber(realmObject.getNationalNumber());
        standaloneObject.setStatus(realmObject.getStatus());
        standaloneObject.setMSISDN(realmObject.getMSISDN());
        standaloneObject.setPasswordGenerated(realmObject.getPasswordGenerated());
        standaloneObject.setRegistrationDate(realmObject.getRegistrationDate());
        standaloneObject.setVerificationDate(realmObject.getVerificationDate());
        standaloneObject.setVerifyStatus(realmObject.isVerifyStatus());
        standaloneObject.setDevice(realmObject.getDevice());

        // Deep copy of clientServices
        if (currentDepth == maxDepth) {
            standaloneObject.setClientServices(null);
        } else {
            final RealmList<ClientServices> managedclientServicesList = realmObject.getClientServices();
            // The new plain list is attached before it is filled, so the copy is already complete
            // if a nested call reaches this object again through the cache.
            final RealmList<ClientServices> standaloneclientServicesList = new RealmList<ClientServices>();
            standaloneObject.setClientServices(standaloneclientServicesList);
            // Children are copied one level deeper; for example, with currentDepth 0 and maxDepth
            // 1, each ClientServices child is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedclientServicesList.size();
            for (int i = 0; i < size; i++) {
                ClientServices item = ClientServicesRealmProxy.createDetachedCopy(managedclientServicesList.get(i), nextDepth, maxDepth, cache);
                standaloneclientServicesList.add(item);
            }
        }

        // Deep copy of transactions
        if (currentDepth == maxDepth) {
            standaloneObject.setTransactions(null);
        } else {
            final RealmList<Transaction> managedtransactionsList = realmObject.getTransactions();
            final RealmList<Transaction> standalonetransactionsList = new RealmList<Transaction>();
            standaloneObject.setTransactions(standalonetransactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedtransactionsList.size();
            for (int i = 0; i < size; i++) {
                Transaction item = TransactionRealmProxy.createDetachedCopy(managedtransactionsList.get(i), nextDepth, maxDepth, cache);
                standalonetransactionsList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Returns a fixed placeholder for a proxy that fails isValid, since reading its row could
     * throw. Otherwise the output looks like "ClientDB = [{ID:5},{FirstName:null},...]": null
     * strings are printed as null, and the link lists appear only as counts such as
     * "RealmList<ClientServices>[3]".
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientDB = [");
        stringBuilder.append("{ID:");
        stringBuilder.append(getID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FirstName:");
        stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecondName:");
        stringBuilder.append(getSecondName() != null ? getSecondName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ThirdName:");
        stringBuilder.append(getThirdName() != null ? getThirdName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FamilyName:");
        stringBuilder.append(getFamilyName() != null ? getFamilyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NationalNumber:");
        stringBuilder.append(getNationalNumber() != null ? getNationalNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MSISDN:");
        stringBuilder.append(getMSISDN() != null ? getMSISDN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PasswordGenerated:");
        stringBuilder.append(getPasswordGenerated() != null ? getPasswordGenerated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RegistrationDate:");
        stringBuilder.append(getRegistrationDate() != null ? getRegistrationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VerificationDate:");
        stringBuilder.append(getVerificationDate() != null ? getVerificationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VerifyStatus:");
        stringBuilder.append(isVerifyStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Device:");
        stringBuilder.append(getDevice() != null ? getDevice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientServices:");
        stringBuilder.append("RealmList<ClientServices>[").append(getClientServices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactions:");
        stringBuilder.append("RealmList<Transaction>[").append(getTransactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from which row this is, not from its field values: the Realm file path, the
     * table name and the row index. Two proxies for the same row hash the same, matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half, the
        // same folding Long.hashCode uses.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact proxy class and point at the same row
     * index in the same table of the same Realm file. Field contents are never compared, so two
     * rows with identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClientDBRealmProxy aClientDB = (ClientDBRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aClientDB.realm.getPath();
        // The null-aware comparisons treat two null names as equal and a null paired with a
        // non-null name as unequal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aClientDB.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aClientDB.row.getIndex()) return false;

        return true;
    }

    /**
     * The "class_" prefix matches the table name that initTable and validateTable use for
     * ClientDB.
     */
    public static String getTableName() {
        return "class_ClientDB";
    }

}
