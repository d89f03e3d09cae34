/*
 * Shared base for the SQLite data access classes. It holds the DatabaseHelper that supplies the
 * database and gives subclasses null-to-empty string conversion and error reporting.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.database.sqlite.SQLiteDatabase;

import app.theme.CrashReporter;
import app.analytics.DatabaseHelper;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

public class BaseDao {

    private DatabaseHelper dbHelper;

    public BaseDao(DatabaseHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    protected static String nullToEmpty(String string) {
        return StringUtils.isEmptyOrNullString(string) ? "" : string;
    }

    protected SQLiteDatabase getDatabase() {
        return dbHelper.getDatabase();
    }

    /**
     * A null exception is ignored, and any other exception is passed to CrashReporter.
     */
    protected void logError(Exception e) {
        if (e == null) {
            return;
        }

        CrashReporter.logException(e);
    }

}
