package com.fenleren.hotelsapp.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenleren.hotelsapp.data.room.entity.SettingsSectionMenu;
import com.fenleren.hotelsapp.domain.SettingsMenu;
import com.fenleren.hotelsapp.domain.SettingsMenuType;
import com.fenleren.hotelsapp.domain.SettingsSection;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsSectionDao_Impl implements SettingsSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingsSectionMenu> __insertionAdapterOfSettingsSectionMenu;

  private final EntityInsertionAdapter<SettingsMenu> __insertionAdapterOfSettingsMenu;

  private final SharedSQLiteStatement __preparedStmtOfClearSection;

  private final SharedSQLiteStatement __preparedStmtOfClearSettingsMenu;

  public SettingsSectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsSectionMenu = new EntityInsertionAdapter<SettingsSectionMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SettingsSectionMenu` (`title`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingsSectionMenu entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
      }
    };
    this.__insertionAdapterOfSettingsMenu = new EntityInsertionAdapter<SettingsMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SettingsMenu` (`title`,`titleSection`,`link`,`email`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingsMenu entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getTitleSection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleSection());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        statement.bindString(5, __SettingsMenuType_enumToString(entity.getType()));
      }
    };
    this.__preparedStmtOfClearSection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SettingsSectionMenu";
        return _query;
      }
    };
    this.__preparedStmtOfClearSettingsMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SettingsMenu";
        return _query;
      }
    };
  }

  @Override
  public Object insertSection(final SettingsSectionMenu settingsSection,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsSectionMenu.insert(settingsSection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSettingsMenu(final SettingsMenu settingsMenu,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsMenu.insert(settingsMenu);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSection(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSection.acquire();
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
          __preparedStmtOfClearSection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSettingsMenu(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSettingsMenu.acquire();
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
          __preparedStmtOfClearSettingsMenu.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SettingsSection>> getAllSettingsSections() {
    final String _sql = "SELECT * FROM SettingsSectionMenu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SettingsMenu",
        "SettingsSectionMenu"}, true, new Callable<List<SettingsSection>>() {
      @Override
      @Nullable
      public List<SettingsSection> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final ArrayMap<String, ArrayList<SettingsMenu>> _collectionMenuOptions = new ArrayMap<String, ArrayList<SettingsMenu>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey != null) {
                if (!_collectionMenuOptions.containsKey(_tmpKey)) {
                  _collectionMenuOptions.put(_tmpKey, new ArrayList<SettingsMenu>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipSettingsMenuAscomFenlerenHotelsappDomainSettingsMenu(_collectionMenuOptions);
            final List<SettingsSection> _result = new ArrayList<SettingsSection>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SettingsSection _item;
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final ArrayList<SettingsMenu> _tmpMenuOptionsCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey_1 != null) {
                _tmpMenuOptionsCollection = _collectionMenuOptions.get(_tmpKey_1);
              } else {
                _tmpMenuOptionsCollection = new ArrayList<SettingsMenu>();
              }
              _item = new SettingsSection(_tmpTitle,_tmpMenuOptionsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllSettingsSectionsSuspending(
      final Continuation<? super List<SettingsSection>> $completion) {
    final String _sql = "SELECT * FROM SettingsSectionMenu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SettingsSection>>() {
      @Override
      @NonNull
      public List<SettingsSection> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final ArrayMap<String, ArrayList<SettingsMenu>> _collectionMenuOptions = new ArrayMap<String, ArrayList<SettingsMenu>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey != null) {
                if (!_collectionMenuOptions.containsKey(_tmpKey)) {
                  _collectionMenuOptions.put(_tmpKey, new ArrayList<SettingsMenu>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipSettingsMenuAscomFenlerenHotelsappDomainSettingsMenu(_collectionMenuOptions);
            final List<SettingsSection> _result = new ArrayList<SettingsSection>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SettingsSection _item;
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final ArrayList<SettingsMenu> _tmpMenuOptionsCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey_1 != null) {
                _tmpMenuOptionsCollection = _collectionMenuOptions.get(_tmpKey_1);
              } else {
                _tmpMenuOptionsCollection = new ArrayList<SettingsMenu>();
              }
              _item = new SettingsSection(_tmpTitle,_tmpMenuOptionsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public SettingsSection getSettingsSection(final String title) {
    final String _sql = "SELECT * FROM SettingsSectionMenu WHERE title == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final ArrayMap<String, ArrayList<SettingsMenu>> _collectionMenuOptions = new ArrayMap<String, ArrayList<SettingsMenu>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_tmpKey != null) {
          if (!_collectionMenuOptions.containsKey(_tmpKey)) {
            _collectionMenuOptions.put(_tmpKey, new ArrayList<SettingsMenu>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipSettingsMenuAscomFenlerenHotelsappDomainSettingsMenu(_collectionMenuOptions);
      final SettingsSection _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ArrayList<SettingsMenu> _tmpMenuOptionsCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_tmpKey_1 != null) {
          _tmpMenuOptionsCollection = _collectionMenuOptions.get(_tmpKey_1);
        } else {
          _tmpMenuOptionsCollection = new ArrayList<SettingsMenu>();
        }
        _result = new SettingsSection(_tmpTitle,_tmpMenuOptionsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SettingsMenu> getSettingsMenuList(final String title) {
    final String _sql = "SELECT * FROM SettingsMenu where titleSection == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleSection = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSection");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SettingsMenu> _result = new ArrayList<SettingsMenu>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SettingsMenu _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleSection;
        if (_cursor.isNull(_cursorIndexOfTitleSection)) {
          _tmpTitleSection = null;
        } else {
          _tmpTitleSection = _cursor.getString(_cursorIndexOfTitleSection);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final SettingsMenuType _tmpType;
        _tmpType = __SettingsMenuType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _item = new SettingsMenu(_tmpTitle,_tmpTitleSection,_tmpLink,_tmpEmail,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object saveSettingsMenuList(final List<SettingsMenu> settingsMenuList,
      final Continuation<? super Unit> $completion) {
    return SettingsSectionDao.DefaultImpls.saveSettingsMenuList(SettingsSectionDao_Impl.this, settingsMenuList, $completion);
  }

  @Override
  public Object saveSettingsSectionList(final List<SettingsSection> settingsSectionList,
      final Continuation<? super Unit> $completion) {
    return SettingsSectionDao.DefaultImpls.saveSettingsSectionList(SettingsSectionDao_Impl.this, settingsSectionList, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __SettingsMenuType_enumToString(@NonNull final SettingsMenuType _value) {
    switch (_value) {
      case FEEDBACK: return "FEEDBACK";
      case VERSION: return "VERSION";
      case CURRENCY: return "CURRENCY";
      case LANGUAGE: return "LANGUAGE";
      case DISTANCE: return "DISTANCE";
      case NOTIFICATION: return "NOTIFICATION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private SettingsMenuType __SettingsMenuType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FEEDBACK": return SettingsMenuType.FEEDBACK;
      case "VERSION": return SettingsMenuType.VERSION;
      case "CURRENCY": return SettingsMenuType.CURRENCY;
      case "LANGUAGE": return SettingsMenuType.LANGUAGE;
      case "DISTANCE": return SettingsMenuType.DISTANCE;
      case "NOTIFICATION": return SettingsMenuType.NOTIFICATION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipSettingsMenuAscomFenlerenHotelsappDomainSettingsMenu(
      @NonNull final ArrayMap<String, ArrayList<SettingsMenu>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSettingsMenuAscomFenlerenHotelsappDomainSettingsMenu(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `title`,`titleSection`,`link`,`email`,`type` FROM `SettingsMenu` WHERE `titleSection` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "titleSection");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTitle = 0;
      final int _cursorIndexOfTitleSection = 1;
      final int _cursorIndexOfLink = 2;
      final int _cursorIndexOfEmail = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<SettingsMenu> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SettingsMenu _item_1;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleSection;
            if (_cursor.isNull(_cursorIndexOfTitleSection)) {
              _tmpTitleSection = null;
            } else {
              _tmpTitleSection = _cursor.getString(_cursorIndexOfTitleSection);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final SettingsMenuType _tmpType;
            _tmpType = __SettingsMenuType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item_1 = new SettingsMenu(_tmpTitle,_tmpTitleSection,_tmpLink,_tmpEmail,_tmpType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
