/*
 * Stores search suggestions in a SQLite table of display text and timestamp, using the database
 * that BaseDao's getDatabase provides. insert writes into a database the caller passes in, while
 * getAll, upsert and delete each fetch their own through getDatabase. insert and upsert both skip
 * any model whose isValid returns false. upsert updates every row whose display matches and
 * inserts a new row only when no row matched.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import app.analytics.DatabaseHelper;
import br.com.qualanix.qualanix.refactor.data.model.SearchSuggestionModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionDao extends BaseDao {

    public static final String TABLE_NAME = "SEARCH_SUGGESTION";

    private static final String DISPLAY_COLUMN      = "DISPLAY";
    private static final String TIMESTAMP_COLUMN    = "TIMESTAMP";

    /**
     * The table has no key or unique constraint. Only upsert's update-then-insert avoids a second
     * row with the same display text; insert can add duplicates.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE "
            + TABLE_NAME + "("
            + DISPLAY_COLUMN + " TEXT, "
            + TIMESTAMP_COLUMN + " INTEGER"
            + ");";

    public SearchSuggestionDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    /**
     * The database is a parameter here rather than coming from getDatabase. The display passes
     * through BaseDao's nullToEmpty before it is stored, unlike in upsert, which stores it as
     * given.
     */
    public void insert(SQLiteDatabase db, SearchSuggestionModel model) {
        if (model.isValid()) {
            ContentValues values = new ContentValues();
            values.put(DISPLAY_COLUMN, nullToEmpty(model.getDisplay()));
            values.put(TIMESTAMP_COLUMN, model.getTimestamp());

            db.insert(TABLE_NAME, null, values);
        }
    }

    @NonNull
    public List<SearchSuggestionModel> getAll() {
        final SQLiteDatabase database = getDatabase();
        // There is no selection or ordering, so rows come back in whatever order SQLite returns
        // them. Indices 0 and 1 below follow the order of this projection array.
        Cursor cursor = database.query(TABLE_NAME, new String[] { DISPLAY_COLUMN, TIMESTAMP_COLUMN }, null, null, null, null, null);
        List<SearchSuggestionModel> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            SearchSuggestionModel model = new SearchSuggestionModel();
            model.setDisplay(cursor.getString(0));
            model.setTimestamp(cursor.getLong(1));
            models.add(model);
        }
        // An empty table yields an empty list, never null.
        cursor.close();
        return models;
    }

    public void upsert(SearchSuggestionModel model) {
        if (model.isValid()) {
            final SQLiteDatabase db = getDatabase();
            final ContentValues newValue = new ContentValues();

            newValue.put(DISPLAY_COLUMN, model.getDisplay());
            newValue.put(TIMESTAMP_COLUMN, model.getTimestamp());

            //Try to update first.
            final int updateReturnCode = db.update(TABLE_NAME, newValue, DISPLAY_COLUMN + "=?", new String[] { model.getDisplay() });

            if (updateReturnCode <= 0) {
                //If no rows were updated, insert.
                db.insert(TABLE_NAME, null, newValue);
            }
        }
    }

    /**
     * Removes every row with the model's display.
     */
    public void delete(SearchSuggestionModel model) {
        // Matches on display text only and, unlike insert and upsert, does not check isValid.
        getDatabase().delete(TABLE_NAME, DISPLAY_COLUMN + "=?", new String[] { model.getDisplay() });
    }

}
