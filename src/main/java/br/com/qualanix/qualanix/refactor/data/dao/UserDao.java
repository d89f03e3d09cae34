/*
 * Reads and clears a locally stored user record in the USER table. The columns are declared in
 * CREATE_TABLE_SQL and read back by position in getUser. getUser takes the first row the query
 * returns, turns the integer flags into booleans and decodes the stored token through Base64Utils.
 * deleteAll empties the table, and the class itself has no insert or update.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.analytics.DatabaseHelper;
import br.com.qualanix.qualanix.core.user.UserModel;
import br.com.qualanix.qualanix.utils.Base64Utils;

@Deprecated
public class UserDao extends BaseDao {

	public static final String TABLE_NAME = "USER";

	private static final String ID_COLUMN                 = "ID";
	private static final String EMAIL_COLUMN              = "EMAIL";
    private static final String FIRST_NAME_COLUMN         = "FIRST_NAME";
	private static final String LAST_NAME_COLUMN          = "LAST_NAME";
	private static final String DOCUMENT_COLUMN           = "DOCUMENT";
	private static final String PHONE_COLUMN              = "PHONE";
	private static final String TOKEN_COLUMN              = "TOKEN";
	private static final String SOCIAL_COLUMN             = "SOCIAL";
	private static final String COMPLETED_COLUMN          = "COMPLETED";
	/**
	 * Unlike the other column names, this one and the next are public, so code outside the class
	 * can refer to them.
	 */
	public static final String PUBLIC_ID_COLUMN         = "PUBLIC_ID";
	public static final String REPET_SUBSCRIBER_COLUMN  = "REPET_SUBSCRIBER";

	/**
	 * COMPLETED and REPET_SUBSCRIBER are INT flag columns. getUser treats only the value 1 as
	 * true, so any other stored value reads as false.
	 */
	public static final String CREATE_TABLE_SQL = "CREATE TABLE "
			+ TABLE_NAME +"("
			+ ID_COLUMN + " INTEGER, "
			+ EMAIL_COLUMN + " TEXT, "
            + FIRST_NAME_COLUMN + " TEXT, "
            + LAST_NAME_COLUMN + " TEXT, "
			+ DOCUMENT_COLUMN + " TEXT, "
			+ PHONE_COLUMN + " TEXT, "
			+ TOKEN_COLUMN + " TEXT, "
			+ SOCIAL_COLUMN + " TEXT, "
			+ COMPLETED_COLUMN + " INT, "
			+ PUBLIC_ID_COLUMN + " TEXT, "
			+ REPET_SUBSCRIBER_COLUMN + " INT "
			+ ");";

	public UserDao(DatabaseHelper databaseHelper) {
		super(databaseHelper);
	}

	/**
	 * Delete all user from database.
	 * This is expected to delete more than one user.
	 */
	public void deleteAll() {
		final SQLiteDatabase db = getDatabase();
		// A null where clause deletes every row in the table.
		db.delete(TABLE_NAME, null, null);
	}

    /**
     * Return the first user from database, or null if there is none.
     *
     * @return {@link UserModel}
     */
	public UserModel getUser() {
        final SQLiteDatabase db = getDatabase();
        // There is no selection or ordering, so if several rows exist, the "first" user is
        // whichever row SQLite yields first.
        final Cursor cursor = db.query(TABLE_NAME,
                                       new String[] {ID_COLUMN,
                                                     EMAIL_COLUMN,
                                                     FIRST_NAME_COLUMN,
                                                     LAST_NAME_COLUMN,
                                                     DOCUMENT_COLUMN,
                                                     PHONE_COLUMN,
                                                     TOKEN_COLUMN,
                                                     SOCIAL_COLUMN,
                                                     COMPLETED_COLUMN,
                                                     PUBLIC_ID_COLUMN,
                                                     REPET_SUBSCRIBER_COLUMN},
                                       null,
                                       null,
                                       null,
                                       null,
                                       null);
        final UserModel user;
		// On a fresh cursor, moveToNext moves to the first row. It returns false when the table is
		// empty, which leads to the null result.
		if (cursor.moveToNext()) {
            user = new UserModel();
            user.setId(cursor.getInt(0));
            user.setEmail(cursor.getString(1));
            user.setFirstName(cursor.getString(2));
            user.setLastName(cursor.getString(3));
            user.setDocumentNumber(cursor.getString(4));
            user.setPhone(cursor.getString(5));
            // The token column is passed through Base64Utils.decodeBase64 before it goes to
            // setAccessToken, so it is stored in encoded form.
            user.setAccessToken(Base64Utils.decodeBase64(cursor.getString(6)));
            user.setSocial(cursor.getString(7));
            // For example, a stored 1 gives true, and a stored 0 gives false.
            user.setCompleted(cursor.getInt(8) == 1);
            user.setPublicId(cursor.getString(9));
            user.setRepetSubscriber(cursor.getInt(10) == 1);
        } else {
			user = null;
		}
        // The cursor is closed on both branches, whether a user was found or not.
        cursor.close();
        return user;
	}

}
