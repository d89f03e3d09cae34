/*
 * Stores saved credit cards in the CREDIT_CARD table. insert encrypts the card number and CVV with
 * AES-GCM and stores the IV and ciphertext together as Base64. Last digits, holder name, month and
 * year stay plain. getAll decrypts the same two fields and derives the card type from the number.
 * The key is created once in static initialisation and held only in memory.
 */
package br.com.qualanix.qualanix.refactor.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.analytics.DatabaseHelper;

import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class CreditCardDao extends BaseDao {

    public static final String TABLE_NAME = "CREDIT_CARD";

    private static final String COLUMN_NUMBER = "NUMBER";
    private static final String COLUMN_LAST_DIGITS = "LAST_DIGITS";
    private static final String COLUMN_HOLDER_NAME = "HOLDER_NAME";
    private static final String COLUMN_MONTH = "MONTH";
    private static final String COLUMN_YEAR = "YEAR";
    private static final String COLUMN_CVV = "CVV";

    /**
     * The table has no primary key or uniqueness, so inserting the same card twice yields two
     * rows.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_NUMBER + " TEXT, "
            + COLUMN_LAST_DIGITS + " TEXT, "
            + COLUMN_HOLDER_NAME + " TEXT, "
            + COLUMN_MONTH + " TEXT, "
            + COLUMN_YEAR + " TEXT, "
            + COLUMN_CVV + " TEXT);";

    /**
     * The number and security code are stored encrypted under a key that lives only in this
     * process. The table is emptied at every start, so no row outlives its key.
     */
    private static final SecretKey KEY = createKey();
    /**
     * With GCM the output is the plaintext length plus a 16-byte authentication tag, and no
     * padding is added.
     */
    private static final String CIPHER = "AES/GCM/NoPadding";
    /**
     * The nonce length is 12 bytes. encrypt places the IV first and decrypt reads this many bytes
     * from the front as the IV.
     */
    private static final int IV_LENGTH = 12;

    public CreditCardDao(DatabaseHelper dbHelper) {
        super(dbHelper);
    }

    public void deleteAll() {
        getDatabase().delete(TABLE_NAME, null, null);
    }

    public @NonNull List<LocalCreditCardModel> getAll() {
        SQLiteDatabase database = getDatabase();

        String[] returnColumns = {COLUMN_NUMBER, COLUMN_LAST_DIGITS, COLUMN_HOLDER_NAME, COLUMN_MONTH, COLUMN_YEAR, COLUMN_CVV};

        Cursor cursor = database.query(TABLE_NAME, returnColumns, null, null, null, null, null);

        List<LocalCreditCardModel> returnList = new ArrayList<>();
        while (cursor.moveToNext()) {
            LocalCreditCardModel model = new LocalCreditCardModel();
            // A value sealed under another key, or altered, fails the GCM tag check, and getAll
            // then throws IllegalStateException.
            model.setNumber(decrypt(cursor.getString(0)));
            model.setLastDigits(cursor.getString(1));
            model.setHolderName(cursor.getString(2));
            model.setMonth(cursor.getString(3));
            model.setYear(cursor.getString(4));
            model.setCvv(decrypt(cursor.getString(5)));
            // The type is not stored; it is recomputed from the decrypted number on every read.
            model.setType(CreditCardTypeModel.detectFromNumber(model.getNumber()));

            returnList.add(model);
        }

        cursor.close();

        return returnList;
    }

    public void insert(LocalCreditCardModel creditCard) {
        SQLiteDatabase database = getDatabase();

        ContentValues values = new ContentValues();

        values.put(COLUMN_NUMBER, encrypt(creditCard.getNumber()));
        values.put(COLUMN_LAST_DIGITS, creditCard.getLastDigits());
        values.put(COLUMN_HOLDER_NAME, creditCard.getHolderName());
        values.put(COLUMN_MONTH, creditCard.getMonth());
        values.put(COLUMN_YEAR, creditCard.getYear());
        values.put(COLUMN_CVV, encrypt(creditCard.getCvv()));

        database.insert(TABLE_NAME, null, values);
    }

    private static SecretKey createKey() {
        try {
            // This is an AES key of the provider's default size. A failure here makes class
            // initialisation throw.
            return KeyGenerator.getInstance("AES").generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // The random IV goes before the ciphertext. A null value stays null.
    private static String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(CIPHER);
            // Initialising without parameters lets the cipher choose a fresh random IV on each
            // call, so the same number encrypts differently every time.
            cipher.init(Cipher.ENCRYPT_MODE, KEY);
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // copyOf sizes the buffer to the IV plus the ciphertext, and the ciphertext is copied
            // in from offset 12. For example, a 16-character number gives 16+16=32 sealed bytes,
            // 44 stored bytes and 60 Base64 characters.
            byte[] stored = Arrays.copyOf(cipher.getIV(), IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, stored, IV_LENGTH, sealed.length);
            return Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(CIPHER);
            // The first 12 bytes become the IV, and the tag is 128 bits. doFinal decrypts the rest
            // and checks the tag, so input shorter than IV plus tag cannot decrypt.
            cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

}
