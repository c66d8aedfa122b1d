package com.fenleren.hotelsapp.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenleren.hotelsapp.domain.CustomerAccount;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerAccountDao_Impl implements CustomerAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerAccount> __insertionAdapterOfCustomerAccount;

  private final EntityDeletionOrUpdateAdapter<CustomerAccount> __deletionAdapterOfCustomerAccount;

  private final EntityDeletionOrUpdateAdapter<CustomerAccount> __updateAdapterOfCustomerAccount;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CustomerAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerAccount = new EntityInsertionAdapter<CustomerAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `customerAccount` (`firstName`,`lastName`,`programType`,`points`,`nights`,`stays`,`rewardsNumber`,`tier`,`tierExpirationDate`,`frequentGuestNumber`,`frequentFlyerCode`,`memberType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerAccount entity) {
        if (entity.getFirstName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLastName());
        }
        if (entity.getProgramType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProgramType());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPoints());
        }
        if (entity.getNights() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNights());
        }
        if (entity.getStays() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStays());
        }
        if (entity.getRewardsNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRewardsNumber());
        }
        if (entity.getTier() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTier());
        }
        if (entity.getTierExpirationDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTierExpirationDate());
        }
        if (entity.getFrequentGuestNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFrequentGuestNumber());
        }
        if (entity.getFrequentFlyerCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFrequentFlyerCode());
        }
        if (entity.getMemberType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMemberType());
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfCustomerAccount = new EntityDeletionOrUpdateAdapter<CustomerAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `customerAccount` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerAccount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCustomerAccount = new EntityDeletionOrUpdateAdapter<CustomerAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `customerAccount` SET `firstName` = ?,`lastName` = ?,`programType` = ?,`points` = ?,`nights` = ?,`stays` = ?,`rewardsNumber` = ?,`tier` = ?,`tierExpirationDate` = ?,`frequentGuestNumber` = ?,`frequentFlyerCode` = ?,`memberType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerAccount entity) {
        if (entity.getFirstName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLastName());
        }
        if (entity.getProgramType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProgramType());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPoints());
        }
        if (entity.getNights() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNights());
        }
        if (entity.getStays() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStays());
        }
        if (entity.getRewardsNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRewardsNumber());
        }
        if (entity.getTier() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTier());
        }
        if (entity.getTierExpirationDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTierExpirationDate());
        }
        if (entity.getFrequentGuestNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFrequentGuestNumber());
        }
        if (entity.getFrequentFlyerCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFrequentFlyerCode());
        }
        if (entity.getMemberType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMemberType());
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM customerAccount";
        return _query;
      }
    };
  }

  @Override
  public Object insertCustomer(final CustomerAccount customerAccount,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerAccount.insert(customerAccount);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteCustomer(final CustomerAccount customerAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerAccount.handle(customerAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateCustomer(final CustomerAccount customerAccount,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomerAccount.handle(customerAccount);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<CustomerAccount> getLiveData() {
    final String _sql = "select * from customerAccount LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"customerAccount"}, false, new Callable<CustomerAccount>() {
      @Override
      @Nullable
      public CustomerAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "programType");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfNights = CursorUtil.getColumnIndexOrThrow(_cursor, "nights");
          final int _cursorIndexOfStays = CursorUtil.getColumnIndexOrThrow(_cursor, "stays");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfTierExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tierExpirationDate");
          final int _cursorIndexOfFrequentGuestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentGuestNumber");
          final int _cursorIndexOfFrequentFlyerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentFlyerCode");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final CustomerAccount _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpProgramType;
            if (_cursor.isNull(_cursorIndexOfProgramType)) {
              _tmpProgramType = null;
            } else {
              _tmpProgramType = _cursor.getString(_cursorIndexOfProgramType);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Integer _tmpNights;
            if (_cursor.isNull(_cursorIndexOfNights)) {
              _tmpNights = null;
            } else {
              _tmpNights = _cursor.getInt(_cursorIndexOfNights);
            }
            final Integer _tmpStays;
            if (_cursor.isNull(_cursorIndexOfStays)) {
              _tmpStays = null;
            } else {
              _tmpStays = _cursor.getInt(_cursorIndexOfStays);
            }
            final String _tmpRewardsNumber;
            if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
              _tmpRewardsNumber = null;
            } else {
              _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
            }
            final String _tmpTier;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmpTier = null;
            } else {
              _tmpTier = _cursor.getString(_cursorIndexOfTier);
            }
            final String _tmpTierExpirationDate;
            if (_cursor.isNull(_cursorIndexOfTierExpirationDate)) {
              _tmpTierExpirationDate = null;
            } else {
              _tmpTierExpirationDate = _cursor.getString(_cursorIndexOfTierExpirationDate);
            }
            final String _tmpFrequentGuestNumber;
            if (_cursor.isNull(_cursorIndexOfFrequentGuestNumber)) {
              _tmpFrequentGuestNumber = null;
            } else {
              _tmpFrequentGuestNumber = _cursor.getString(_cursorIndexOfFrequentGuestNumber);
            }
            final String _tmpFrequentFlyerCode;
            if (_cursor.isNull(_cursorIndexOfFrequentFlyerCode)) {
              _tmpFrequentFlyerCode = null;
            } else {
              _tmpFrequentFlyerCode = _cursor.getString(_cursorIndexOfFrequentFlyerCode);
            }
            final String _tmpMemberType;
            if (_cursor.isNull(_cursorIndexOfMemberType)) {
              _tmpMemberType = null;
            } else {
              _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new CustomerAccount(_tmpFirstName,_tmpLastName,_tmpProgramType,_tmpPoints,_tmpNights,_tmpStays,_tmpRewardsNumber,_tmpTier,_tmpTierExpirationDate,_tmpFrequentGuestNumber,_tmpFrequentFlyerCode,_tmpMemberType,_tmpId);
          } else {
            _result = null;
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

  @Override
  public Object get(final Continuation<? super CustomerAccount> $completion) {
    final String _sql = "select * from customerAccount LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomerAccount>() {
      @Override
      @Nullable
      public CustomerAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "programType");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfNights = CursorUtil.getColumnIndexOrThrow(_cursor, "nights");
          final int _cursorIndexOfStays = CursorUtil.getColumnIndexOrThrow(_cursor, "stays");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfTierExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tierExpirationDate");
          final int _cursorIndexOfFrequentGuestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentGuestNumber");
          final int _cursorIndexOfFrequentFlyerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentFlyerCode");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final CustomerAccount _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpProgramType;
            if (_cursor.isNull(_cursorIndexOfProgramType)) {
              _tmpProgramType = null;
            } else {
              _tmpProgramType = _cursor.getString(_cursorIndexOfProgramType);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Integer _tmpNights;
            if (_cursor.isNull(_cursorIndexOfNights)) {
              _tmpNights = null;
            } else {
              _tmpNights = _cursor.getInt(_cursorIndexOfNights);
            }
            final Integer _tmpStays;
            if (_cursor.isNull(_cursorIndexOfStays)) {
              _tmpStays = null;
            } else {
              _tmpStays = _cursor.getInt(_cursorIndexOfStays);
            }
            final String _tmpRewardsNumber;
            if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
              _tmpRewardsNumber = null;
            } else {
              _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
            }
            final String _tmpTier;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmpTier = null;
            } else {
              _tmpTier = _cursor.getString(_cursorIndexOfTier);
            }
            final String _tmpTierExpirationDate;
            if (_cursor.isNull(_cursorIndexOfTierExpirationDate)) {
              _tmpTierExpirationDate = null;
            } else {
              _tmpTierExpirationDate = _cursor.getString(_cursorIndexOfTierExpirationDate);
            }
            final String _tmpFrequentGuestNumber;
            if (_cursor.isNull(_cursorIndexOfFrequentGuestNumber)) {
              _tmpFrequentGuestNumber = null;
            } else {
              _tmpFrequentGuestNumber = _cursor.getString(_cursorIndexOfFrequentGuestNumber);
            }
            final String _tmpFrequentFlyerCode;
            if (_cursor.isNull(_cursorIndexOfFrequentFlyerCode)) {
              _tmpFrequentFlyerCode = null;
            } else {
              _tmpFrequentFlyerCode = _cursor.getString(_cursorIndexOfFrequentFlyerCode);
            }
            final String _tmpMemberType;
            if (_cursor.isNull(_cursorIndexOfMemberType)) {
              _tmpMemberType = null;
            } else {
              _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new CustomerAccount(_tmpFirstName,_tmpLastName,_tmpProgramType,_tmpPoints,_tmpNights,_tmpStays,_tmpRewardsNumber,_tmpTier,_tmpTierExpirationDate,_tmpFrequentGuestNumber,_tmpFrequentFlyerCode,_tmpMemberType,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
