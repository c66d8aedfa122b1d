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
import com.fenleren.hotelsapp.data.converter.Converters;
import com.fenleren.hotelsapp.data.room.entity.AboutSectionMenu;
import com.fenleren.hotelsapp.domain.AboutMenu;
import com.fenleren.hotelsapp.domain.AboutMenuType;
import com.fenleren.hotelsapp.domain.AboutSection;
import java.lang.Class;
import java.lang.Exception;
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
public final class AboutSectionDao_Impl implements AboutSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AboutMenu> __insertionAdapterOfAboutMenu;

  private final EntityInsertionAdapter<AboutSectionMenu> __insertionAdapterOfAboutSectionMenu;

  private final SharedSQLiteStatement __preparedStmtOfClearAboutMenu;

  private final SharedSQLiteStatement __preparedStmtOfClearSection;

  public AboutSectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAboutMenu = new EntityInsertionAdapter<AboutMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `aboutMenu` (`title`,`titleSection`,`link`,`email`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AboutMenu entity) {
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
        final String _tmp = Converters.fromAboutMenuType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAboutSectionMenu = new EntityInsertionAdapter<AboutSectionMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `aboutUs` (`title`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AboutSectionMenu entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
      }
    };
    this.__preparedStmtOfClearAboutMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM aboutMenu";
        return _query;
      }
    };
    this.__preparedStmtOfClearSection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM aboutUs";
        return _query;
      }
    };
  }

  @Override
  public Object insertAboutMenu(final AboutMenu aboutMenu,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAboutMenu.insert(aboutMenu);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSection(final AboutSectionMenu aboutSection,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAboutSectionMenu.insert(aboutSection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAboutMenu(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAboutMenu.acquire();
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
          __preparedStmtOfClearAboutMenu.release(_stmt);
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
  public List<AboutMenu> getAboutMenuList(final String title) {
    final String _sql = "select * from aboutMenu where titleSection =?";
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
      final List<AboutMenu> _result = new ArrayList<AboutMenu>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AboutMenu _item;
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
        final AboutMenuType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = Converters.toAboutMenuType(_tmp);
        _item = new AboutMenu(_tmpTitle,_tmpTitleSection,_tmpLink,_tmpEmail,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AboutSection getAboutSection(final String title) {
    final String _sql = "select * from aboutUs where title =?";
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
      final ArrayMap<String, ArrayList<AboutMenu>> _collectionMenuOptions = new ArrayMap<String, ArrayList<AboutMenu>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_tmpKey != null) {
          if (!_collectionMenuOptions.containsKey(_tmpKey)) {
            _collectionMenuOptions.put(_tmpKey, new ArrayList<AboutMenu>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipaboutMenuAscomFenlerenHotelsappDomainAboutMenu(_collectionMenuOptions);
      final AboutSection _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ArrayList<AboutMenu> _tmpMenuOptionsCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_tmpKey_1 != null) {
          _tmpMenuOptionsCollection = _collectionMenuOptions.get(_tmpKey_1);
        } else {
          _tmpMenuOptionsCollection = new ArrayList<AboutMenu>();
        }
        _result = new AboutSection(_tmpTitle,_tmpMenuOptionsCollection);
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
  public LiveData<List<AboutSection>> getAllAboutSections() {
    final String _sql = "select * from aboutUs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"aboutMenu",
        "aboutUs"}, false, new Callable<List<AboutSection>>() {
      @Override
      @Nullable
      public List<AboutSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final ArrayMap<String, ArrayList<AboutMenu>> _collectionMenuOptions = new ArrayMap<String, ArrayList<AboutMenu>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_tmpKey != null) {
              if (!_collectionMenuOptions.containsKey(_tmpKey)) {
                _collectionMenuOptions.put(_tmpKey, new ArrayList<AboutMenu>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipaboutMenuAscomFenlerenHotelsappDomainAboutMenu(_collectionMenuOptions);
          final List<AboutSection> _result = new ArrayList<AboutSection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AboutSection _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ArrayList<AboutMenu> _tmpMenuOptionsCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_tmpKey_1 != null) {
              _tmpMenuOptionsCollection = _collectionMenuOptions.get(_tmpKey_1);
            } else {
              _tmpMenuOptionsCollection = new ArrayList<AboutMenu>();
            }
            _item = new AboutSection(_tmpTitle,_tmpMenuOptionsCollection);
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

  @Override
  public Object getAllAboutSectionsSuspending(
      final Continuation<? super List<AboutSection>> $completion) {
    final String _sql = "select * from aboutUs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AboutSection>>() {
      @Override
      @NonNull
      public List<AboutSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final ArrayMap<String, ArrayList<AboutMenu>> _collectionMenuOptions = new ArrayMap<String, ArrayList<AboutMenu>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_tmpKey != null) {
              if (!_collectionMenuOptions.containsKey(_tmpKey)) {
                _collectionMenuOptions.put(_tmpKey, new ArrayList<AboutMenu>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipaboutMenuAscomFenlerenHotelsappDomainAboutMenu(_collectionMenuOptions);
          final List<AboutSection> _result = new ArrayList<AboutSection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AboutSection _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ArrayList<AboutMenu> _tmpMenuOptionsCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_tmpKey_1 != null) {
              _tmpMenuOptionsCollection = _collectionMenuOptions.get(_tmpKey_1);
            } else {
              _tmpMenuOptionsCollection = new ArrayList<AboutMenu>();
            }
            _item = new AboutSection(_tmpTitle,_tmpMenuOptionsCollection);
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
  public Object saveAboutMenuList(final List<AboutMenu> aboutMenuList,
      final Continuation<? super Unit> $completion) {
    return AboutSectionDao.DefaultImpls.saveAboutMenuList(AboutSectionDao_Impl.this, aboutMenuList, $completion);
  }

  @Override
  public Object saveAboutSectionList(final List<AboutSection> aboutSectionList,
      final Continuation<? super Unit> $completion) {
    return AboutSectionDao.DefaultImpls.saveAboutSectionList(AboutSectionDao_Impl.this, aboutSectionList, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipaboutMenuAscomFenlerenHotelsappDomainAboutMenu(
      @NonNull final ArrayMap<String, ArrayList<AboutMenu>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipaboutMenuAscomFenlerenHotelsappDomainAboutMenu(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `title`,`titleSection`,`link`,`email`,`type` FROM `aboutMenu` WHERE `titleSection` IN (");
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
          final ArrayList<AboutMenu> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AboutMenu _item_1;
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
            final AboutMenuType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = Converters.toAboutMenuType(_tmp);
            _item_1 = new AboutMenu(_tmpTitle,_tmpTitleSection,_tmpLink,_tmpEmail,_tmpType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
