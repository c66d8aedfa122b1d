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
import com.fenleren.hotelsapp.domain.Address;
import com.fenleren.hotelsapp.domain.BrandExtension;
import com.fenleren.hotelsapp.domain.BrandType;
import com.fenleren.hotelsapp.domain.Coordinate;
import com.fenleren.hotelsapp.domain.ExternalImage;
import com.fenleren.hotelsapp.domain.Hotel;
import com.fenleren.hotelsapp.domain.HotelPanelColor;
import com.fenleren.hotelsapp.domain.HotelStatus;
import com.fenleren.hotelsapp.domain.HotelStatusCode;
import com.fenleren.hotelsapp.domain.NotificationMessenger;
import com.fenleren.hotelsapp.domain.Theatre;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotelsDao_Impl implements HotelsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hotel> __insertionAdapterOfHotel;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HotelsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotel = new EntityInsertionAdapter<Hotel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Hotels` (`name`,`nameCrs`,`code`,`email`,`theatre`,`phone`,`brand`,`checkInTime`,`checkOutTime`,`notificationMessages`,`overviewPath`,`upcomingDate`,`tierDiscount`,`globalSeo`,`street`,`city`,`state`,`stateCode`,`zip`,`country`,`countryCode`,`colorBar`,`colorPanel`,`logoImageUrl`,`logoImageAltText`,`longitude`,`latitude`,`url`,`altText`,`mimeType`,`posterUrl`,`title`,`hotelStatusCode`,`hotelStatusName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Hotel entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getNameCrs() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNameCrs());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        final String _tmp = Converters.fromTheatre(entity.getTheatre());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone());
        }
        final String _tmp_1 = Converters.fromBrandType(entity.getBrand());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final Long _tmp_2 = Converters.fromLocalTime(entity.getCheckInTime());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = Converters.fromLocalTime(entity.getCheckOutTime());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final String _tmp_4 = Converters.fromNotificationMessenger(entity.getNotificationMessages());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        if (entity.getOverviewPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOverviewPath());
        }
        final Long _tmp_5 = Converters.fromLocalDate(entity.getUpcomingDate());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6 = entity.getTierDiscount() == null ? null : (entity.getTierDiscount() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        final int _tmp_7 = entity.getGlobalSeo() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAddress.getCity());
          }
          if (_tmpAddress.getState() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAddress.getState());
          }
          if (_tmpAddress.getStateCode() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAddress.getStateCode());
          }
          if (_tmpAddress.getZip() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpAddress.getZip());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpAddress.getCountry());
          }
          if (_tmpAddress.getCountryCode() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpAddress.getCountryCode());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final BrandExtension _tmpBrandExtension = entity.getBrandExtension();
        if (_tmpBrandExtension != null) {
          if (_tmpBrandExtension.getColorBar() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpBrandExtension.getColorBar());
          }
          statement.bindString(23, __HotelPanelColor_enumToString(_tmpBrandExtension.getColorPanel()));
          if (_tmpBrandExtension.getLogoImageUrl() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpBrandExtension.getLogoImageUrl());
          }
          if (_tmpBrandExtension.getLogoImageAltText() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpBrandExtension.getLogoImageAltText());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final Coordinate _tmpCoordinates = entity.getCoordinates();
        statement.bindDouble(26, _tmpCoordinates.getLongitude());
        statement.bindDouble(27, _tmpCoordinates.getLatitude());
        final ExternalImage _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpImage.getUrl());
          }
          if (_tmpImage.getAltText() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpImage.getAltText());
          }
          if (_tmpImage.getMimeType() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpImage.getMimeType());
          }
          if (_tmpImage.getPosterUrl() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpImage.getPosterUrl());
          }
          if (_tmpImage.getTitle() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpImage.getTitle());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final HotelStatus _tmpHotelStatus = entity.getHotelStatus();
        if (_tmpHotelStatus != null) {
          final String _tmp_8 = Converters.fromHotelStatusCode(_tmpHotelStatus.getCode());
          if (_tmp_8 == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmp_8);
          }
          if (_tmpHotelStatus.getName() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpHotelStatus.getName());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Hotels";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Hotel hotels, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotel.insert(hotels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object bulkInsert(final List<Hotel> hotels, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotel.insert(hotels);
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
  public Object getAll(final Continuation<? super List<Hotel>> $completion) {
    final String _sql = "select * from Hotels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Hotel>>() {
      @Override
      @NonNull
      public List<Hotel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Hotel> _result = new ArrayList<Hotel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Hotel _item;
            _item = __entityCursorConverter_comFenlerenHotelsappDomainHotel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Hotel> getByCodeLiveData(final String hotelCode) {
    final String _sql = "select * from Hotels where code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hotelCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hotelCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Hotels"}, false, new Callable<Hotel>() {
      @Override
      @Nullable
      public Hotel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Hotel _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comFenlerenHotelsappDomainHotel(_cursor);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __HotelPanelColor_enumToString(@NonNull final HotelPanelColor _value) {
    switch (_value) {
      case DARK: return "DARK";
      case WHITE: return "WHITE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private HotelPanelColor __HotelPanelColor_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DARK": return HotelPanelColor.DARK;
      case "WHITE": return HotelPanelColor.WHITE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Hotel __entityCursorConverter_comFenlerenHotelsappDomainHotel(
      @NonNull final Cursor cursor) {
    final Hotel _entity;
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfNameCrs = CursorUtil.getColumnIndex(cursor, "nameCrs");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfTheatre = CursorUtil.getColumnIndex(cursor, "theatre");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(cursor, "brand");
    final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndex(cursor, "checkInTime");
    final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndex(cursor, "checkOutTime");
    final int _cursorIndexOfNotificationMessages = CursorUtil.getColumnIndex(cursor, "notificationMessages");
    final int _cursorIndexOfOverviewPath = CursorUtil.getColumnIndex(cursor, "overviewPath");
    final int _cursorIndexOfUpcomingDate = CursorUtil.getColumnIndex(cursor, "upcomingDate");
    final int _cursorIndexOfTierDiscount = CursorUtil.getColumnIndex(cursor, "tierDiscount");
    final int _cursorIndexOfGlobalSeo = CursorUtil.getColumnIndex(cursor, "globalSeo");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(cursor, "street");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfStateCode = CursorUtil.getColumnIndex(cursor, "stateCode");
    final int _cursorIndexOfZip = CursorUtil.getColumnIndex(cursor, "zip");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfColorBar = CursorUtil.getColumnIndex(cursor, "colorBar");
    final int _cursorIndexOfColorPanel = CursorUtil.getColumnIndex(cursor, "colorPanel");
    final int _cursorIndexOfLogoImageUrl = CursorUtil.getColumnIndex(cursor, "logoImageUrl");
    final int _cursorIndexOfLogoImageAltText = CursorUtil.getColumnIndex(cursor, "logoImageAltText");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfAltText = CursorUtil.getColumnIndex(cursor, "altText");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(cursor, "mimeType");
    final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndex(cursor, "posterUrl");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndex(cursor, "hotelStatusCode");
    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(cursor, "hotelStatusName");
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpNameCrs;
    if (_cursorIndexOfNameCrs == -1) {
      _tmpNameCrs = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNameCrs)) {
        _tmpNameCrs = null;
      } else {
        _tmpNameCrs = cursor.getString(_cursorIndexOfNameCrs);
      }
    }
    final String _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final Theatre _tmpTheatre;
    if (_cursorIndexOfTheatre == -1) {
      _tmpTheatre = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTheatre)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTheatre);
      }
      _tmpTheatre = Converters.toTheatre(_tmp);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
    }
    final BrandType _tmpBrand;
    if (_cursorIndexOfBrand == -1) {
      _tmpBrand = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfBrand)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfBrand);
      }
      _tmpBrand = Converters.toBrandType(_tmp_1);
    }
    final LocalTime _tmpCheckInTime;
    if (_cursorIndexOfCheckInTime == -1) {
      _tmpCheckInTime = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCheckInTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCheckInTime);
      }
      _tmpCheckInTime = Converters.toLocalTime(_tmp_2);
    }
    final LocalTime _tmpCheckOutTime;
    if (_cursorIndexOfCheckOutTime == -1) {
      _tmpCheckOutTime = null;
    } else {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfCheckOutTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfCheckOutTime);
      }
      _tmpCheckOutTime = Converters.toLocalTime(_tmp_3);
    }
    final List<NotificationMessenger> _tmpNotificationMessages;
    if (_cursorIndexOfNotificationMessages == -1) {
      _tmpNotificationMessages = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfNotificationMessages)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfNotificationMessages);
      }
      _tmpNotificationMessages = Converters.toNotificationMessenger(_tmp_4);
    }
    final String _tmpOverviewPath;
    if (_cursorIndexOfOverviewPath == -1) {
      _tmpOverviewPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOverviewPath)) {
        _tmpOverviewPath = null;
      } else {
        _tmpOverviewPath = cursor.getString(_cursorIndexOfOverviewPath);
      }
    }
    final LocalDate _tmpUpcomingDate;
    if (_cursorIndexOfUpcomingDate == -1) {
      _tmpUpcomingDate = null;
    } else {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfUpcomingDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfUpcomingDate);
      }
      _tmpUpcomingDate = Converters.toLocalDate(_tmp_5);
    }
    final Boolean _tmpTierDiscount;
    if (_cursorIndexOfTierDiscount == -1) {
      _tmpTierDiscount = null;
    } else {
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfTierDiscount)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfTierDiscount);
      }
      _tmpTierDiscount = _tmp_6 == null ? null : _tmp_6 != 0;
    }
    final boolean _tmpGlobalSeo;
    if (_cursorIndexOfGlobalSeo == -1) {
      _tmpGlobalSeo = false;
    } else {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfGlobalSeo);
      _tmpGlobalSeo = _tmp_7 != 0;
    }
    final Address _tmpAddress;
    if (!((_cursorIndexOfStreet == -1 || cursor.isNull(_cursorIndexOfStreet)) && (_cursorIndexOfCity == -1 || cursor.isNull(_cursorIndexOfCity)) && (_cursorIndexOfState == -1 || cursor.isNull(_cursorIndexOfState)) && (_cursorIndexOfStateCode == -1 || cursor.isNull(_cursorIndexOfStateCode)) && (_cursorIndexOfZip == -1 || cursor.isNull(_cursorIndexOfZip)) && (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) && (_cursorIndexOfCountryCode == -1 || cursor.isNull(_cursorIndexOfCountryCode)))) {
      final String _tmpStreet;
      if (_cursorIndexOfStreet == -1) {
        _tmpStreet = null;
      } else {
        if (cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(_cursorIndexOfStreet);
        }
      }
      final String _tmpCity;
      if (_cursorIndexOfCity == -1) {
        _tmpCity = null;
      } else {
        if (cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = cursor.getString(_cursorIndexOfCity);
        }
      }
      final String _tmpState;
      if (_cursorIndexOfState == -1) {
        _tmpState = null;
      } else {
        if (cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = cursor.getString(_cursorIndexOfState);
        }
      }
      final String _tmpStateCode;
      if (_cursorIndexOfStateCode == -1) {
        _tmpStateCode = null;
      } else {
        if (cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = cursor.getString(_cursorIndexOfStateCode);
        }
      }
      final String _tmpZip;
      if (_cursorIndexOfZip == -1) {
        _tmpZip = null;
      } else {
        if (cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = cursor.getString(_cursorIndexOfZip);
        }
      }
      final String _tmpCountry;
      if (_cursorIndexOfCountry == -1) {
        _tmpCountry = null;
      } else {
        if (cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = cursor.getString(_cursorIndexOfCountry);
        }
      }
      final String _tmpCountryCode;
      if (_cursorIndexOfCountryCode == -1) {
        _tmpCountryCode = null;
      } else {
        if (cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
        }
      }
      _tmpAddress = new Address(_tmpStreet,_tmpCity,_tmpState,_tmpStateCode,_tmpZip,_tmpCountry,_tmpCountryCode);
    } else {
      _tmpAddress = null;
    }
    final BrandExtension _tmpBrandExtension;
    if (!((_cursorIndexOfColorBar == -1 || cursor.isNull(_cursorIndexOfColorBar)) && (_cursorIndexOfColorPanel == -1 || cursor.isNull(_cursorIndexOfColorPanel)) && (_cursorIndexOfLogoImageUrl == -1 || cursor.isNull(_cursorIndexOfLogoImageUrl)) && (_cursorIndexOfLogoImageAltText == -1 || cursor.isNull(_cursorIndexOfLogoImageAltText)))) {
      final String _tmpColorBar;
      if (_cursorIndexOfColorBar == -1) {
        _tmpColorBar = null;
      } else {
        if (cursor.isNull(_cursorIndexOfColorBar)) {
          _tmpColorBar = null;
        } else {
          _tmpColorBar = cursor.getString(_cursorIndexOfColorBar);
        }
      }
      final HotelPanelColor _tmpColorPanel;
      if (_cursorIndexOfColorPanel == -1) {
        _tmpColorPanel = null;
      } else {
        _tmpColorPanel = __HotelPanelColor_stringToEnum(cursor.getString(_cursorIndexOfColorPanel));
      }
      final String _tmpLogoImageUrl;
      if (_cursorIndexOfLogoImageUrl == -1) {
        _tmpLogoImageUrl = null;
      } else {
        if (cursor.isNull(_cursorIndexOfLogoImageUrl)) {
          _tmpLogoImageUrl = null;
        } else {
          _tmpLogoImageUrl = cursor.getString(_cursorIndexOfLogoImageUrl);
        }
      }
      final String _tmpLogoImageAltText;
      if (_cursorIndexOfLogoImageAltText == -1) {
        _tmpLogoImageAltText = null;
      } else {
        if (cursor.isNull(_cursorIndexOfLogoImageAltText)) {
          _tmpLogoImageAltText = null;
        } else {
          _tmpLogoImageAltText = cursor.getString(_cursorIndexOfLogoImageAltText);
        }
      }
      _tmpBrandExtension = new BrandExtension(_tmpColorBar,_tmpColorPanel,_tmpLogoImageUrl,_tmpLogoImageAltText);
    } else {
      _tmpBrandExtension = null;
    }
    final Coordinate _tmpCoordinates;
    final double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = 0.0;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    final double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = 0.0;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    _tmpCoordinates = new Coordinate(_tmpLongitude,_tmpLatitude);
    final ExternalImage _tmpImage;
    if (!((_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfAltText == -1 || cursor.isNull(_cursorIndexOfAltText)) && (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfPosterUrl == -1 || cursor.isNull(_cursorIndexOfPosterUrl)) && (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)))) {
      final String _tmpUrl;
      if (_cursorIndexOfUrl == -1) {
        _tmpUrl = null;
      } else {
        if (cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
        }
      }
      final String _tmpAltText;
      if (_cursorIndexOfAltText == -1) {
        _tmpAltText = null;
      } else {
        if (cursor.isNull(_cursorIndexOfAltText)) {
          _tmpAltText = null;
        } else {
          _tmpAltText = cursor.getString(_cursorIndexOfAltText);
        }
      }
      final String _tmpMimeType;
      if (_cursorIndexOfMimeType == -1) {
        _tmpMimeType = null;
      } else {
        if (cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
        }
      }
      final String _tmpPosterUrl;
      if (_cursorIndexOfPosterUrl == -1) {
        _tmpPosterUrl = null;
      } else {
        if (cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = cursor.getString(_cursorIndexOfPosterUrl);
        }
      }
      final String _tmpTitle;
      if (_cursorIndexOfTitle == -1) {
        _tmpTitle = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(_cursorIndexOfTitle);
        }
      }
      _tmpImage = new ExternalImage(_tmpUrl,_tmpAltText,_tmpMimeType,_tmpPosterUrl,_tmpTitle);
    } else {
      _tmpImage = null;
    }
    final HotelStatus _tmpHotelStatus;
    if (!((_cursorIndexOfCode_1 == -1 || cursor.isNull(_cursorIndexOfCode_1)) && (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)))) {
      final HotelStatusCode _tmpCode_1;
      if (_cursorIndexOfCode_1 == -1) {
        _tmpCode_1 = null;
      } else {
        final String _tmp_8;
        if (cursor.isNull(_cursorIndexOfCode_1)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = cursor.getString(_cursorIndexOfCode_1);
        }
        _tmpCode_1 = Converters.toHotelStatusCode(_tmp_8);
      }
      final String _tmpName_1;
      if (_cursorIndexOfName_1 == -1) {
        _tmpName_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfName_1)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
        }
      }
      _tmpHotelStatus = new HotelStatus(_tmpCode_1,_tmpName_1);
    } else {
      _tmpHotelStatus = null;
    }
    _entity = new Hotel(_tmpName,_tmpNameCrs,_tmpCode,_tmpAddress,_tmpEmail,_tmpTheatre,_tmpBrandExtension,_tmpPhone,_tmpBrand,_tmpCheckInTime,_tmpCheckOutTime,_tmpNotificationMessages,_tmpCoordinates,_tmpOverviewPath,_tmpImage,_tmpHotelStatus,_tmpUpcomingDate,_tmpTierDiscount,_tmpGlobalSeo);
    return _entity;
  }
}
