/*
 * Maps the Transaction model onto a Realm table named class_Transaction, with fifteen columns. It
 * holds ten int fields, eight nullable strings and a nullable link to another Transaction row. The
 * instance accessors read and write the current row through column indices cached in a
 * TransactionColumnInfo, which validateTable builds after checking the stored schema against the
 * expected fields. The static helpers create managed objects from org.json objects or an Android
 * JsonReader stream, copy objects into a Realm, and make detached copies up to a given depth. The
 * copy helpers and both JSON readers recurse through the PraentTrans link.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import egov.ac.e_gov.classesDB.Transaction;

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
 * Managed subclass of Transaction: every getter and setter calls realm.checkIfValid first and then
 * goes straight to the row, so values live in the Realm file and not in Java fields of this
 * object.
 */
public class TransactionRealmProxy extends Transaction
    implements RealmObjectProxy {

    /**
     * Column names in the same order initTable adds the columns, so a freshly created table has
     * these names at indices 0 through 14; the list is wrapped unmodifiable so callers of
     * getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("SubmitDate");
        fieldNames.add("ServiceID");
        fieldNames.add("ClientID");
        fieldNames.add("Status");
        fieldNames.add("ResponceDate");
        fieldNames.add("ACRefID");
        fieldNames.add("Type");
        fieldNames.add("ParentTransactionID");
        fieldNames.add("TransActionString");
        fieldNames.add("TransActionResponseString");
        fieldNames.add("CreateDate");
        fieldNames.add("MessageString");
        fieldNames.add("PraentTrans");
        fieldNames.add("LocalID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions resolved once by validateTable; every accessor indexes the row with these,
     * so they must match the table this row belongs to.
     */
    private final TransactionColumnInfo columnInfo;

    /**
     * The cast means the ColumnInfo passed in must be the TransactionColumnInfo from
     * validateTable; any other subclass fails here with a ClassCastException.
     */
    TransactionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TransactionColumnInfo) columnInfo;
    }

    /**
     * The row stores a long; the int cast keeps only the low 32 bits, so a stored 4294967301 would
     * read back as 5, while values written through setID always fit.
     */
    @SuppressWarnings("cast")
    public int getID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.IDIndex);
    }

    /**
     * Widening int to long is lossless, so any int written here reads back unchanged through
     * getID.
     */
    public void setID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.IDIndex, (long) value);
    }

    /**
     * Returns null when the column holds null, which the nullable string columns allow.
     */
    @SuppressWarnings("cast")
    public String getSubmitDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.SubmitDateIndex);
    }

    /**
     * A null value takes the setNull path and returns early, so setString is only ever reached
     * with a non-null string.
     */
    public void setSubmitDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.SubmitDateIndex);
            return;
        }
        row.setString(columnInfo.SubmitDateIndex, (String) value);
    }

    /**
     * Reads the ServiceID column with the same long-to-int narrowing as getID.
     */
    @SuppressWarnings("cast")
    public int getServiceID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.ServiceIDIndex);
    }

    /**
     * Stores ServiceID widened to long; the column is created non-nullable, so there is no null
     * path.
     */
    public void setServiceID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ServiceIDIndex, (long) value);
    }

    /**
     * Reads the ClientID column, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int getClientID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.ClientIDIndex);
    }

    /**
     * Writes ClientID as a long into its non-nullable column.
     */
    public void setClientID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ClientIDIndex, (long) value);
    }

    /**
     * Reads the Status column, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int getStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.StatusIndex);
    }

    /**
     * Writes Status as a long; any int, negative ones included, round-trips unchanged.
     */
    public void setStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.StatusIndex, (long) value);
    }

    /**
     * Returns the stored ResponceDate string, or null if the column was nullified.
     */
    @SuppressWarnings("cast")
    public String getResponceDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ResponceDateIndex);
    }

    /**
     * Null clears the ResponceDate column instead of storing a string.
     */
    public void setResponceDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ResponceDateIndex);
            return;
        }
        row.setString(columnInfo.ResponceDateIndex, (String) value);
    }

    /**
     * Returns the ACRefID string, or null when unset.
     */
    @SuppressWarnings("cast")
    public String getACRefID() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ACRefIDIndex);
    }

    /**
     * Null clears ACRefID; any other string, the empty one included, is stored as given.
     */
    public void setACRefID(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ACRefIDIndex);
            return;
        }
        row.setString(columnInfo.ACRefIDIndex, (String) value);
    }

    /**
     * Reads Type, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int getType() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.TypeIndex);
    }

    /**
     * Writes Type widened to long.
     */
    public void setType(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.TypeIndex, (long) value);
    }

    /**
     * Reads ParentTransactionID as a plain int column; it is stored separately from the
     * PraentTrans link, and neither is updated from the other.
     */
    @SuppressWarnings("cast")
    public int getParentTransactionID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.ParentTransactionIDIndex);
    }

    /**
     * Writes ParentTransactionID only; the PraentTrans link is left as it was.
     */
    public void setParentTransactionID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ParentTransactionIDIndex, (long) value);
    }

    /**
     * Returns TransActionString, or null when the column is null.
     */
    @SuppressWarnings("cast")
    public String getTransActionString() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.TransActionStringIndex);
    }

    /**
     * Null clears TransActionString; otherwise the string is stored.
     */
    public void setTransActionString(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.TransActionStringIndex);
            return;
        }
        row.setString(columnInfo.TransActionStringIndex, (String) value);
    }

    /**
     * Returns TransActionResponseString, or null when unset.
     */
    @SuppressWarnings("cast")
    public String getTransActionResponseString() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.TransActionResponseStringIndex);
    }

    /**
     * Null clears TransActionResponseString; otherwise the string is stored.
     */
    public void setTransActionResponseString(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.TransActionResponseStringIndex);
            return;
        }
        row.setString(columnInfo.TransActionResponseStringIndex, (String) value);
    }

    /**
     * Returns CreateDate as stored text, or null; no date parsing happens here.
     */
    @SuppressWarnings("cast")
    public String getCreateDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.CreateDateIndex);
    }

    /**
     * Null clears CreateDate; otherwise the string is stored as is.
     */
    public void setCreateDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.CreateDateIndex);
            return;
        }
        row.setString(columnInfo.CreateDateIndex, (String) value);
    }

    /**
     * Returns MessageString, or null when the column is null.
     */
    @SuppressWarnings("cast")
    public String getMessageString() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.MessageStringIndex);
    }

    /**
     * Null clears MessageString; otherwise the string is stored.
     */
    public void setMessageString(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.MessageStringIndex);
            return;
        }
        row.setString(columnInfo.MessageStringIndex, (String) value);
    }

    /**
     * An empty link returns null; otherwise the stored target row index is turned back into a
     * managed Transaction of the same Realm through realm.get.
     */
    public Transaction getPraentTrans() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.PraentTransIndex)) {
            return null;
        }
        return (Transaction) realm.get(Transaction.class, row.getLink(columnInfo.PraentTransIndex));
    }

    /**
     * Accepts null to clear the link, or else a managed, valid Transaction from this exact Realm
     * instance; only the target's row index is stored, so the link follows that row and not the
     * Java object.
     */
    public void setPraentTrans(Transaction value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.PraentTransIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The check compares Realm references, not paths, so an object from another Realm instance
        // is rejected even when that instance has the same file open.
        if (value.realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link records the target's row index inside class_Transaction.
        row.setLink(columnInfo.PraentTransIndex, value.row.getIndex());
    }

    /**
     * Reads LocalID, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int getLocalID() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.LocalIDIndex);
    }

    /**
     * Writes LocalID widened to long into its non-nullable column.
     */
    public void setLocalID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.LocalIDIndex, (long) value);
    }

    /**
     * Creates class_Transaction with all fifteen columns when it does not exist yet, otherwise
     * returns the existing table without checking it. Int columns are created non-nullable and
     * string columns nullable, which is the split validateTable later requires.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Transaction")) {
            // Since hasTable was false, columns are added to an empty table in FIELD_NAMES order,
            // giving ID index 0 and LocalID index 14.
            Table table = transaction.getTable("class_Transaction");
            table.addColumn(RealmFieldType.INTEGER, "ID", false);
            table.addColumn(RealmFieldType.STRING, "SubmitDate", true);
            table.addColumn(RealmFieldType.INTEGER, "ServiceID", false);
            table.addColumn(RealmFieldType.INTEGER, "ClientID", false);
            table.addColumn(RealmFieldType.INTEGER, "Status", false);
            table.addColumn(RealmFieldType.STRING, "ResponceDate", true);
            table.addColumn(RealmFieldType.STRING, "ACRefID", true);
            table.addColumn(RealmFieldType.INTEGER, "Type", false);
            table.addColumn(RealmFieldType.INTEGER, "ParentTransactionID", false);
            table.addColumn(RealmFieldType.STRING, "TransActionString", true);
            table.addColumn(RealmFieldType.STRING, "TransActionResponseString", true);
            table.addColumn(RealmFieldType.STRING, "CreateDate", true);
            table.addColumn(RealmFieldType.STRING, "MessageString", true);
            if (!transaction.hasTable("class_Transaction")) {
                TransactionRealmProxy.initTable(transaction);
            }
            // The link column targets class_Transaction itself, so PraentTrans can only point at
            // another row of this same table.
            table.addColumnLink(RealmFieldType.OBJECT, "PraentTrans", transaction.getTable("class_Transaction"));
            table.addColumn(RealmFieldType.INTEGER, "LocalID", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as found; its columns are only checked by validateTable.
        return transaction.getTable("class_Transaction");
    }

    /**
     * Checks an existing file's class_Transaction against the model, and throws
     * RealmMigrationNeededException on the first mismatch. It checks the table exists, has exactly
     * fifteen columns, and that each field has the right type and nullability. On success it
     * returns the resolved column indices used by every proxy instance.
     */
    public static TransactionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Transaction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Transaction class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Transaction");
        // The count must match exactly, so an extra column fails just like a missing one.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Name-to-type map of the first fifteen columns; with the count already checked as 15,
        // this covers every column, and the checks below look up by name so column order does not
        // matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name here, so the nullability checks below use each field's
        // actual position in this table.
        final TransactionColumnInfo columnInfo = new TransactionColumnInfo(transaction.getPath(), table);

        // Each int field must exist, be INTEGER and be non-nullable, because its getter returns a
        // primitive that cannot hold null.
        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // Each String field must exist, be STRING and be nullable; a non-nullable column fails,
        // because the setters write null for null values.
        if (!columnTypes.containsKey("SubmitDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'SubmitDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SubmitDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'SubmitDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SubmitDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'SubmitDate' is required. Either set @Required to field 'SubmitDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // ServiceID gets the same three int checks: present, INTEGER, not nullable.
        if (!columnTypes.containsKey("ServiceID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ServiceID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ServiceID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ServiceID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ServiceIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ServiceID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ServiceID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("ClientID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ClientID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ClientID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ClientID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ClientIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ClientID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ClientID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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

        // ResponceDate gets the String checks: present, STRING, nullable.
        if (!columnTypes.containsKey("ResponceDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ResponceDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ResponceDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ResponceDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ResponceDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ResponceDate' is required. Either set @Required to field 'ResponceDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("ACRefID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ACRefID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ACRefID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ACRefID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ACRefIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ACRefID' is required. Either set @Required to field 'ACRefID' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        // ParentTransactionID is validated as a plain non-nullable int, separately from the link
        // column.
        if (!columnTypes.containsKey("ParentTransactionID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ParentTransactionID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ParentTransactionID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ParentTransactionID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ParentTransactionIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ParentTransactionID' does support null values in the existing Realm file. Use corresponding boxed type for field 'ParentTransactionID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("TransActionString")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransActionString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TransActionString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TransActionString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TransActionStringIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TransActionString' is required. Either set @Required to field 'TransActionString' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("TransActionResponseString")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransActionResponseString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TransActionResponseString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TransActionResponseString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TransActionResponseStringIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TransActionResponseString' is required. Either set @Required to field 'TransActionResponseString' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("CreateDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CreateDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CreateDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CreateDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CreateDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CreateDate' is required. Either set @Required to field 'CreateDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("MessageString")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MessageString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MessageString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'MessageString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.MessageStringIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'MessageString' is required. Either set @Required to field 'MessageString' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // The link must be an OBJECT column whose target table has the same schema as
        // class_Transaction itself.
        if (!columnTypes.containsKey("PraentTrans")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PraentTrans' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PraentTrans") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Transaction' for field 'PraentTrans'");
        }
        if (!transaction.hasTable("class_Transaction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Transaction' for field 'PraentTrans'");
        }
        Table table_2 = transaction.getTable("class_Transaction");
        // Target and expected table are both class_Transaction here, so the check compares the
        // link column's target with this table.
        if (!table.getLinkTarget(columnInfo.PraentTransIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'PraentTrans': '" + table.getLinkTarget(columnInfo.PraentTransIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // LocalID is the last column created and checked with the same int rules.
        if (!columnTypes.containsKey("LocalID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'LocalID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LocalID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'LocalID' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.LocalIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'LocalID' does support null values in the existing Realm file. Use corresponding boxed type for field 'LocalID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // Every check passed, so these indices are the ones handed to the TransactionRealmProxy
        // constructor.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; callers get the same instance each time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always adds a new row first, then copies each key present in the JSON onto it; keys not
     * present keep the new row's defaults. A JSON null on an int field throws
     * IllegalArgumentException, and the row already created keeps the fields set before that key.
     * The update flag is only passed on to the nested PraentTrans call.
     */
    public static Transaction createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObject adds a row right away, so this must run inside the caller's write
        // transaction.
        Transaction obj = realm.createObject(Transaction.class);
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
            } else {
                // org.json getInt accepts numbers and numeric strings, so "12" becomes 12 and 3.9
                // becomes 3; anything else throws JSONException.
                obj.setID(json.getInt("ID"));
            }
        }
        // For nullable strings an explicit JSON null clears the column, while a missing key leaves
        // it untouched.
        if (json.has("SubmitDate")) {
            if (json.isNull("SubmitDate")) {
                obj.setSubmitDate(null);
            } else {
                // getString converts non-string values to text, so a JSON number 5 is stored as
                // "5".
                obj.setSubmitDate(json.getString("SubmitDate"));
            }
        }
        if (json.has("ServiceID")) {
            if (json.isNull("ServiceID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ServiceID to null.");
            } else {
                obj.setServiceID(json.getInt("ServiceID"));
            }
        }
        if (json.has("ClientID")) {
            if (json.isNull("ClientID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ClientID to null.");
            } else {
                obj.setClientID(json.getInt("ClientID"));
            }
        }
        if (json.has("Status")) {
            if (json.isNull("Status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Status to null.");
            } else {
                obj.setStatus(json.getInt("Status"));
            }
        }
        if (json.has("ResponceDate")) {
            if (json.isNull("ResponceDate")) {
                obj.setResponceDate(null);
            } else {
                obj.setResponceDate(json.getString("ResponceDate"));
            }
        }
        if (json.has("ACRefID")) {
            if (json.isNull("ACRefID")) {
                obj.setACRefID(null);
            } else {
                obj.setACRefID(json.getString("ACRefID"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Type to null.");
            } else {
                obj.setType(json.getInt("Type"));
            }
        }
        if (json.has("ParentTransactionID")) {
            if (json.isNull("ParentTransactionID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ParentTransactionID to null.");
            } else {
                obj.setParentTransactionID(json.getInt("ParentTransactionID"));
            }
        }
        if (json.has("TransActionString")) {
            if (json.isNull("TransActionString")) {
                obj.setTransActionString(null);
            } else {
                obj.setTransActionString(json.getString("TransActionString"));
            }
        }
        if (json.has("TransActionResponseString")) {
            if (json.isNull("TransActionResponseString")) {
                obj.setTransActionResponseString(null);
            } else {
                obj.setTransActionResponseString(json.getString("TransActionResponseString"));
            }
        }
        if (json.has("CreateDate")) {
            if (json.isNull("CreateDate")) {
                obj.setCreateDate(null);
            } else {
                obj.setCreateDate(json.getString("CreateDate"));
            }
        }
        if (json.has("MessageString")) {
            if (json.isNull("MessageString")) {
                obj.setMessageString(null);
            } else {
                obj.setMessageString(json.getString("MessageString"));
            }
        }
        // A nested object always becomes a separate new Transaction row that is then linked, so a
        // three-level nested JSON adds three rows.
        if (json.has("PraentTrans")) {
            if (json.isNull("PraentTrans")) {
                obj.setPraentTrans(null);
            } else {
                Transaction PraentTransObj = TransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("PraentTrans"), update);
                obj.setPraentTrans(PraentTransObj);
            }
        }
        // LocalID follows the same int rule: present and null throws, present and numeric is
        // stored.
        if (json.has("LocalID")) {
            if (json.isNull("LocalID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field LocalID to null.");
            } else {
                obj.setLocalID(json.getInt("LocalID"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new row, field by field as the reader yields them. Unknown
     * names are skipped, and a name that repeats overwrites the earlier value because each
     * occurrence calls the setter again. The reader must be positioned before the object's opening
     * brace; on return it sits just past the closing one.
     */
    public static Transaction createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Transaction obj = realm.createObject(Transaction.class);
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("ID")) {
                    // The null token is consumed before throwing, but the loop is abandoned, so
                    // the reader is left inside the object.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field ID to null.");
                    } else {
                        // nextInt parses a number or numeric string and throws if the value does
                        // not fit an int.
                        obj.setID(reader.nextInt());
                    }
                } else if (name.equals("SubmitDate")) {
                    // For string fields a JSON null is consumed and stored as null, matching the
                    // nullable column.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setSubmitDate(null);
                    } else {
                        obj.setSubmitDate(reader.nextString());
                    }
                } else if (name.equals("ServiceID")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field ServiceID to null.");
                    } else {
                        obj.setServiceID(reader.nextInt());
                    }
                } else if (name.equals("ClientID")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field ClientID to null.");
                    } else {
                        obj.setClientID(reader.nextInt());
                    }
                } else if (name.equals("Status")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field Status to null.");
                    } else {
                        obj.setStatus(reader.nextInt());
                    }
                } else if (name.equals("ResponceDate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setResponceDate(null);
                    } else {
                        obj.setResponceDate(reader.nextString());
                    }
                } else if (name.equals("ACRefID")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setACRefID(null);
                    } else {
                        obj.setACRefID(reader.nextString());
                    }
                } else if (name.equals("Type")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field Type to null.");
                    } else {
                        obj.setType(reader.nextInt());
                    }
                } else if (name.equals("ParentTransactionID")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field ParentTransactionID to null.");
                    } else {
                        obj.setParentTransactionID(reader.nextInt());
                    }
                } else if (name.equals("TransActionString")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setTransActionString(null);
                    } else {
                        obj.setTransActionString(reader.nextString());
                    }
                } else if (name.equals("TransActionResponseString")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setTransActionResponseString(null);
                    } else {
                        obj.setTransActionResponseString(reader.nextString());
                    }
                } else if (name.equals("CreateDate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setCreateDate(null);
                    } else {
                        obj.setCreateDate(reader.nextString());
                    }
                } else if (name.equals("MessageString")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setMessageString(null);
                    } else {
                        obj.setMessageString(reader.nextString());
                    }
                } else if (name.equals("PraentTrans")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.setPraentTrans(null);
                    } else {
                        // The reader is at the nested object's opening brace, and the recursive
                        // call consumes it through its own beginObject and endObject, so this loop
                        // resumes at the next name.
                        Transaction PraentTransObj = TransactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.setPraentTrans(PraentTransObj);
                    }
                } else if (name.equals("LocalID")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field LocalID to null.");
                    } else {
                        obj.setLocalID(reader.nextInt());
                    }
                } else {
                    // Values of unrecognized names, nested objects and arrays included, are
                    // consumed whole so the next nextName lines up.
                    reader.skipValue();
                }
            }
            // Requires that the loop consumed every member; the reader then moves past this
            // object.
            reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same file path is returned unchanged; an
     * unmanaged object (null realm) or one from another file is copied as a new row.
     */
    public static Transaction copyOrUpdate(Realm realm, Transaction object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject, recursing into PraentTrans. The
     * source is entered into the cache before any field is copied, so a link that loops back to it
     * reuses the new row. For example, if A links to B and B links to A, copying A caches A,
     * copying B finds A in the cache and links B's copy to A's copy, so no endless recursion
     * occurs.
     */
    public static Transaction copy(Realm realm, Transaction newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Transaction realmObject = realm.createObject(Transaction.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.setID(newObject.getID());
            realmObject.setSubmitDate(newObject.getSubmitDate());
            realmObject.setServiceID(newObject.getServiceID());
            realmObject.setClientID(newObject.getClientID());
            realmObject.setStatus(newObject.getStatus());
            realmObject.setResponceDate(newObject.getResponceDate());
            realmObject.setACRefID(newObject.getACRefID());
            realmObject.setType(newObject.getType());
            realmObject.setParentTransactionID(newObject.getParentTransactionID());
            realmObject.setTransActionString(newObject.getTransActionString());
            realmObject.setTransActionResponseString(newObject.getTransActionResponseString());
            realmObject.setCreateDate(newObject.getCreateDate());
            realmObject.setMessageString(newObject.getMessageString());
            // The parent is resolved through the cache first, so a parent shared by several copied
            // objects is copied only once per cache.
            Transaction PraentTransObj = newObject.getPraentTrans();
            if (PraentTransObj != null) {
                Transaction cachePraentTrans = (Transaction) cache.get(PraentTransObj);
                if (cachePraentTrans != null) {
                    realmObject.setPraentTrans(cachePraentTrans);
                } else {
                    // The recursive call keeps an already-managed parent from the same file as it
                    // is and copies any other parent.
                    realmObject.setPraentTrans(TransactionRealmProxy.copyOrUpdate(realm, PraentTransObj, update, cache));
                }
            } else {
                // A null source link is written as an explicit nullify on the new row.
                realmObject.setPraentTrans(null);
            }
            realmObject.setLocalID(newObject.getLocalID());
        return realmObject;
    }

    /**
     * Builds an unmanaged Transaction holding the row's values, following PraentTrans while
     * currentDepth is at most maxDepth. With maxDepth 1, the root (depth 0) and its parent (depth
     * 1) are copied, and the grandparent at depth 2 becomes null. The cache maps each managed
     * object to its copy and the smallest depth it was built at.
     */
    public static Transaction createDetachedCopy(Transaction realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        Transaction standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Transaction)cachedObject.object;
            } else {
                // The object seen before was built deeper, with fewer links followed; its copy is
                // refilled from this shallower depth so more of the chain can be included.
                standaloneObject = (Transaction)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new Transaction();
            // The entry is added before the fields are copied, so a link loop back to this object
            // hits the cache instead of recursing endlessly.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
            standaloneObject.setID(realmObject.getID());
            standaloneObject.setSubmitDate(realmObject.getSubmitDate());
            standaloneObject.setServiceID(realmObject.getServiceID());
            standaloneObject.setClientID(realmObject.getClientID());
            standaloneObject.setStatus(realmObject.getStatus());
            standaloneObject.setResponceDate(realmObject.getResponceDate());
            standaloneObject.setACRefID(realmObject.getACRefID());
            standaloneObject.setType(realmObject.getType());
            standaloneObject.setParentTransactionID(realmObject.getParentTransactionID());
            standaloneObject.setTransActionString(realmObject.getTransActionString());
            standaloneObject.setTransActionResponseString(realmObject.getTransActionResponseString());
            standaloneObject.setCreateDate(realmObject.getCreateDate());
            standaloneObject.setMessageString(realmObject.getMessageString());

            // Deep copy of PraentTrans
            standaloneObject.setPraentTrans(TransactionRealmProxy.createDetachedCopy(realmObject.getPraentTrans(), currentDepth + 1, maxDepth, cache));
            standaloneObject.setLocalID(realmObject.getLocalID());
        return standaloneObject;
    }

    /**
     * Lists every field in column order and prints null strings as "null". The link is shown only
     * as "Transaction" or "null", so printing never walks the parent chain.
     */
    @Override
    public String toString() {
        // A row that is no longer valid returns a fixed text instead of reading columns, which
        // would fail the validity check.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Transaction = [");
            stringBuilder.append("{ID:");
            stringBuilder.append(getID());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{SubmitDate:");
            stringBuilder.append(getSubmitDate() != null ? getSubmitDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ServiceID:");
            stringBuilder.append(getServiceID());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ClientID:");
            stringBuilder.append(getClientID());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Status:");
            stringBuilder.append(getStatus());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ResponceDate:");
            stringBuilder.append(getResponceDate() != null ? getResponceDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ACRefID:");
            stringBuilder.append(getACRefID() != null ? getACRefID() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{Type:");
            stringBuilder.append(getType());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ParentTransactionID:");
            stringBuilder.append(getParentTransactionID());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{TransActionString:");
            stringBuilder.append(getTransActionString() != null ? getTransActionString() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{TransActionResponseString:");
            stringBuilder.append(getTransActionResponseString() != null ? getTransActionResponseString() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{CreateDate:");
            stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{MessageString:");
            stringBuilder.append(getMessageString() != null ? getMessageString() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{PraentTrans:");
            stringBuilder.append(getPraentTrans() != null ? "Transaction" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{LocalID:");
            stringBuilder.append(getLocalID());
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values equals compares (Realm path, table name, row index), so two
     * proxies for the same row hash alike. For row index 5 the last term adds 5, since 5 shifted
     * right by 32 is 0.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit index into an int, so indices above the
        // int range still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path; field values are never compared, and an unmanaged Transaction is never equal
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransactionRealmProxy aTransaction = (TransactionRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aTransaction.realm.getPath();
        // Null-safe comparison: two null paths count as equal, while null against a non-null path
        // is not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aTransaction.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aTransaction.row.getIndex()) return false;

        return true;
    }

    /**
     * The same class_Transaction name is used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Transaction";
    }

    /**
     * Holds the column index for each of the fifteen fields of one table, resolved by name so
     * accessors do not depend on column order.
     */
    static final class TransactionColumnInfo extends ColumnInfo {

        public final long IDIndex;
        public final long SubmitDateIndex;
        public final long ServiceIDIndex;
        public final long ClientIDIndex;
        public final long StatusIndex;
        public final long ResponceDateIndex;
        public final long ACRefIDIndex;
        public final long TypeIndex;
        public final long ParentTransactionIDIndex;
        public final long TransActionStringIndex;
        public final long TransActionResponseStringIndex;
        public final long CreateDateIndex;
        public final long MessageStringIndex;
        public final long PraentTransIndex;
        public final long LocalIDIndex;

        TransactionColumnInfo(String path, Table table) {
            // Initial capacity 15 matches the number of fields put into the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.IDIndex = getValidColumnIndex(path, table, "Transaction", "ID");
            indicesMap.put("ID", this.IDIndex);
            this.SubmitDateIndex = getValidColumnIndex(path, table, "Transaction", "SubmitDate");
            indicesMap.put("SubmitDate", this.SubmitDateIndex);
            this.ServiceIDIndex = getValidColumnIndex(path, table, "Transaction", "ServiceID");
            indicesMap.put("ServiceID", this.ServiceIDIndex);
            this.ClientIDIndex = getValidColumnIndex(path, table, "Transaction", "ClientID");
            indicesMap.put("ClientID", this.ClientIDIndex);
            this.StatusIndex = getValidColumnIndex(path, table, "Transaction", "Status");
            indicesMap.put("Status", this.StatusIndex);
            this.ResponceDateIndex = getValidColumnIndex(path, table, "Transaction", "ResponceDate");
            indicesMap.put("ResponceDate", this.ResponceDateIndex);
            this.ACRefIDIndex = getValidColumnIndex(path, table, "Transaction", "ACRefID");
            indicesMap.put("ACRefID", this.ACRefIDIndex);
            this.TypeIndex = getValidColumnIndex(path, table, "Transaction", "Type");
            indicesMap.put("Type", this.TypeIndex);
            this.ParentTransactionIDIndex = getValidColumnIndex(path, table, "Transaction", "ParentTransactionID");
            indicesMap.put("ParentTransactionID", this.ParentTransactionIDIndex);
            this.TransActionStringIndex = getValidColumnIndex(path, table, "Transaction", "TransActionString");
            indicesMap.put("TransActionString", this.TransActionStringIndex);
            this.TransActionResponseStringIndex = getValidColumnIndex(path, table, "Transaction", "TransActionResponseString");
            indicesMap.put("TransActionResponseString", this.TransActionResponseStringIndex);
            this.CreateDateIndex = getValidColumnIndex(path, table, "Transaction", "CreateDate");
            indicesMap.put("CreateDate", this.CreateDateIndex);
            this.MessageStringIndex = getValidColumnIndex(path, table, "Transaction", "MessageString");
            indicesMap.put("MessageString", this.MessageStringIndex);
            this.PraentTransIndex = getValidColumnIndex(path, table, "Transaction", "PraentTrans");
            indicesMap.put("PraentTrans", this.PraentTransIndex);
            this.LocalIDIndex = getValidColumnIndex(path, table, "Transaction", "LocalID");
            indicesMap.put("LocalID", this.LocalIDIndex);

            // Registers the name-to-index map with the ColumnInfo base, so each index is reachable
            // by field name as well as through the fields above.
            setIndicesMap(indicesMap);
        }
    }
}
