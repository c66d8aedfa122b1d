package com.fenleren.hotelsapp.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao;
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao;
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao;
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.HotelsDao;
import com.fenleren.hotelsapp.data.room.dao.HotelsDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.LabelsDao;
import com.fenleren.hotelsapp.data.room.dao.LabelsDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao;
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao;
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao;
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao;
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao;
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao;
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao_Impl;
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao;
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile MoreMenuDao _moreMenuDao;

  private volatile HotelsDao _hotelsDao;

  private volatile CustomerAccountDao _customerAccountDao;

  private volatile SettingsSectionDao _settingsSectionDao;

  private volatile AboutSectionDao _aboutSectionDao;

  private volatile MyBookingsDao _myBookingsDao;

  private volatile LoyaltyCustomerDao _loyaltyCustomerDao;

  private volatile TierRequirementDao _tierRequirementDao;

  private volatile ContactUsMenuDomainDao _contactUsMenuDomainDao;

  private volatile PhoneNumberByCountryDao _phoneNumberByCountryDao;

  private volatile PhoneNumberCallCenterDao _phoneNumberCallCenterDao;

  private volatile LabelsDao _labelsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `moreMenu` (`title` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `link` TEXT, `itemOrder` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Hotels` (`name` TEXT NOT NULL, `nameCrs` TEXT, `code` TEXT NOT NULL, `email` TEXT, `theatre` TEXT NOT NULL, `phone` TEXT, `brand` TEXT NOT NULL, `checkInTime` INTEGER, `checkOutTime` INTEGER, `notificationMessages` TEXT, `overviewPath` TEXT NOT NULL, `upcomingDate` INTEGER, `tierDiscount` INTEGER, `globalSeo` INTEGER NOT NULL, `street` TEXT, `city` TEXT, `state` TEXT, `stateCode` TEXT, `zip` TEXT, `country` TEXT, `countryCode` TEXT, `colorBar` TEXT, `colorPanel` TEXT, `logoImageUrl` TEXT, `logoImageAltText` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `url` TEXT, `altText` TEXT, `mimeType` TEXT, `posterUrl` TEXT, `title` TEXT, `hotelStatusCode` TEXT, `hotelStatusName` TEXT, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customerAccount` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `programType` TEXT, `points` INTEGER, `nights` INTEGER, `stays` INTEGER, `rewardsNumber` TEXT, `tier` TEXT, `tierExpirationDate` TEXT NOT NULL, `frequentGuestNumber` TEXT, `frequentFlyerCode` TEXT, `memberType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsSectionMenu` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsMenu` (`title` TEXT NOT NULL, `titleSection` TEXT, `link` TEXT, `email` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aboutUs` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aboutMenu` (`title` TEXT NOT NULL, `titleSection` TEXT, `link` TEXT, `email` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyBookings` (`bookingId` TEXT NOT NULL, `tmsBookingId` TEXT, `hotelCode` TEXT NOT NULL, `checkInDate` INTEGER NOT NULL, `checkOutDate` INTEGER NOT NULL, `rooms` INTEGER NOT NULL, `state` INTEGER NOT NULL, `bookingType` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `rewardsNumber` TEXT, `adults` INTEGER NOT NULL, `children` INTEGER, PRIMARY KEY(`bookingId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyCustomers` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `title` TEXT, `address` TEXT NOT NULL, `address2` TEXT, `postalCode` TEXT NOT NULL, `city` TEXT NOT NULL, `phone` TEXT NOT NULL, `tier` TEXT, `point` INTEGER, `rewardsNumber` TEXT NOT NULL, `frequentGuestNumber` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `state` TEXT, `programType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `marketingEmailsConsent` INTEGER NOT NULL, `memberType` TEXT NOT NULL, `memberId` INTEGER NOT NULL, `isProfileCompleted` INTEGER NOT NULL, `isTravelAgent` INTEGER NOT NULL, `iata` TEXT, `isHasFNBOCard` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TierRequirement` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `minStays` INTEGER NOT NULL, `minNights` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contactUsMenu` (`title` TEXT NOT NULL, `type` TEXT NOT NULL, `pageURL` TEXT, `icon` TEXT NOT NULL, `link` TEXT, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumbersByCountry` (`topic` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, PRIMARY KEY(`topic`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumberCallCenter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` TEXT NOT NULL, `selected` INTEGER NOT NULL, `suffixText` TEXT, `countryCode` TEXT, `languageCode` TEXT, `countryName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`language` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1da20cd244313a5420bd8172d6d1a6a9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `moreMenu`");
        db.execSQL("DROP TABLE IF EXISTS `Hotels`");
        db.execSQL("DROP TABLE IF EXISTS `customerAccount`");
        db.execSQL("DROP TABLE IF EXISTS `SettingsSectionMenu`");
        db.execSQL("DROP TABLE IF EXISTS `SettingsMenu`");
        db.execSQL("DROP TABLE IF EXISTS `aboutUs`");
        db.execSQL("DROP TABLE IF EXISTS `aboutMenu`");
        db.execSQL("DROP TABLE IF EXISTS `MyBookings`");
        db.execSQL("DROP TABLE IF EXISTS `LoyaltyCustomers`");
        db.execSQL("DROP TABLE IF EXISTS `TierRequirement`");
        db.execSQL("DROP TABLE IF EXISTS `contactUsMenu`");
        db.execSQL("DROP TABLE IF EXISTS `PhoneNumbersByCountry`");
        db.execSQL("DROP TABLE IF EXISTS `PhoneNumberCallCenter`");
        db.execSQL("DROP TABLE IF EXISTS `labels`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMoreMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsMoreMenu.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreMenu.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreMenu.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreMenu.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreMenu.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoreMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoreMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoreMenu = new TableInfo("moreMenu", _columnsMoreMenu, _foreignKeysMoreMenu, _indicesMoreMenu);
        final TableInfo _existingMoreMenu = TableInfo.read(db, "moreMenu");
        if (!_infoMoreMenu.equals(_existingMoreMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "moreMenu(com.fenleren.hotelsapp.domain.MoreMenu).\n"
                  + " Expected:\n" + _infoMoreMenu + "\n"
                  + " Found:\n" + _existingMoreMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsHotels = new HashMap<String, TableInfo.Column>(34);
        _columnsHotels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("nameCrs", new TableInfo.Column("nameCrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("theatre", new TableInfo.Column("theatre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("checkInTime", new TableInfo.Column("checkInTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("checkOutTime", new TableInfo.Column("checkOutTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("notificationMessages", new TableInfo.Column("notificationMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("overviewPath", new TableInfo.Column("overviewPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("upcomingDate", new TableInfo.Column("upcomingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("tierDiscount", new TableInfo.Column("tierDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("globalSeo", new TableInfo.Column("globalSeo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("colorBar", new TableInfo.Column("colorBar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("colorPanel", new TableInfo.Column("colorPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("logoImageUrl", new TableInfo.Column("logoImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("logoImageAltText", new TableInfo.Column("logoImageAltText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("altText", new TableInfo.Column("altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("hotelStatusCode", new TableInfo.Column("hotelStatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotels.put("hotelStatusName", new TableInfo.Column("hotelStatusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotels = new TableInfo("Hotels", _columnsHotels, _foreignKeysHotels, _indicesHotels);
        final TableInfo _existingHotels = TableInfo.read(db, "Hotels");
        if (!_infoHotels.equals(_existingHotels)) {
          return new RoomOpenHelper.ValidationResult(false, "Hotels(com.fenleren.hotelsapp.domain.Hotel).\n"
                  + " Expected:\n" + _infoHotels + "\n"
                  + " Found:\n" + _existingHotels);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerAccount = new HashMap<String, TableInfo.Column>(13);
        _columnsCustomerAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("programType", new TableInfo.Column("programType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("nights", new TableInfo.Column("nights", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("stays", new TableInfo.Column("stays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("rewardsNumber", new TableInfo.Column("rewardsNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("tierExpirationDate", new TableInfo.Column("tierExpirationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("frequentGuestNumber", new TableInfo.Column("frequentGuestNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("frequentFlyerCode", new TableInfo.Column("frequentFlyerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("memberType", new TableInfo.Column("memberType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAccount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerAccount = new TableInfo("customerAccount", _columnsCustomerAccount, _foreignKeysCustomerAccount, _indicesCustomerAccount);
        final TableInfo _existingCustomerAccount = TableInfo.read(db, "customerAccount");
        if (!_infoCustomerAccount.equals(_existingCustomerAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "customerAccount(com.fenleren.hotelsapp.domain.CustomerAccount).\n"
                  + " Expected:\n" + _infoCustomerAccount + "\n"
                  + " Found:\n" + _existingCustomerAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsSectionMenu = new HashMap<String, TableInfo.Column>(1);
        _columnsSettingsSectionMenu.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsSectionMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsSectionMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsSectionMenu = new TableInfo("SettingsSectionMenu", _columnsSettingsSectionMenu, _foreignKeysSettingsSectionMenu, _indicesSettingsSectionMenu);
        final TableInfo _existingSettingsSectionMenu = TableInfo.read(db, "SettingsSectionMenu");
        if (!_infoSettingsSectionMenu.equals(_existingSettingsSectionMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingsSectionMenu(com.fenleren.hotelsapp.data.room.entity.SettingsSectionMenu).\n"
                  + " Expected:\n" + _infoSettingsSectionMenu + "\n"
                  + " Found:\n" + _existingSettingsSectionMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsSettingsMenu.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsMenu.put("titleSection", new TableInfo.Column("titleSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsMenu.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsMenu.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsMenu.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsMenu = new TableInfo("SettingsMenu", _columnsSettingsMenu, _foreignKeysSettingsMenu, _indicesSettingsMenu);
        final TableInfo _existingSettingsMenu = TableInfo.read(db, "SettingsMenu");
        if (!_infoSettingsMenu.equals(_existingSettingsMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingsMenu(com.fenleren.hotelsapp.domain.SettingsMenu).\n"
                  + " Expected:\n" + _infoSettingsMenu + "\n"
                  + " Found:\n" + _existingSettingsMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsAboutUs = new HashMap<String, TableInfo.Column>(1);
        _columnsAboutUs.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutUs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutUs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutUs = new TableInfo("aboutUs", _columnsAboutUs, _foreignKeysAboutUs, _indicesAboutUs);
        final TableInfo _existingAboutUs = TableInfo.read(db, "aboutUs");
        if (!_infoAboutUs.equals(_existingAboutUs)) {
          return new RoomOpenHelper.ValidationResult(false, "aboutUs(com.fenleren.hotelsapp.data.room.entity.AboutSectionMenu).\n"
                  + " Expected:\n" + _infoAboutUs + "\n"
                  + " Found:\n" + _existingAboutUs);
        }
        final HashMap<String, TableInfo.Column> _columnsAboutMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsAboutMenu.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutMenu.put("titleSection", new TableInfo.Column("titleSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutMenu.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutMenu.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutMenu.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutMenu = new TableInfo("aboutMenu", _columnsAboutMenu, _foreignKeysAboutMenu, _indicesAboutMenu);
        final TableInfo _existingAboutMenu = TableInfo.read(db, "aboutMenu");
        if (!_infoAboutMenu.equals(_existingAboutMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "aboutMenu(com.fenleren.hotelsapp.domain.AboutMenu).\n"
                  + " Expected:\n" + _infoAboutMenu + "\n"
                  + " Found:\n" + _existingAboutMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsMyBookings = new HashMap<String, TableInfo.Column>(13);
        _columnsMyBookings.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("tmsBookingId", new TableInfo.Column("tmsBookingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("hotelCode", new TableInfo.Column("hotelCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("checkInDate", new TableInfo.Column("checkInDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("checkOutDate", new TableInfo.Column("checkOutDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("rooms", new TableInfo.Column("rooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("bookingType", new TableInfo.Column("bookingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("rewardsNumber", new TableInfo.Column("rewardsNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("children", new TableInfo.Column("children", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyBookings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyBookings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyBookings = new TableInfo("MyBookings", _columnsMyBookings, _foreignKeysMyBookings, _indicesMyBookings);
        final TableInfo _existingMyBookings = TableInfo.read(db, "MyBookings");
        if (!_infoMyBookings.equals(_existingMyBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "MyBookings(com.fenleren.hotelsapp.domain.MyBooking).\n"
                  + " Expected:\n" + _infoMyBookings + "\n"
                  + " Found:\n" + _existingMyBookings);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyCustomers = new HashMap<String, TableInfo.Column>(25);
        _columnsLoyaltyCustomers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("point", new TableInfo.Column("point", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("rewardsNumber", new TableInfo.Column("rewardsNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("frequentGuestNumber", new TableInfo.Column("frequentGuestNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("programType", new TableInfo.Column("programType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("marketingEmailsConsent", new TableInfo.Column("marketingEmailsConsent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("memberType", new TableInfo.Column("memberType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("isProfileCompleted", new TableInfo.Column("isProfileCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("isTravelAgent", new TableInfo.Column("isTravelAgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("iata", new TableInfo.Column("iata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCustomers.put("isHasFNBOCard", new TableInfo.Column("isHasFNBOCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyCustomers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyCustomers = new TableInfo("LoyaltyCustomers", _columnsLoyaltyCustomers, _foreignKeysLoyaltyCustomers, _indicesLoyaltyCustomers);
        final TableInfo _existingLoyaltyCustomers = TableInfo.read(db, "LoyaltyCustomers");
        if (!_infoLoyaltyCustomers.equals(_existingLoyaltyCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyCustomers(com.fenleren.hotelsapp.domain.LoyaltyCustomer).\n"
                  + " Expected:\n" + _infoLoyaltyCustomers + "\n"
                  + " Found:\n" + _existingLoyaltyCustomers);
        }
        final HashMap<String, TableInfo.Column> _columnsTierRequirement = new HashMap<String, TableInfo.Column>(4);
        _columnsTierRequirement.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTierRequirement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTierRequirement.put("minStays", new TableInfo.Column("minStays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTierRequirement.put("minNights", new TableInfo.Column("minNights", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTierRequirement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTierRequirement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTierRequirement = new TableInfo("TierRequirement", _columnsTierRequirement, _foreignKeysTierRequirement, _indicesTierRequirement);
        final TableInfo _existingTierRequirement = TableInfo.read(db, "TierRequirement");
        if (!_infoTierRequirement.equals(_existingTierRequirement)) {
          return new RoomOpenHelper.ValidationResult(false, "TierRequirement(com.fenleren.hotelsapp.domain.TierRequirement).\n"
                  + " Expected:\n" + _infoTierRequirement + "\n"
                  + " Found:\n" + _existingTierRequirement);
        }
        final HashMap<String, TableInfo.Column> _columnsContactUsMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsContactUsMenu.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactUsMenu.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactUsMenu.put("pageURL", new TableInfo.Column("pageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactUsMenu.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactUsMenu.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactUsMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactUsMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactUsMenu = new TableInfo("contactUsMenu", _columnsContactUsMenu, _foreignKeysContactUsMenu, _indicesContactUsMenu);
        final TableInfo _existingContactUsMenu = TableInfo.read(db, "contactUsMenu");
        if (!_infoContactUsMenu.equals(_existingContactUsMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "contactUsMenu(com.fenleren.hotelsapp.domain.ContactUsMenu).\n"
                  + " Expected:\n" + _infoContactUsMenu + "\n"
                  + " Found:\n" + _existingContactUsMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneNumbersByCountry = new HashMap<String, TableInfo.Column>(2);
        _columnsPhoneNumbersByCountry.put("topic", new TableInfo.Column("topic", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumbersByCountry.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneNumbersByCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneNumbersByCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneNumbersByCountry = new TableInfo("PhoneNumbersByCountry", _columnsPhoneNumbersByCountry, _foreignKeysPhoneNumbersByCountry, _indicesPhoneNumbersByCountry);
        final TableInfo _existingPhoneNumbersByCountry = TableInfo.read(db, "PhoneNumbersByCountry");
        if (!_infoPhoneNumbersByCountry.equals(_existingPhoneNumbersByCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneNumbersByCountry(com.fenleren.hotelsapp.domain.PhoneNumbersByCountry).\n"
                  + " Expected:\n" + _infoPhoneNumbersByCountry + "\n"
                  + " Found:\n" + _existingPhoneNumbersByCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneNumberCallCenter = new HashMap<String, TableInfo.Column>(7);
        _columnsPhoneNumberCallCenter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberCallCenter.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberCallCenter.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberCallCenter.put("suffixText", new TableInfo.Column("suffixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberCallCenter.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberCallCenter.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberCallCenter.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneNumberCallCenter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneNumberCallCenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneNumberCallCenter = new TableInfo("PhoneNumberCallCenter", _columnsPhoneNumberCallCenter, _foreignKeysPhoneNumberCallCenter, _indicesPhoneNumberCallCenter);
        final TableInfo _existingPhoneNumberCallCenter = TableInfo.read(db, "PhoneNumberCallCenter");
        if (!_infoPhoneNumberCallCenter.equals(_existingPhoneNumberCallCenter)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneNumberCallCenter(com.fenleren.hotelsapp.domain.PhoneNumberCallCenter).\n"
                  + " Expected:\n" + _infoPhoneNumberCallCenter + "\n"
                  + " Found:\n" + _existingPhoneNumberCallCenter);
        }
        final HashMap<String, TableInfo.Column> _columnsLabels = new HashMap<String, TableInfo.Column>(4);
        _columnsLabels.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabels = new TableInfo("labels", _columnsLabels, _foreignKeysLabels, _indicesLabels);
        final TableInfo _existingLabels = TableInfo.read(db, "labels");
        if (!_infoLabels.equals(_existingLabels)) {
          return new RoomOpenHelper.ValidationResult(false, "labels(com.fenleren.hotelsapp.domain.Labels).\n"
                  + " Expected:\n" + _infoLabels + "\n"
                  + " Found:\n" + _existingLabels);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1da20cd244313a5420bd8172d6d1a6a9", "e78cd7fd0dbe32623a2177757dcfeeb9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "moreMenu","Hotels","customerAccount","SettingsSectionMenu","SettingsMenu","aboutUs","aboutMenu","MyBookings","LoyaltyCustomers","TierRequirement","contactUsMenu","PhoneNumbersByCountry","PhoneNumberCallCenter","labels");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `moreMenu`");
      _db.execSQL("DELETE FROM `Hotels`");
      _db.execSQL("DELETE FROM `customerAccount`");
      _db.execSQL("DELETE FROM `SettingsSectionMenu`");
      _db.execSQL("DELETE FROM `SettingsMenu`");
      _db.execSQL("DELETE FROM `aboutUs`");
      _db.execSQL("DELETE FROM `aboutMenu`");
      _db.execSQL("DELETE FROM `MyBookings`");
      _db.execSQL("DELETE FROM `LoyaltyCustomers`");
      _db.execSQL("DELETE FROM `TierRequirement`");
      _db.execSQL("DELETE FROM `contactUsMenu`");
      _db.execSQL("DELETE FROM `PhoneNumbersByCountry`");
      _db.execSQL("DELETE FROM `PhoneNumberCallCenter`");
      _db.execSQL("DELETE FROM `labels`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MoreMenuDao.class, MoreMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotelsDao.class, HotelsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerAccountDao.class, CustomerAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsSectionDao.class, SettingsSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AboutSectionDao.class, AboutSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyBookingsDao.class, MyBookingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCustomerDao.class, LoyaltyCustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TierRequirementDao.class, TierRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactUsMenuDomainDao.class, ContactUsMenuDomainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneNumberByCountryDao.class, PhoneNumberByCountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneNumberCallCenterDao.class, PhoneNumberCallCenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabelsDao.class, LabelsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MoreMenuDao moreMenuDao() {
    if (_moreMenuDao != null) {
      return _moreMenuDao;
    } else {
      synchronized(this) {
        if(_moreMenuDao == null) {
          _moreMenuDao = new MoreMenuDao_Impl(this);
        }
        return _moreMenuDao;
      }
    }
  }

  @Override
  public HotelsDao hotelsDao() {
    if (_hotelsDao != null) {
      return _hotelsDao;
    } else {
      synchronized(this) {
        if(_hotelsDao == null) {
          _hotelsDao = new HotelsDao_Impl(this);
        }
        return _hotelsDao;
      }
    }
  }

  @Override
  public CustomerAccountDao customerAccountDao() {
    if (_customerAccountDao != null) {
      return _customerAccountDao;
    } else {
      synchronized(this) {
        if(_customerAccountDao == null) {
          _customerAccountDao = new CustomerAccountDao_Impl(this);
        }
        return _customerAccountDao;
      }
    }
  }

  @Override
  public SettingsSectionDao settingsSectionDao() {
    if (_settingsSectionDao != null) {
      return _settingsSectionDao;
    } else {
      synchronized(this) {
        if(_settingsSectionDao == null) {
          _settingsSectionDao = new SettingsSectionDao_Impl(this);
        }
        return _settingsSectionDao;
      }
    }
  }

  @Override
  public AboutSectionDao aboutSectionDao() {
    if (_aboutSectionDao != null) {
      return _aboutSectionDao;
    } else {
      synchronized(this) {
        if(_aboutSectionDao == null) {
          _aboutSectionDao = new AboutSectionDao_Impl(this);
        }
        return _aboutSectionDao;
      }
    }
  }

  @Override
  public MyBookingsDao myBookingsDao() {
    if (_myBookingsDao != null) {
      return _myBookingsDao;
    } else {
      synchronized(this) {
        if(_myBookingsDao == null) {
          _myBookingsDao = new MyBookingsDao_Impl(this);
        }
        return _myBookingsDao;
      }
    }
  }

  @Override
  public LoyaltyCustomerDao loyaltyCustomerDao() {
    if (_loyaltyCustomerDao != null) {
      return _loyaltyCustomerDao;
    } else {
      synchronized(this) {
        if(_loyaltyCustomerDao == null) {
          _loyaltyCustomerDao = new LoyaltyCustomerDao_Impl(this);
        }
        return _loyaltyCustomerDao;
      }
    }
  }

  @Override
  public TierRequirementDao tierRequirementDao() {
    if (_tierRequirementDao != null) {
      return _tierRequirementDao;
    } else {
      synchronized(this) {
        if(_tierRequirementDao == null) {
          _tierRequirementDao = new TierRequirementDao_Impl(this);
        }
        return _tierRequirementDao;
      }
    }
  }

  @Override
  public ContactUsMenuDomainDao contactUsMenuDomainDao() {
    if (_contactUsMenuDomainDao != null) {
      return _contactUsMenuDomainDao;
    } else {
      synchronized(this) {
        if(_contactUsMenuDomainDao == null) {
          _contactUsMenuDomainDao = new ContactUsMenuDomainDao_Impl(this);
        }
        return _contactUsMenuDomainDao;
      }
    }
  }

  @Override
  public PhoneNumberByCountryDao phoneNumberByCountryDao() {
    if (_phoneNumberByCountryDao != null) {
      return _phoneNumberByCountryDao;
    } else {
      synchronized(this) {
        if(_phoneNumberByCountryDao == null) {
          _phoneNumberByCountryDao = new PhoneNumberByCountryDao_Impl(this);
        }
        return _phoneNumberByCountryDao;
      }
    }
  }

  @Override
  public PhoneNumberCallCenterDao phoneNumberCallCenterDao() {
    if (_phoneNumberCallCenterDao != null) {
      return _phoneNumberCallCenterDao;
    } else {
      synchronized(this) {
        if(_phoneNumberCallCenterDao == null) {
          _phoneNumberCallCenterDao = new PhoneNumberCallCenterDao_Impl(this);
        }
        return _phoneNumberCallCenterDao;
      }
    }
  }

  @Override
  public LabelsDao labelsDao() {
    if (_labelsDao != null) {
      return _labelsDao;
    } else {
      synchronized(this) {
        if(_labelsDao == null) {
          _labelsDao = new LabelsDao_Impl(this);
        }
        return _labelsDao;
      }
    }
  }
}
