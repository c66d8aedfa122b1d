package com.fenleren.hotelsapp.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fenleren.hotelsapp.domain.Gender;
import com.fenleren.hotelsapp.domain.LoyaltyCustomer;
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
public final class LoyaltyCustomerDao_Impl implements LoyaltyCustomerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyCustomer> __insertionAdapterOfLoyaltyCustomer;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LoyaltyCustomerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyCustomer = new EntityInsertionAdapter<LoyaltyCustomer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LoyaltyCustomers` (`firstName`,`lastName`,`email`,`countryCode`,`title`,`address`,`address2`,`postalCode`,`city`,`phone`,`tier`,`point`,`rewardsNumber`,`frequentGuestNumber`,`languageCode`,`state`,`programType`,`id`,`marketingEmailsConsent`,`memberType`,`memberId`,`isProfileCompleted`,`isTravelAgent`,`iata`,`isHasFNBOCard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyCustomer entity) {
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
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryCode());
        }
        final String _tmp = Converters.fromGender(entity.getTitle());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress2());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPostalCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhone());
        }
        if (entity.getTier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTier());
        }
        if (entity.getPoint() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPoint());
        }
        if (entity.getRewardsNumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRewardsNumber());
        }
        if (entity.getFrequentGuestNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFrequentGuestNumber());
        }
        if (entity.getLanguageCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLanguageCode());
        }
        if (entity.getState() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getState());
        }
        if (entity.getProgramType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProgramType());
        }
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getId());
        }
        final int _tmp_1 = entity.getMarketingEmailsConsent() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        if (entity.getMemberType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMemberType());
        }
        statement.bindLong(21, entity.getMemberId());
        final int _tmp_2 = entity.isProfileCompleted() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3 = entity.isTravelAgent() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        if (entity.getIata() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getIata());
        }
        final int _tmp_4 = entity.isHasFNBOCard() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from loyaltyCustomers";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LoyaltyCustomer loyaltyCustomer,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoyaltyCustomer.insert(loyaltyCustomer);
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
  public LiveData<LoyaltyCustomer> get() {
    final String _sql = "select * from loyaltyCustomers LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"loyaltyCustomers"}, false, new Callable<LoyaltyCustomer>() {
      @Override
      @Nullable
      public LoyaltyCustomer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfFrequentGuestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentGuestNumber");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "programType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMarketingEmailsConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingEmailsConsent");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfIsProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfileCompleted");
          final int _cursorIndexOfIsTravelAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTravelAgent");
          final int _cursorIndexOfIata = CursorUtil.getColumnIndexOrThrow(_cursor, "iata");
          final int _cursorIndexOfIsHasFNBOCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasFNBOCard");
          final LoyaltyCustomer _result;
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final Gender _tmpTitle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpTitle = Converters.toGender(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTier;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmpTier = null;
            } else {
              _tmpTier = _cursor.getString(_cursorIndexOfTier);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpRewardsNumber;
            if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
              _tmpRewardsNumber = null;
            } else {
              _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
            }
            final String _tmpFrequentGuestNumber;
            if (_cursor.isNull(_cursorIndexOfFrequentGuestNumber)) {
              _tmpFrequentGuestNumber = null;
            } else {
              _tmpFrequentGuestNumber = _cursor.getString(_cursorIndexOfFrequentGuestNumber);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpProgramType;
            if (_cursor.isNull(_cursorIndexOfProgramType)) {
              _tmpProgramType = null;
            } else {
              _tmpProgramType = _cursor.getString(_cursorIndexOfProgramType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final boolean _tmpMarketingEmailsConsent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMarketingEmailsConsent);
            _tmpMarketingEmailsConsent = _tmp_1 != 0;
            final String _tmpMemberType;
            if (_cursor.isNull(_cursorIndexOfMemberType)) {
              _tmpMemberType = null;
            } else {
              _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            }
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final boolean _tmpIsProfileCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsProfileCompleted);
            _tmpIsProfileCompleted = _tmp_2 != 0;
            final boolean _tmpIsTravelAgent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTravelAgent);
            _tmpIsTravelAgent = _tmp_3 != 0;
            final String _tmpIata;
            if (_cursor.isNull(_cursorIndexOfIata)) {
              _tmpIata = null;
            } else {
              _tmpIata = _cursor.getString(_cursorIndexOfIata);
            }
            final boolean _tmpIsHasFNBOCard;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHasFNBOCard);
            _tmpIsHasFNBOCard = _tmp_4 != 0;
            _result = new LoyaltyCustomer(_tmpFirstName,_tmpLastName,_tmpEmail,_tmpCountryCode,_tmpTitle,_tmpAddress,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpPhone,_tmpTier,_tmpPoint,_tmpRewardsNumber,_tmpFrequentGuestNumber,_tmpLanguageCode,_tmpState,_tmpProgramType,_tmpId,_tmpMarketingEmailsConsent,_tmpMemberType,_tmpMemberId,_tmpIsProfileCompleted,_tmpIsTravelAgent,_tmpIata,_tmpIsHasFNBOCard);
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
  public Object getOnce(final Continuation<? super LoyaltyCustomer> $completion) {
    final String _sql = "select * from loyaltyCustomers LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyCustomer>() {
      @Override
      @Nullable
      public LoyaltyCustomer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfRewardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsNumber");
          final int _cursorIndexOfFrequentGuestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentGuestNumber");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "programType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMarketingEmailsConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingEmailsConsent");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfIsProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfileCompleted");
          final int _cursorIndexOfIsTravelAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTravelAgent");
          final int _cursorIndexOfIata = CursorUtil.getColumnIndexOrThrow(_cursor, "iata");
          final int _cursorIndexOfIsHasFNBOCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasFNBOCard");
          final LoyaltyCustomer _result;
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final Gender _tmpTitle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpTitle = Converters.toGender(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTier;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmpTier = null;
            } else {
              _tmpTier = _cursor.getString(_cursorIndexOfTier);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpRewardsNumber;
            if (_cursor.isNull(_cursorIndexOfRewardsNumber)) {
              _tmpRewardsNumber = null;
            } else {
              _tmpRewardsNumber = _cursor.getString(_cursorIndexOfRewardsNumber);
            }
            final String _tmpFrequentGuestNumber;
            if (_cursor.isNull(_cursorIndexOfFrequentGuestNumber)) {
              _tmpFrequentGuestNumber = null;
            } else {
              _tmpFrequentGuestNumber = _cursor.getString(_cursorIndexOfFrequentGuestNumber);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpProgramType;
            if (_cursor.isNull(_cursorIndexOfProgramType)) {
              _tmpProgramType = null;
            } else {
              _tmpProgramType = _cursor.getString(_cursorIndexOfProgramType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final boolean _tmpMarketingEmailsConsent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMarketingEmailsConsent);
            _tmpMarketingEmailsConsent = _tmp_1 != 0;
            final String _tmpMemberType;
            if (_cursor.isNull(_cursorIndexOfMemberType)) {
              _tmpMemberType = null;
            } else {
              _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            }
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final boolean _tmpIsProfileCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsProfileCompleted);
            _tmpIsProfileCompleted = _tmp_2 != 0;
            final boolean _tmpIsTravelAgent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTravelAgent);
            _tmpIsTravelAgent = _tmp_3 != 0;
            final String _tmpIata;
            if (_cursor.isNull(_cursorIndexOfIata)) {
              _tmpIata = null;
            } else {
              _tmpIata = _cursor.getString(_cursorIndexOfIata);
            }
            final boolean _tmpIsHasFNBOCard;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHasFNBOCard);
            _tmpIsHasFNBOCard = _tmp_4 != 0;
            _result = new LoyaltyCustomer(_tmpFirstName,_tmpLastName,_tmpEmail,_tmpCountryCode,_tmpTitle,_tmpAddress,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpPhone,_tmpTier,_tmpPoint,_tmpRewardsNumber,_tmpFrequentGuestNumber,_tmpLanguageCode,_tmpState,_tmpProgramType,_tmpId,_tmpMarketingEmailsConsent,_tmpMemberType,_tmpMemberId,_tmpIsProfileCompleted,_tmpIsTravelAgent,_tmpIata,_tmpIsHasFNBOCard);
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
