/*
 * Persists PhoneNumberCallCenter rows through one RoomDatabase, with seven columns mapped
 * one-to-one from the entity's fields. Writes use one INSERT OR REPLACE adapter and one shared
 * DELETE statement, both built once in the constructor. The single-item insert and clear each run
 * as suspend calls in their own transaction. The list insert instead runs the interface's default
 * body inside withTransaction. getAll is a one-shot suspend read sorted by countryName that
 * rebuilds each entity field by field: NULL columns become null, and the selected flag is decoded
 * from an integer.
 */
package com.fenleren.hotelsapp.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneNumberCallCenterDao_Impl implements PhoneNumberCallCenterDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PhoneNumberCallCenter> __insertionAdapterOfPhoneNumberCallCenter;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PhoneNumberCallCenterDao_Impl(RoomDatabase db) {
    this.db = db;
    // The positions 1 to 7 used in bind must follow the column order in this statement; shifting
    // one of them stores values in the wrong columns.
    this.__insertionAdapterOfPhoneNumberCallCenter = new EntityInsertionAdapter<PhoneNumberCallCenter>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PhoneNumberCallCenter` (`id`,`number`,`selected`,`suffixText`,`countryCode`,`languageCode`,`countryName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneNumberCallCenter value) {
        // getId returns a boxed value, so it is checked for null before being unboxed into
        // bindLong, and a null id is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        final int _tmp;
        // SQLite has no boolean type, so selected is stored as 1 or 0, and getAll turns it back
        // with != 0.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getSuffixText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSuffixText());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryName());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhoneNumberCallCenter";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PhoneNumberCallCenter phoneNumberCallCenter,
      Continuation<? super Unit> $completion) {
    // The single insert runs in its own transaction. A key collision replaces the existing row
    // rather than failing.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfPhoneNumberCallCenter.insert(phoneNumberCallCenter);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default list insert inside a single transaction.
  @Override
  public Object insert(final List<PhoneNumberCallCenter> list,
      Continuation<? super Unit> $completion) {
    // Every write the default body makes joins this one transaction, so if the body throws, none
    // of its writes are kept. __cont is the continuation that withTransaction hands to the block.
    return RoomDatabaseKt.withTransaction(db,
        (__cont) -> PhoneNumberCallCenterDao.DefaultImpls.insert(PhoneNumberCallCenterDao_Impl.this, list, __cont), $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction. This returns the shared DELETE for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(Continuation<? super List<PhoneNumberCallCenter>> $completion) {
    // ORDER BY countryName sorts ascending using SQLite's default text comparison, and rows with a
    // NULL countryName come first.
    final String _sql = "SELECT * FROM PhoneNumberCallCenter ORDER BY countryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query. The false
    // argument means the read does not run in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PhoneNumberCallCenter>>() {
      @Override
      public List<PhoneNumberCallCenter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSuffixText = CursorUtil.getColumnIndexOrThrow(_cursor, "suffixText");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          // The list is presized with the row count. An empty table yields an empty list, not
          // null.
          final List<PhoneNumberCallCenter> _result = new ArrayList<PhoneNumberCallCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhoneNumberCallCenter _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final boolean _tmpSelected;
            final int _tmp;
            // selected is read without a null check, and any nonzero stored value decodes as true,
            // not only 1.
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            final String _tmpSuffixText;
            if (_cursor.isNull(_cursorIndexOfSuffixText)) {
              _tmpSuffixText = null;
            } else {
              _tmpSuffixText = _cursor.getString(_cursorIndexOfSuffixText);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _item = new PhoneNumberCallCenter(_tmpId,_tmpNumber,_tmpSelected,_tmpSuffixText,_tmpCountryCode,_tmpLanguageCode,_tmpCountryName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single read, unlike a LiveData query that reruns, so it is
          // released as soon as the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, since every column here maps to a plain string, integer or boolean and
  // this DAO uses no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
