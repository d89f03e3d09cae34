/*
 * Room data access for the species table, working with SpeciesLocal rows. insertAll writes a list
 * through an insertion adapter inside one transaction. get returns an RxJava Single that reads
 * every row into SpeciesLocal objects each time it is subscribed.
 */
package br.com.qualanix.qualanix.pet.onboarding.species.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SpeciesDaoImpl implements SpeciesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpeciesLocal> __insertionAdapterOfSpeciesLocal;

  public SpeciesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists overwrites the old one, so inserting
    // the same list twice leaves one row per id.
    this.__insertionAdapterOfSpeciesLocal = new EntityInsertionAdapter<SpeciesLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `species` (`id`,`name`,`image_code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpeciesLocal entity) {
        // Bind positions are 1-based and must follow the column order in createQuery: id, name,
        // image_code.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getImageCode());
      }
    };
  }

  @Override
  public void insertAll(final List<SpeciesLocal> speciesLocalList) {
    // The call is refused on the main thread. endTransaction without setTransactionSuccessful
    // rolls back, so if any row fails, the whole list is discarded.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeciesLocal.insert(speciesLocalList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SpeciesLocal>> get() {
    final String _sql = "select * from species";
    // The query takes zero bind arguments and is released only in finalize, so every subscription
    // of the returned Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SpeciesLocal>>() {
      @Override
      public List<SpeciesLocal> call() throws Exception {
        // The query runs on each subscription, not when get is called, and the finally block
        // always closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, so select * works whatever the table's
          // column order is, and a missing column throws.
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageCodeText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_code");
          // The list is pre-sized to the row count. An empty table yields an empty list, so the
          // Single still succeeds.
          final List<SpeciesLocal> _result = new ArrayList<SpeciesLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpeciesLocal _item;
            final int _tmpSpeciesId;
            _tmpSpeciesId = _cursor.getInt(_cursorIndexOfSpeciesId);
            final String _tmpNameText;
            _tmpNameText = _cursor.getString(_cursorIndexOfNameText);
            final String _tmpImageCodeText;
            _tmpImageCodeText = _cursor.getString(_cursorIndexOfImageCodeText);
            _item = new SpeciesLocal(_tmpSpeciesId,_tmpNameText,_tmpImageCodeText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, and the database registers this empty list for SpeciesDao.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
