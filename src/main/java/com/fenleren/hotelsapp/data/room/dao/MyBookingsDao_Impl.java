/*
 * Implements MyBookingsDao against the MyBookings table of a RoomDatabase, turning MyBooking
 * objects into table rows and back. Writes go through bulkInsert, which upserts a whole list
 * inside one transaction, and clear, which deletes all rows; both reuse statement objects built
 * once in the constructor. The three readers differ only in their WHERE clause, selecting rows
 * whose numeric state is 0, 1 or 2, with state 0 further filtered by booking type, and each maps
 * rows to objects with identical code. Each public method is a Kotlin suspend function: it hands a
 * Callable and the caller's continuation to CoroutinesRoom.execute and returns what that returns.
 * Dates pass through Converters as longs, and the nested Guest and CheckoutOccupancy values are
 * flattened into their own columns.
 */
package com.fenleren.hotelsapp.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenleren.hotelsapp.data.converter.Converters;
import com.fenleren.hotelsapp.domain.CheckoutOccupancy;
import com.fenleren.hotelsapp.domain.Guest;
import com.fenleren.hotelsapp.domain.MyBooking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

public final class MyBookingsDao_Impl implements MyBookingsDao {
  /**
   * The one database every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by bulkInsert; it supplies the INSERT text and binds
   * one MyBooking into it per row.
   */
  private final EntityInsertionAdapter<MyBooking> __insertionAdapterOfMyBooking;

