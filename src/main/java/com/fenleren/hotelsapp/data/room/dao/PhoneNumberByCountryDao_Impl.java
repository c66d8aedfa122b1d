/*
 * Stores and reads PhoneNumbersByCountry rows through one RoomDatabase. The constructor builds two
 * reusable pieces: an INSERT OR REPLACE insertion adapter and a shared DELETE statement. The
 * suspend methods bulkInsert and clear run these through CoroutinesRoom, off the calling thread.
 * getAll reads the whole table into a LiveData that reruns its query whenever the table changes.
 * The phoneNumbers list has no column type of its own, so Converters turns it into a single string
 * on write and rebuilds the list from that string on read.
 */
package com.fenleren.hotelsapp.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenleren.hotelsapp.data.converter.Converters;
import com.fenleren.hotelsapp.domain.PhoneNumber;
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneNumberByCountryDao_Impl implements PhoneNumberByCountryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PhoneNumbersByCountry> __insertionAdapterOfPhoneNumbersByCountry;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PhoneNumberByCountryDao_Impl(RoomDatabase db) {
    this.db = db;
    // INSERT OR REPLACE means a row whose primary or unique key collides with an existing row
    // replaces that row instead of failing, so inserting the same data again is harmless.
    this.__insertionAdapterOfPhoneNumbersByCountry = new EntityInsertionAdapter<PhoneNumbersByCountry>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PhoneNumbersByCountry` (`topic`,`phoneNumbers`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneNumbersByCountry value) {
        if (value.getTopic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopic());
        }

        final String _tmp;
        // The list is flattened into one text value. A null result from the converter is bound as
        // SQL NULL, because bindString would reject a null.
        _tmp = Converters.fromPhoneNumber(value.getPhoneNumbers());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhoneNumbersByCountry";
        return _query;
      }
    };
  }

  @Override
  public Object bulkInsert(final List<PhoneNumbersByCountry> tierRequirements,
      Continuation<? super Unit> $completion) {
    // The true argument marks this work as transactional. Each list element is bound and executed
    // in turn. setTransactionSuccessful is reached only after every element succeeds, so one
    // failing row makes endTransaction roll back the whole batch. An empty list commits with no
    // rows changed.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfPhoneNumbersByCountry.insert(tierRequirements);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The DELETE statement is shared between calls. It is acquired here and released only in
        // finally, after endTransaction, so it is returned for reuse even when the delete throws.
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
  public LiveData<List<PhoneNumbersByCountry>> getAll() {
    final String _sql = "SELECT * FROM PhoneNumbersByCountry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which writes should rerun the callable. The
    // false argument means the query is not wrapped in a transaction. Each run builds a fresh
    // list, which is empty when the table is empty.
    return db.getInvalidationTracker().createLiveData(new String[]{"PhoneNumbersByCountry"}, false, new Callable<List<PhoneNumbersByCountry>>() {
      @Override
      public List<PhoneNumbersByCountry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
          final List<PhoneNumbersByCountry> _result = new ArrayList<PhoneNumbersByCountry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhoneNumbersByCountry _item;
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final List<PhoneNumber> _tmpPhoneNumbers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhoneNumbers);
            }
            // A NULL column is still passed to the converter, so whatever toPhoneNumber returns
            // for null becomes this row's list.
            _tmpPhoneNumbers = Converters.toPhoneNumber(_tmp);
            _item = new PhoneNumbersByCountry(_tmpTopic,_tmpPhoneNumbers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query statement serves every rerun of the LiveData. It is therefore released only
      // when this callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
