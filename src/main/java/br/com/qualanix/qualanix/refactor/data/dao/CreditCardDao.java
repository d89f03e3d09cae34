package br.com.qualanix.qualanix.refactor.data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import app.analytics.DatabaseHelper;

import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel;

import java.util.ArrayList;
import java.util.List;

public class CreditCardDao extends BaseDao {

    public static final String TABLE_NAME = "CREDIT_CARD";

    private static final String COLUMN_NUMBER = "NUMBER";
    private static final String COLUMN_LAST_DIGITS = "LAST_DIGITS";
    private static final String COLUMN_HOLDER_NAME = "HOLDER_NAME";
    private static final String COLUMN_MONTH = "MONTH";
    private static final String COLUMN_YEAR = "YEAR";
    private static final String COLUMN_CVV = "CVV";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_NUMBER + " TEXT, "
            + COLUMN_LAST_DIGITS + " TEXT, "
            + COLUMN_HOLDER_NAME + " TEXT, "
            + COLUMN_MONTH + " TEXT, "
            + COLUMN_YEAR + " TEXT, "
            + COLUMN_CVV + " TEXT);";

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
            model.setNumber(cursor.getString(0));
            model.setLastDigits(cursor.getString(1));
            model.setHolderName(cursor.getString(2));
            model.setMonth(cursor.getString(3));
            model.setYear(cursor.getString(4));
            model.setCvv(cursor.getString(5));
            model.setType(CreditCardTypeModel.detectFromNumber(model.getNumber()));

            returnList.add(model);
        }

        cursor.close();

        return returnList;
    }

    public void insert(LocalCreditCardModel creditCard) {
        SQLiteDatabase database = getDatabase();

        ContentValues values = new ContentValues();

        values.put(COLUMN_NUMBER, creditCard.getNumber());
        values.put(COLUMN_LAST_DIGITS, creditCard.getLastDigits());
        values.put(COLUMN_HOLDER_NAME, creditCard.getHolderName());
        values.put(COLUMN_MONTH, creditCard.getMonth());
        values.put(COLUMN_YEAR, creditCard.getYear());
        values.put(COLUMN_CVV, creditCard.getCvv());

        database.insert(TABLE_NAME, null, values);
    }

}
