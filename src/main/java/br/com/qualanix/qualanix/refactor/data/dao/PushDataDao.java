/*
 * Persists push notification data in PUSH_DATA, with each entry's messages and expiration kept in
 * child tables. PushMessageDao and PushExpirationDao manage those tables, keyed by the push id as
 * parent id. queryAll rebuilds each PushDataResponse together with its children. insert, getAll
 * and countUnread first remove entries whose isStale is true, along with their children. Write
 * paths catch exceptions and pass them to logError, while getReceivedAt and countUnread return 0
 * on failure.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import app.analytics.DatabaseHelper;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushDataDao extends BaseDao {

    public static final String TABLE_NAME = "PUSH_DATA";

    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_ALERT = "ALERT";
    public static final String COLUMN_LONG_MESSAGE = "LONG_MESSAGE";
    public static final String COLUMN_TITLE = "TITLE";
    public static final String COLUMN_URL = "URL";
    public static final String COLUMN_PHOTO_URL = "PHOTO_URL";
    public static final String COLUMN_TRACKED = "TRACKED";
    public static final String COLUMN_READ = "READ";
    public static final String COLUMN_RECEIVED_AT = "RECEIVED_AT";
    public static final String COLUMN_DISPLAY_IN_TRAY = "DISPLAY_IN_TRAY";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_ID + " TEXT, "
            + COLUMN_ALERT + " TEXT, "
            + COLUMN_LONG_MESSAGE + " TEXT, "
            + COLUMN_TITLE + " TEXT, "
            + COLUMN_URL + " TEXT, "
            + COLUMN_PHOTO_URL + " TEXT, "
            + COLUMN_TRACKED + " INT, "
            + COLUMN_READ + " INT, "
            + COLUMN_RECEIVED_AT + " INT, "
            + COLUMN_DISPLAY_IN_TRAY + " INT);";

    private final PushExpirationDao expirationDao;
    private final PushMessageDao messageDao;

    public PushDataDao(DatabaseHelper dbHelper, PushMessageDao messageDao, PushExpirationDao expirationDao) {
        super(dbHelper);
        this.messageDao = messageDao;
        this.expirationDao = expirationDao;
    }

    public void insert(PushDataResponse pushData) {
        try {
            SQLiteDatabase database = getDatabase();

            ContentValues values = new ContentValues();

            values.put(COLUMN_ID, pushData.getId());
            values.put(COLUMN_ALERT, nullToEmpty(pushData.getAlert()));
            values.put(COLUMN_LONG_MESSAGE, nullToEmpty(pushData.getLongMsg()));
            values.put(COLUMN_TITLE, nullToEmpty(pushData.getTitle()));
            values.put(COLUMN_URL, nullToEmpty(pushData.getUrl()));
            values.put(COLUMN_PHOTO_URL, nullToEmpty(pushData.getPhotoUrl()));
            // New rows start untracked and unread.
            values.put(COLUMN_TRACKED, 0);
            values.put(COLUMN_READ, 0);
            // The receive time is the device clock in epoch milliseconds at the moment of insert.
            values.put(COLUMN_RECEIVED_AT, System.currentTimeMillis());
            values.put(COLUMN_DISPLAY_IN_TRAY, pushData.getDisplayInTrayFlag());

            // Deleting any row with the same id first makes insert act as a replace. The
            // re-inserted row gets TRACKED and READ reset to 0 and RECEIVED_AT set to now.
            database.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{String.valueOf(pushData.getId())});

            database.insert(TABLE_NAME, null, values);

            // The stale purge runs over the whole table, including the row just written, before
            // the child rows are written.
            deleteExpired(database);

            messageDao.insert(database, pushData.getMessages(), pushData.getId());

            expirationDao.insert(database, pushData.getExpiration(), pushData.getId());
        } catch (Exception e) {
            logError(e);
        }
    }

    public void markTracked(PushDataResponse pushData) {
        try {
            SQLiteDatabase database = getDatabase();

            ContentValues values = new ContentValues();

            values.put(COLUMN_TRACKED, 1);

            // Sets TRACKED to 1 on the rows with this id; an id that matches nothing changes
            // nothing.
            database.update(TABLE_NAME, values, COLUMN_ID + "=?", new String[]{pushData.getId()});
        } catch (Exception e) {
            logError(e);
        }
    }

    public void markAllRead() {
        ContentValues values = new ContentValues();

        values.put(COLUMN_READ, 1);

        // Marks every row as read. There is no try/catch here, so database errors reach the
        // caller.
        getDatabase().update(TABLE_NAME, values, null, null);
    }

    public @NonNull List<PushDataResponse> getAll() {
        SQLiteDatabase database = getDatabase();

        // The purge runs before the read, so stale entries are removed before the list is built.
        deleteExpired(database);

        return queryAll(database);
    }

    public long getReceivedAt(String id) {
        SQLiteDatabase database = getDatabase();

        try {
            // Returns RECEIVED_AT from the first row matching this id, or 0 when none matches or
            // the query throws.
            Cursor cursor = database.query(TABLE_NAME, new String[]{COLUMN_RECEIVED_AT}, COLUMN_ID + "=?", new String[]{id}, null, null, null);

            long returnValue = 0;

            if (cursor.moveToFirst()) {
                returnValue = cursor.getLong(0);
            }

            cursor.close();

            return returnValue;
        } catch (Exception e) {
            return 0;
        }
    }

    public int countUnread() {
        SQLiteDatabase database = getDatabase();

        deleteExpired(database);

        try {
            // The empty column array is used because only the row count matters. Unread means READ
            // stored as 0, so newly inserted rows count until markAllRead runs.
            Cursor cursor = database.query(TABLE_NAME, new String[]{}, COLUMN_READ + "=?", new String[]{"0"}, null, null, null);

            int returnValue = cursor.getCount();

            cursor.close();

            return returnValue;
        } catch (Exception e) {
            return 0;
        }
    }

    private void deleteExpired(SQLiteDatabase database) {
        try {
            List<PushDataResponse> pushDataList = queryAll(database);

            for (PushDataResponse pushData : pushDataList) {
                // isStale on each rebuilt response decides removal, and each stale entry is
                // deleted together with its children.
                if (pushData.isStale()) {
                    deleteResponse(database, pushData);
                }
            }
        } catch (Exception e) {
            logError(e);
        }
    }

    private void deleteResponse(SQLiteDatabase database, PushDataResponse pushData) {
        // Entries with an empty or null id are left in place, since they cannot be matched by id.
        if (StringUtils.isNotEmptyString(pushData.getId())) {
            database.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{pushData.getId()});
            expirationDao.deleteByParentId(database, pushData.getId());
            messageDao.deleteByParentId(database, pushData.getId());
        }
    }

    private List<PushDataResponse> queryAll(SQLiteDatabase database) {
        // READ is not selected. The cursor indexes below follow this array's order, so 7 is
        // RECEIVED_AT and 8 is DISPLAY_IN_TRAY.
        String[] returnColumns = {COLUMN_ID, COLUMN_ALERT, COLUMN_LONG_MESSAGE, COLUMN_TITLE, COLUMN_URL, COLUMN_PHOTO_URL, COLUMN_TRACKED, COLUMN_RECEIVED_AT, COLUMN_DISPLAY_IN_TRAY};

        Cursor cursor = database.query(TABLE_NAME, returnColumns, null, null, null, null, null);

        List<PushDataResponse> returnList = new ArrayList<>();
        while (cursor.moveToNext()) {
            PushDataResponse response = new PushDataResponse();
            response.setId(cursor.getString(0));
            response.setAlert(cursor.getString(1));
            response.setLongMsg(cursor.getString(2));
            response.setTitle(cursor.getString(3));
            response.setUrl(cursor.getString(4));
            response.setPhotoUrl(cursor.getString(5));
            // TRACKED counts as true only when stored as 1, while DISPLAY_IN_TRAY treats any
            // positive value as true.
            response.setTracked(cursor.getInt(6) == 1);
            response.setExpiration(expirationDao.getByParentId(database, response.getId()));
            response.setMessages(messageDao.getByParentId(database, response.getId()));
            response.setReceivedAt(cursor.getLong(7));
            response.setDisplayInTray(cursor.getInt(8) > 0);

            returnList.add(response);
        }

        cursor.close();

        // The order the query returned is reversed, so rows returned as A, B, C end up as C, B, A.
        Collections.reverse(returnList);

        return returnList;
    }

}