  /**
   * A single DELETE statement shared across calls to clear; each use must acquire it and hand it
   * back with release, which clear does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MyBookingsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The column list and the bind indexes below must stay in step: slot n in the VALUES list
    // receives whatever bind writes at index n.
    this.__insertionAdapterOfMyBooking = new EntityInsertionAdapter<MyBooking>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders, one per column. OR REPLACE means a row that clashes with an
        // existing one on a unique or primary key replaces it instead of failing the insert, so
        // re-inserting a booking updates it in place.
        return "INSERT OR REPLACE INTO `MyBookings` (`bookingId`,`tmsBookingId`,`hotelCode`,`checkInDate`,`checkOutDate`,`rooms`,`state`,`bookingType`,`firstName`,`lastName`,`rewardsNumber`,`adults`,`children`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyBooking value) {
        // Nullable strings follow one pattern throughout: bind NULL when the getter returns null,
        // otherwise bind the text at that column's index.
        if (value.getBookingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingId());
        }
        if (value.getTmsBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTmsBookingId());
        }
        if (value.getHotelCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHotelCode());
        }
        // Dates are stored as the Long that Converters.fromLocalDate returns; a null result
        // becomes a NULL column rather than a number. Example: the check-out date lands in slot 5,
        // the fifth name in the column list.
        final Long _tmp = Converters.fromLocalDate(value.getCheckInDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = Converters.fromLocalDate(value.getCheckOutDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Rooms and state are bound straight from their getters, so these two columns are always
        // written as numbers, never NULL.
        stmt.bindLong(6, value.getRooms());
        stmt.bindLong(7, value.getState());
        if (value.getBookingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookingType());
        }
        // The guest is spread over columns 9 to 11. A null guest writes three NULLs, which is
        // exactly what a guest with all three fields null writes, so the two cannot be told apart
        // when the row is read back.
        final Guest _tmpGuest = value.getGuest();
        if (_tmpGuest != null) {
          if (_tmpGuest.getFirstName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpGuest.getFirstName());
          }
          if (_tmpGuest.getLastName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpGuest.getLastName());
          }
          if (_tmpGuest.getRewardsNumber() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpGuest.getRewardsNumber());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The occupancy fills columns 12 and 13. Whenever an occupancy is present, adults is
        // written as a number, so a NULL adults column only comes from a null occupancy; children
        // stays nullable on its own.
        final CheckoutOccupancy _tmpOccupancy = value.getOccupancy();
        if (_tmpOccupancy != null) {
          stmt.bindLong(12, _tmpOccupancy.getAdults());
          if (_tmpOccupancy.getChildren() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpOccupancy.getChildren());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Deletes every row of MyBookings, whatever its state or booking type.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyBookings";
        return _query;
      }
    };
  }

  /**
   * Upserts the given list as one unit of work; an empty list runs an empty transaction and
   * changes nothing.
   */
  @Override
  public Object bulkInsert(final List<MyBooking> tierRequirements,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the block in a transaction context, keeping it
    // apart from other writes that use the same database.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the inserts in one transaction makes the list all-or-nothing: if a row throws,
        // setTransactionSuccessful is never reached and endTransaction rolls back the rows already
        // inserted.
        db.beginTransaction();
        try {
          __insertionAdapterOfMyBooking.insert(tierRequirements);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on success and failure alike; it commits only when the transaction
          // was marked successful first.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so the same object is never handed to another caller while this delete is still using
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored; the method yields Unit whether zero or
          // many rows went.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Worked example: with type "X" both placeholders become 'X', giving state = 0 AND ('X' IS NULL
   * OR bookingType = 'X'), so only rows of type X match; a row whose bookingType is NULL never
   * matches a non-null type, because NULL = 'X' is not true in SQL. With a null type, NULL IS NULL
   * holds and every state-0 row comes back.
   */
  @Override
  public Object getAllFutures(final String type, Continuation<? super List<MyBooking>> continuation) {
    // Only rows with state 0 are returned: those of the given booking type, or all of them for a
    // null type.
    final String _sql = "SELECT * FROM MyBookings WHERE state = 0 AND (? IS NULL OR bookingType = ?)";
    // The query holds two argument slots, both filled with the type at indexes 1 and 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both slots are bound the same way so that the IS NULL test and the equality test see the
    // same value.
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal is handed to CoroutinesRoom.execute together with the query, tying the read to
    // the calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction context, since it only queries.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MyBooking>>() {
      @Override
      public List<MyBooking> call() throws Exception {
        // The cursor is read on whatever thread CoroutinesRoom chooses, not on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the column order SELECT * returns; a missing column makes the lookup throw
          // before any row is read.
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfTmsBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmsBookingId");
          final int _cursorIndexOfHotelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelCode");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "rooms");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          // The list is sized from the row count up front; with no matching rows it stays empty
          // and is returned as is.
          final List<MyBooking> _result = new ArrayList<MyBooking>(_cursor.getCount());
          // Each pass turns the current row into one MyBooking and appends it, so the list keeps
          // the cursor's row order.
          while (_cursor.moveToNext()) {
            final MyBooking _item;
            final String _tmpBookingId;
            // Text columns that hold NULL become null fields instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final String _tmpTmsBookingId;
            if (_cursor.isNull(_cursorIndexOfTmsBookingId)) {
              _tmpTmsBookingId = null;
            } else {
              _tmpTmsBookingId = _cursor.getString(_cursorIndexOfTmsBookingId);
            }
            final String _tmpHotelCode;
            if (_cursor.isNull(_cursorIndexOfHotelCode)) {
              _tmpHotelCode = null;
            } else {
              _tmpHotelCode = _cursor.getString(_cursorIndexOfHotelCode);
            }
            // The raw column is read as a nullable Long, then handed to Converters.toLocalDate.
            final LocalDate _tmpCheckInDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            final LocalDate _tmp_1 = Converters.toLocalDate(_tmp);
            // Check-in is required: whenever the converter yields null, the whole read fails with
            // this exception and no partial list is returned.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.threeten.bp.LocalDate, but it was null.");
            } else {
              _tmpCheckInDate = _tmp_1;
            }
            final LocalDate _tmpCheckOutDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckOutDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCheckOutDate);
            }
            final LocalDate _tmp_3 = Converters.toLocalDate(_tmp_2);
            // Check-out follows the same rule as check-in and fails the whole read the same way.
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null org.threeten.bp.LocalDate, but it was null.");
            } else {
              _tmpCheckOutDate = _tmp_3;
            }
            final int _tmpRooms;
            // Rooms and state are read as plain ints, with no null check, since bind always writes
            // numbers for them.
            _tmpRooms = _cursor.getInt(_cursorIndexOfRooms);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpBookingType;
            if (_cursor.isNull(_cursorIndexOfBookingType)) {
              _tmpBookingType = null;
            } else {
              _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
            }
            final Guest _tmpGuest;
            // A Guest is rebuilt only when at least one of its three columns is non-NULL. Example:
            // first name set, last name and rewards number NULL gives a Guest with two null
            // fields; all three NULL gives a null guest.
            if (!(_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfRewardsNumber))) {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpRewardsNumber;
              if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
                _tmpRewardsNumber = null;
              } else {
                _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
              }
              _tmpGuest = new Guest(_tmpFirstName,_tmpLastName,_tmpRewardsNumber);
            } else {
              _tmpGuest = null;
            }
            final CheckoutOccupancy _tmpOccupancy;
            // An occupancy is rebuilt when adults or children is non-NULL; adults is read as a
            // plain int while children keeps its null.
            if (!(_cursor.isNull(_cursorIndexOfAdults) && _cursor.isNull(_cursorIndexOfChildren))) {
              final int _tmpAdults;
              _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
              final Integer _tmpChildren;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmpChildren = null;
              } else {
                _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
              }
              _tmpOccupancy = new CheckoutOccupancy(_tmpAdults,_tmpChildren);
            } else {
              _tmpOccupancy = null;
            }
            // The constructor takes its arguments in its own order, guest first and occupancy
            // after rooms, not in column order, so any change to MyBooking's constructor must be
            // mirrored here.
            _item = new MyBooking(_tmpGuest,_tmpBookingId,_tmpTmsBookingId,_tmpHotelCode,_tmpCheckInDate,_tmpCheckOutDate,_tmpRooms,_tmpOccupancy,_tmpState,_tmpBookingType);
            _result.add(_item);
          }
          // The list is returned to the suspended caller through CoroutinesRoom.execute.
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even when a row throws, so the pooled
          // query object goes back to the pool on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns rows with state 1, mapped with exactly the same row code as getAllFutures, including
   * its failure on a missing date.
   */
  @Override
  public Object getAllPast(Continuation<? super List<MyBooking>> continuation) {
    final String _sql = "SELECT * FROM MyBookings WHERE state = 1";
    // The SQL has no placeholders, so the query is acquired with zero argument slots and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in the other readers, the read runs outside a transaction context with a cancellation
    // signal attached.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MyBooking>>() {
      @Override
      public List<MyBooking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once, so the SELECT * column order does not matter here
          // either.
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfTmsBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmsBookingId");
          final int _cursorIndexOfHotelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelCode");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "rooms");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          // With no state-1 rows the empty, pre-sized list is returned.
          final List<MyBooking> _result = new ArrayList<MyBooking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyBooking _item;
            final String _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final String _tmpTmsBookingId;
            if (_cursor.isNull(_cursorIndexOfTmsBookingId)) {
              _tmpTmsBookingId = null;
            } else {
              _tmpTmsBookingId = _cursor.getString(_cursorIndexOfTmsBookingId);
            }
            final String _tmpHotelCode;
            if (_cursor.isNull(_cursorIndexOfHotelCode)) {
              _tmpHotelCode = null;
            } else {
              _tmpHotelCode = _cursor.getString(_cursorIndexOfHotelCode);
            }
            final LocalDate _tmpCheckInDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            // Check-in must convert to a non-null date or the whole read throws.
            final LocalDate _tmp_1 = Converters.toLocalDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.threeten.bp.LocalDate, but it was null.");
            } else {
              _tmpCheckInDate = _tmp_1;
            }
            final LocalDate _tmpCheckOutDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckOutDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCheckOutDate);
            }
            // Check-out follows the same rule and throws the same way.
            final LocalDate _tmp_3 = Converters.toLocalDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null org.threeten.bp.LocalDate, but it was null.");
            } else {
              _tmpCheckOutDate = _tmp_3;
            }
            final int _tmpRooms;
            _tmpRooms = _cursor.getInt(_cursorIndexOfRooms);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpBookingType;
            if (_cursor.isNull(_cursorIndexOfBookingType)) {
              _tmpBookingType = null;
            } else {
              _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
            }
            final Guest _tmpGuest;
            // Guest rule as before: null only when first name, last name and rewards number are
            // all NULL.
            if (!(_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfRewardsNumber))) {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpRewardsNumber;
              if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
                _tmpRewardsNumber = null;
              } else {
                _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
              }
              _tmpGuest = new Guest(_tmpFirstName,_tmpLastName,_tmpRewardsNumber);
            } else {
              _tmpGuest = null;
            }
            final CheckoutOccupancy _tmpOccupancy;
            // Occupancy rule as before: null only when both adults and children are NULL.
            if (!(_cursor.isNull(_cursorIndexOfAdults) && _cursor.isNull(_cursorIndexOfChildren))) {
              final int _tmpAdults;
              _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
              final Integer _tmpChildren;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmpChildren = null;
              } else {
                _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
              }
              _tmpOccupancy = new CheckoutOccupancy(_tmpAdults,_tmpChildren);
            } else {
              _tmpOccupancy = null;
            }
            // Arguments follow MyBooking's constructor order, not the table's column order.
            _item = new MyBooking(_tmpGuest,_tmpBookingId,_tmpTmsBookingId,_tmpHotelCode,_tmpCheckInDate,_tmpCheckOutDate,_tmpRooms,_tmpOccupancy,_tmpState,_tmpBookingType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released on success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns rows with state 2, with the same row mapping and failure rules as the other two
   * readers.
   */
  @Override
  public Object getAllCancelled(Continuation<? super List<MyBooking>> continuation) {
    final String _sql = "SELECT * FROM MyBookings WHERE state = 2";
    // No placeholders, so zero argument slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<MyBooking>>() {
      @Override
      public List<MyBooking> call() throws Exception {
        // The read runs on the thread CoroutinesRoom picks, outside a transaction.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfTmsBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmsBookingId");
          final int _cursorIndexOfHotelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelCode");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "rooms");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          // The list is pre-sized from the cursor's row count and stays empty when no state-2 rows
          // exist.
          final List<MyBooking> _result = new ArrayList<MyBooking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyBooking _item;
            final String _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final String _tmpTmsBookingId;
            if (_cursor.isNull(_cursorIndexOfTmsBookingId)) {
              _tmpTmsBookingId = null;
            } else {
              _tmpTmsBookingId = _cursor.getString(_cursorIndexOfTmsBookingId);
            }
            final String _tmpHotelCode;
            if (_cursor.isNull(_cursorIndexOfHotelCode)) {
              _tmpHotelCode = null;
            } else {
              _tmpHotelCode = _cursor.getString(_cursorIndexOfHotelCode);
            }
            final LocalDate _tmpCheckInDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            final LocalDate _tmp_1 = Converters.toLocalDate(_tmp);
            // A check-in that converts to null aborts the whole read with an
            // IllegalStateException.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.threeten.bp.LocalDate, but it was null.");
            } else {
              _tmpCheckInDate = _tmp_1;
            }
            final LocalDate _tmpCheckOutDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckOutDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCheckOutDate);
            }
            final LocalDate _tmp_3 = Converters.toLocalDate(_tmp_2);
            // The same rule applies to check-out.
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null org.threeten.bp.LocalDate, but it was null.");
            } else {
              _tmpCheckOutDate = _tmp_3;
            }
            final int _tmpRooms;
            _tmpRooms = _cursor.getInt(_cursorIndexOfRooms);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpBookingType;
            if (_cursor.isNull(_cursorIndexOfBookingType)) {
              _tmpBookingType = null;
            } else {
              _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
            }
            final Guest _tmpGuest;
            // Guest is null only when all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfRewardsNumber))) {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpRewardsNumber;
              if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
                _tmpRewardsNumber = null;
              } else {
                _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
              }
              _tmpGuest = new Guest(_tmpFirstName,_tmpLastName,_tmpRewardsNumber);
            } else {
              _tmpGuest = null;
            }
            final CheckoutOccupancy _tmpOccupancy;
            // Occupancy is null only when both of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfAdults) && _cursor.isNull(_cursorIndexOfChildren))) {
              final int _tmpAdults;
              _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
              final Integer _tmpChildren;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmpChildren = null;
              } else {
                _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
              }
              _tmpOccupancy = new CheckoutOccupancy(_tmpAdults,_tmpChildren);
            } else {
              _tmpOccupancy = null;
            }
            // Arguments follow MyBooking's constructor order, with guest first and occupancy after
            // rooms.
            _item = new MyBooking(_tmpGuest,_tmpBookingId,_tmpTmsBookingId,_tmpHotelCode,_tmpCheckInDate,_tmpCheckOutDate,_tmpRooms,_tmpOccupancy,_tmpState,_tmpBookingType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released on every path, including an exception thrown
          // while mapping a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied for this DAO; Converters
   * is only reached here through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
