package egov.ac.e_gov.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Copies a prebuilt SQLite file from assets into the app's databases folder and opens it
 * read-only. The device language picks which file is used.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * DB_NAME and DB_PATH are static, so the most recently constructed helper sets them for every
     * instance.
     */
    private static String DB_NAME = "egov_en.sqlite";
    IFcDAL dal;
    private static String DB_PATH;
    private SQLiteDatabase myDataBase;
    public boolean dbExist;

    private final Context myContext;


    public DataBaseHelper(Context context, IFcDAL dal) {
        // The name passed to super and DB_NAME come from the same locale test, so the helper's own
        // file and DB_PATH + DB_NAME name the same path.
        super(context, Locale.getDefault().getLanguage().equals("ar")?"egov.sqlite":"egov_en.sqlite", null, 1);
        if(Locale.getDefault().getLanguage().equals("ar")){
            DB_NAME="egov.sqlite";
        }
        else {
            DB_NAME="egov_en.sqlite";
        }
        Log.e("LANGUAGE EGOV: ", DB_NAME);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        this.dal = dal;
    }

    public void createDataBase() throws IOException {
        // A successful delete means the nested call finds no file to delete, so the recursion goes
        // only one level deep; the nested call copies, opens and loads the file.
        if (this.DeleteDataBase()) {
            this.createDataBase();
            return;
        } else {
            // Opening through the helper creates the databases folder and an empty file, which
            // copyDataBase then overwrites with the asset.
            this.getReadableDatabase();
        }
        try {
            copyDataBase();
            dbExist = true;
            this.openDataBase();
            dal.GetOrganizations();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean checkDataBase() {
        SQLiteDatabase dataBase = null;

            String path = DB_PATH + DB_NAME;
            try{
            // NO_LOCALIZED_COLLATORS lets a file copied from assets open without an
            // android_metadata table.
            dataBase = SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.OPEN_READONLY + SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        } catch (SQLiteException sqle) {

            sqle.printStackTrace();
        }
        if (dataBase != null) {

            dataBase.close();
        }

        return dataBase != null;

    }

    //Copies your database from your local assets-folder to the just created empty database in the
    //system folder, from where it can be accessed and handled.
    //This is done by transferring bytestream.

    private void copyDataBase() throws IOException {

        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public void openDataBase() throws SQLException {

        //Open the database
        String myPath = DB_PATH + DB_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY + SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cursor = myDataBase.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        if (cursor.moveToFirst()) {

            while ( !cursor.isAfterLast()) {
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public boolean DeleteDataBase() throws IOException {

      return   new File(DB_PATH + ((Locale.getDefault().getLanguage().equals("en"))?"egov.sqlite":"egov_en.sqlite")).delete();

    }
}
