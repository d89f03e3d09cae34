/*
 * Opens and maintains the app's SQLite database, which holds saved credit cards, push notification
 * data, search suggestions and the user record. Tables are created only when missing, so onCreate
 * can run against a database that already has some of them, and upgrades only add the
 * DISPLAY_IN_TRAY column to PUSH_DATA. One open connection is cached and reopened on demand
 * through getDatabase.
 */
package app.analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "qualanix.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs; lowering it
     * makes it call onDowngrade.
     */
    private static final int DATABASE_VERSION = 18;

    private SQLiteDatabase database;


    /**
     * Opens the database at construction, which lets SQLiteOpenHelper run onCreate or onUpgrade.
     * If the stored version still reads zero, the tables are then created directly.
     */
    public DatabaseHelper(final Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        SQLiteDatabase database = getDatabase();

        if (database.getVersion() == 0)
        {
            onCreate(database);
        }
    }

    /**
     * A null table list means the existing tables are unknown, so the statement runs anyway.
     */
    private void createTableIfMissing(SQLiteDatabase database, List<String> tableList, String tableName, String tableQuery)
    {
        if (tableList == null || !tableList.contains(tableName))
        {
            database.execSQL(tableQuery);
        }
    }

    /**
     * Errors are swallowed so the upgrade can run more than once; a database created with the
     * current PUSH_DATA schema already has the column.
     */
    private void addDisplayInTrayColumn(SQLiteDatabase database)
    {
        try
        {
            String commandAddColumn = String.format("ALTER TABLE %s ADD COLUMN %s INT DEFAULT 0", "PUSH_DATA", "DISPLAY_IN_TRAY");
            database.execSQL(commandAddColumn);
        }
        catch (Exception e)
        {
            // the column may already exist
        }
    }

    /**
     * Collects the name of every table recorded in sqlite_master and closes the cursor before
     * returning.
     */
    private List<String> listTables(SQLiteDatabase database)
    {
        String query = "SELECT name FROM sqlite_master WHERE type='table'";
        Cursor cursor = database.rawQuery(query, null);

        List<String> tableList = new ArrayList<>();

        while (cursor.moveToNext())
        {
            tableList.add(cursor.getString(0));
        }

        cursor.close();
        return tableList;
    }

    /**
     * Reuses the cached connection while it is open, and otherwise opens a new writable one.
     */
    public SQLiteDatabase getDatabase()
    {
        if (database == null || !database.isOpen())
        {
            database = getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase database)
    {
        List<String> tableList = listTables(database);

        createTableIfMissing(database, tableList, "CREDIT_CARD",
                "CREATE TABLE CREDIT_CARD(" +
                        "NUMBER TEXT, LAST_DIGITS TEXT, HOLDER_NAME TEXT, MONTH TEXT, YEAR TEXT, CVV TEXT);"
        );

        createTableIfMissing(database, tableList, "PUSH_DATA",
                "CREATE TABLE PUSH_DATA(" +
                        "ID TEXT, ALERT TEXT, LONG_MESSAGE TEXT, TITLE TEXT, URL TEXT, PHOTO_URL TEXT, TRACKED INT, READ INT, RECEIVED_AT INT, DISPLAY_IN_TRAY INT);"
        );

        createTableIfMissing(database, tableList, "PUSH_EXPIRATION",
                "CREATE TABLE PUSH_EXPIRATION(" +
                        "PARENT_ID TEXT," +
                        "DATE TEXT, " +
                        "COUNTDOWN INT, " +
                        "SHOW INT" +
                        ");"
        );

        createTableIfMissing(database, tableList, "PUSH_MESSAGE",
                "CREATE TABLE PUSH_MESSAGE(" +
                        "PARENT_ID TEXT," +
                        "MESSAGE TEXT, " +
                        "URL TEXT);"
        );

        createTableIfMissing(database, tableList, "SEARCH_SUGGESTION",
                "CREATE TABLE SEARCH_SUGGESTION(DISPLAY TEXT, TIMESTAMP INTEGER);"
        );

        createTableIfMissing(database, tableList, "USER",
                "CREATE TABLE USER(ID INTEGER, EMAIL TEXT, FIRST_NAME TEXT, " +
                        "LAST_NAME TEXT, DOCUMENT TEXT, PHONE TEXT, TOKEN TEXT, SOCIAL TEXT, COMPLETED INT, PUBLIC_ID TEXT, REPET_SUBSCRIBER INT );"
        );
    }

    /**
     * Keeps the schema and data and only records the lower version, instead of SQLiteOpenHelper's
     * default of throwing on a downgrade.
     */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
        database.setVersion(newVersion);
    }

    /**
     * Whatever the old version, the only change applied is the DISPLAY_IN_TRAY column; tables
     * missing from an older database are not created here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
        addDisplayInTrayColumn(database);
    }
}
