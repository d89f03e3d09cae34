/*
 * Keeps the expiration record of each push in PUSH_EXPIRATION, keyed by the parent push id. insert
 * stores one row per parent id. PushDataDao passes in its open database to write, read and delete
 * these rows as part of its own operations.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.analytics.DatabaseHelper;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataExpirationResponse;

public class PushExpirationDao extends BaseDao {

    public static final String TABLE_NAME = "PUSH_EXPIRATION";

    private static final String COLUMN_PARENT_ID = "PARENT_ID";
    private static final String COLUMN_DATE = "DATE";
    private static final String COLUMN_COUNTDOWN = "COUNTDOWN";
    private static final String COLUMN_SHOW = "SHOW";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_PARENT_ID + " TEXT,"
            + COLUMN_DATE + " TEXT, "
            + COLUMN_COUNTDOWN + " INT, "
            + COLUMN_SHOW + " INT);";

    public PushExpirationDao(DatabaseHelper dbHelper) {
        super(dbHelper);
    }

    public void insert(SQLiteDatabase database, PushDataExpirationResponse expiration, String parentId) {
        if (StringUtils.isNotEmptyString(parentId)) {
            // An empty or null parent id does nothing. Otherwise old rows are removed even when
            // expiration is null, so a null expiration clears the stored one.
            database.delete(TABLE_NAME, COLUMN_PARENT_ID + "=?", new String[]{parentId});

            if (expiration != null) {
                ContentValues values = new ContentValues();

                values.put(COLUMN_PARENT_ID, parentId);
                values.put(COLUMN_DATE, nullToEmpty(expiration.getDate()));
                // Boolean values are stored by SQLite as 1 or 0, and getByParentId reads them back
                // by comparing with 1.
                values.put(COLUMN_COUNTDOWN, expiration.isCountdown());
                values.put(COLUMN_SHOW, expiration.isShow());

                database.insert(TABLE_NAME, null, values);
            }
        }
    }

    public PushDataExpirationResponse getByParentId(SQLiteDatabase database, String parentId) {
        if (StringUtils.isEmptyOrNullString(parentId)) {
            return null;
        }

        String[] returnColumns = {COLUMN_DATE, COLUMN_COUNTDOWN, COLUMN_SHOW};

        Cursor cursor = database.query(TABLE_NAME, returnColumns, COLUMN_PARENT_ID + "=?", new String[]{parentId}, null, null, null);

        PushDataExpirationResponse returnValue = null;

        // Only the first matching row is read, and no match returns null.
        if (cursor.moveToNext()) {
            returnValue = new PushDataExpirationResponse();
            returnValue.setDate(cursor.getString(0));
            returnValue.setCountdown(cursor.getInt(1) == 1);
            returnValue.setShow(cursor.getInt(2) == 1);
        }

        cursor.close();

        return returnValue;
    }

    public void deleteByParentId(SQLiteDatabase database, String parentId) {
        // Removes every row for the parent id. Unlike insert, it does not check the id first.
        database.delete(TABLE_NAME, COLUMN_PARENT_ID + "=?", new String[]{parentId});
    }

}
