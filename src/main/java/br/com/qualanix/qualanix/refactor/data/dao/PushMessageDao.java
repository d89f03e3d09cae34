/*
 * Stores the messages of each push in PUSH_MESSAGE, one row per message, keyed by the parent push
 * id. insert replaces all of a parent's messages, getByParentId rebuilds them as
 * PushDataMessageResponse objects, and deleteByParentId removes them. PushDataDao supplies the
 * open database to every call.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import app.analytics.DatabaseHelper;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataMessageResponse;

import java.util.ArrayList;
import java.util.List;

public class PushMessageDao extends BaseDao {

    public static final String TABLE_NAME = "PUSH_MESSAGE";

    private static final String COLUMN_PARENT_ID = "PARENT_ID";
    private static final String COLUMN_MESSAGE = "MESSAGE";
    private static final String COLUMN_URL = "URL";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_PARENT_ID + " TEXT,"
            + COLUMN_MESSAGE + " TEXT, "
            + COLUMN_URL + " TEXT);";

    public PushMessageDao(DatabaseHelper dbHelper) {
        super(dbHelper);
    }

    public void insert(SQLiteDatabase database, List<PushDataMessageResponse> messageList, String parentId) {
        if (StringUtils.isNotEmptyString(parentId)) {
            // A parent's existing messages are cleared first. For example, a null list leaves
            // none, and a list of 2 leaves exactly 2 rows.
            database.delete(TABLE_NAME, COLUMN_PARENT_ID + "=?", new String[]{parentId});

            if (messageList != null) {
                for (PushDataMessageResponse message : messageList) {
                    ContentValues values = new ContentValues();

                    values.put(COLUMN_PARENT_ID, parentId);
                    // Null text or URL is stored as an empty string, so reads return "" rather
                    // than null.
                    values.put(COLUMN_MESSAGE, nullToEmpty(message.getText()));
                    values.put(COLUMN_URL, nullToEmpty(message.getUrl()));

                    database.insert(TABLE_NAME, null, values);
                }
            }
        }
    }

    public @NonNull List<PushDataMessageResponse> getByParentId(SQLiteDatabase database, String parentId) {
        if (StringUtils.isEmptyOrNullString(parentId)) {
            // An empty or null id returns an empty list, never null, as @NonNull promises.
            return new ArrayList<>();
        }

        String[] returnColumns = {COLUMN_MESSAGE, COLUMN_URL};

        // No ORDER BY is given, so messages come back in whatever order SQLite returns them.
        Cursor cursor = database.query(TABLE_NAME, returnColumns, COLUMN_PARENT_ID + "=?", new String[]{parentId}, null, null, null);

        List<PushDataMessageResponse> returnList = new ArrayList<>();
        while (cursor.moveToNext()) {
            PushDataMessageResponse response = new PushDataMessageResponse();
            response.setText(cursor.getString(0));
            response.setUrl(cursor.getString(1));

            returnList.add(response);
        }

        cursor.close();

        return returnList;
    }

    public void deleteByParentId(SQLiteDatabase database, String parentId) {
        database.delete(TABLE_NAME, COLUMN_PARENT_ID + "=?", new String[]{parentId});
    }

}
