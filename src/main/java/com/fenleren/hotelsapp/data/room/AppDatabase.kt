/*
 * Declares the Room database at schema version 16 over fourteen entity classes, with one abstract
 * accessor for each of twelve DAOs and Converters registered for non-primitive field types.
 * Alongside it sit Migration objects, each moving the schema from one version to the next with raw
 * SQL. Room runs the migration whose start version matches the on-device schema, chaining steps in
 * ascending order. Three patterns appear: ADD COLUMN keeps rows, a temp-table copy keeps rows
 * while reshaping a table, and drop-and-recreate leaves the table empty.
 */
package com.fenleren.hotelsapp.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenleren.hotelsapp.data.converter.Converters
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao
import com.fenleren.hotelsapp.data.room.dao.HotelsDao
import com.fenleren.hotelsapp.data.room.dao.LabelsDao
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao
import com.fenleren.hotelsapp.data.room.entity.AboutSectionMenu
import com.fenleren.hotelsapp.data.room.entity.SettingsSectionMenu
import com.fenleren.hotelsapp.domain.AboutMenu
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Labels
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.MyBooking
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry
import com.fenleren.hotelsapp.domain.SettingsMenu
import com.fenleren.hotelsapp.domain.TierRequirement
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
/**
 * version must equal the end version of the last migration step. Changing any listed entity's
 * columns without raising it and adding a matching Migration makes Room fail schema validation
 * when the database opens. exportSchema = false means no schema JSON is written at build time.
 */
@Database(
    entities = [
        MoreMenu::class, Hotel::class, CustomerAccount::class, SettingsSectionMenu::class, SettingsMenu::class,
        AboutSectionMenu::class, AboutMenu::class, MyBooking::class, LoyaltyCustomer::class, TierRequirement::class,
        ContactUsMenu::class, PhoneNumbersByCountry::class, PhoneNumberCallCenter::class, Labels::class,
    ],
    version = 16,
    exportSchema = false,
)
/**
 * Entity fields whose types SQLite cannot store directly are converted by Converters; this is why
 * columns such as phoneNumbers appear as plain TEXT in the migration SQL.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun moreMenuDao(): MoreMenuDao
    abstract fun hotelsDao(): HotelsDao
    abstract fun customerAccountDao(): CustomerAccountDao
    abstract fun settingsSectionDao(): SettingsSectionDao
    abstract fun aboutSectionDao(): AboutSectionDao
    abstract fun myBookingsDao(): MyBookingsDao
    abstract fun loyaltyCustomerDao(): LoyaltyCustomerDao
    abstract fun tierRequirementDao(): TierRequirementDao
    abstract fun contactUsMenuDomainDao(): ContactUsMenuDomainDao
    abstract fun phoneNumberByCountryDao(): PhoneNumberByCountryDao
    abstract fun phoneNumberCallCenterDao(): PhoneNumberCallCenterDao
    abstract fun labelsDao(): LabelsDao
}

/**
 * Suffix for the staging table used by rebuild migrations, producing "HotelsTemp". Because that
 * table is created with IF NOT EXISTS, the name must not collide with a real table.
 */
const val TEMP_SUFIX = "Temp"

/**
 * Rebuilds Hotels in the create-copy-drop-rename form, which keeps existing rows. SQLite's ALTER
 * TABLE cannot change an existing column's type or constraints, so this rebuild is the way to
 * reshape the table.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // After the migration path finishes, Room compares this table with the Hotel entity.
        // Column names, types, NOT NULL flags and the primary key on code must therefore match it
        // exactly.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Hotels$TEMP_SUFIX (name TEXT NOT NULL, code TEXT NOT NULL, email TEXT, theatre TEXT NOT NULL, phone TEXT, brand TEXT NOT NULL, checkInTime INTEGER, checkOutTime INTEGER, infoMessages TEXT, overviewPath TEXT NOT NULL, upcomingDate INTEGER, tierDiscount INTEGER, street TEXT, city TEXT, state TEXT, stateCode TEXT, zip TEXT, country TEXT, countryCode TEXT, longitude REAL NOT NULL, latitude REAL NOT NULL, url TEXT, altText TEXT, hotelStatusCode TEXT, hotelStatusName TEXT, PRIMARY KEY(code))"

        )
        // Columns are listed explicitly, so an old-table column left out of the list is dropped.
        // An old row holding NULL in a column declared NOT NULL here, such as theatre, aborts the
        // insert and the migration.
        database.execSQL(
            "INSERT INTO Hotels$TEMP_SUFIX (name,code,email,theatre,phone,brand,checkInTime,checkOutTime,infoMessages,overviewPath,upcomingDate,tierDiscount,street,city,state,stateCode,zip,country,countryCode,longitude,latitude,url,altText,hotelStatusCode,hotelStatusName) SELECT name,code,email,theatre,phone,brand,checkInTime,checkOutTime,infoMessages,overviewPath,upcomingDate,tierDiscount,street,city,state,stateCode,zip,country,countryCode,longitude,latitude,url,altText,hotelStatusCode,hotelStatusName FROM Hotels"
        )
        // The drop has to come after the copy, because the SELECT reads from Hotels. The rename
        // runs last so that a table named Hotels exists once the step completes.
        database.execSQL("DROP TABLE Hotels")
        database.execSQL(
            "ALTER TABLE Hotels$TEMP_SUFIX RENAME TO Hotels"
        )
    }
}

/**
 * SQLite refuses ADD COLUMN for a NOT NULL column that has no non-null default. Adding globalSeo
 * INTEGER NOT NULL therefore recreates Hotels, which leaves it empty at version 3.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no IF EXISTS here, so the step throws if Hotels is absent at version 2.
        database.execSQL("DROP TABLE Hotels")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Hotels (name TEXT NOT NULL, code TEXT NOT NULL, email TEXT, theatre TEXT NOT NULL, phone TEXT, brand TEXT NOT NULL, checkInTime INTEGER, checkOutTime INTEGER, infoMessages TEXT, overviewPath TEXT NOT NULL, upcomingDate INTEGER, tierDiscount INTEGER, globalSeo INTEGER NOT NULL, street TEXT, city TEXT, state TEXT, stateCode TEXT, zip TEXT, country TEXT, countryCode TEXT, longitude REAL NOT NULL, latitude REAL NOT NULL, url TEXT, altText TEXT, hotelStatusCode TEXT, hotelStatusName TEXT, PRIMARY KEY(code))"

        )
    }
}

/**
 * Existing hotel rows stay in place and get NULL for tmsCode.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Hotels ADD COLUMN tmsCode TEXT DEFAULT NULL")
    }
}

/**
 * Existing bookings are kept, and each gets NULL in tmsBookingId.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE MyBookings ADD COLUMN tmsBookingId TEXT DEFAULT NULL"
        )
    }
}

/**
 * SQLite's ALTER TABLE adds one column per statement, and execSQL runs a single statement, so each
 * new column needs its own call.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE Hotels ADD COLUMN nameTms TEXT DEFAULT NULL"
        )

        database.execSQL(
            "ALTER TABLE Hotels ADD COLUMN nameCrs TEXT DEFAULT NULL"
        )
    }
}

/**
 * Adds mimeType, posterUrl and title as nullable columns one at a time; existing rows keep their
 * data and read NULL in each.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE Hotels ADD COLUMN mimeType TEXT DEFAULT NULL"
        )

        database.execSQL(
            "ALTER TABLE Hotels ADD COLUMN posterUrl TEXT DEFAULT NULL"
        )

        database.execSQL(
            "ALTER TABLE Hotels ADD COLUMN title TEXT DEFAULT NULL"
        )
    }
}

/**
 * Recreates Hotels with notificationMessages in place of infoMessages and with backtick-quoted
 * identifiers. Nothing is copied, so the table is empty at version 8. Room matches columns by
 * name, so their order in the statement does not matter.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE Hotels")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Hotels` (`name` TEXT NOT NULL, `nameTms` TEXT, `nameCrs` TEXT, `code` TEXT NOT NULL, `tmsCode` TEXT, `email` TEXT, `theatre` TEXT NOT NULL, `phone` TEXT, `brand` TEXT NOT NULL, `checkInTime` INTEGER, `checkOutTime` INTEGER, `notificationMessages` TEXT, `overviewPath` TEXT NOT NULL, `upcomingDate` INTEGER, `tierDiscount` INTEGER, `globalSeo` INTEGER NOT NULL, `street` TEXT, `city` TEXT, `state` TEXT, `stateCode` TEXT, `zip` TEXT, `country` TEXT, `countryCode` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `url` TEXT, `altText` TEXT, `mimeType` TEXT, `posterUrl` TEXT, `title` TEXT, `hotelStatusCode` TEXT, `hotelStatusName` TEXT, PRIMARY KEY(`code`))"
        )
    }
}

/**
 * Removes nameTms and tmsCode while keeping rows. Both columns are left out of the temp-table
 * definition and out of the copy lists, then the temp table replaces Hotels.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val tempTable = "Hotels" + TEMP_SUFIX
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `${tempTable}` (`name` TEXT NOT NULL, `nameCrs` TEXT, `code` TEXT NOT NULL, `email` TEXT, `theatre` TEXT NOT NULL, `phone` TEXT, `brand` TEXT NOT NULL, `checkInTime` INTEGER, `checkOutTime` INTEGER, `notificationMessages` TEXT, `overviewPath` TEXT NOT NULL, `upcomingDate` INTEGER, `tierDiscount` INTEGER, `globalSeo` INTEGER NOT NULL, `street` TEXT, `city` TEXT, `state` TEXT, `stateCode` TEXT, `zip` TEXT, `country` TEXT, `countryCode` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `url` TEXT, `altText` TEXT, `mimeType` TEXT, `posterUrl` TEXT, `title` TEXT, `hotelStatusCode` TEXT, `hotelStatusName` TEXT, PRIMARY KEY(`code`))"
        )

        // INSERT ... SELECT maps columns by position, so both lists must name the same columns in
        // the same order. For example, the first selected value, name, fills the first listed
        // column, name; swapping two entries on one side would store values in the wrong columns.
        database.execSQL(
            "INSERT INTO $tempTable (name,nameCrs,code,email,theatre,phone,brand,checkInTime,checkOutTime,notificationMessages,overviewPath,upcomingDate,tierDiscount,globalSeo,street,city,state,stateCode,zip,country,countryCode,longitude,latitude,url,altText,mimeType,posterUrl,title,hotelStatusCode,hotelStatusName) " +
                    "SELECT name,nameCrs,code,email,theatre,phone,brand,checkInTime,checkOutTime,notificationMessages,overviewPath,upcomingDate,tierDiscount,globalSeo,street,city,state,stateCode,zip,country,countryCode,longitude,latitude,url,altText,mimeType,posterUrl,title,hotelStatusCode,hotelStatusName " +
                    "FROM Hotels"
        )

        // Dropping before renaming frees the name Hotels; the reverse order fails because the
        // target name is still taken.
        database.execSQL("DROP TABLE Hotels")
        database.execSQL("ALTER TABLE $tempTable RENAME TO Hotels")
    }
}

/**
 * Recreates LoyaltyCustomers, so any stored customer row is gone after version 10. id is INTEGER
 * PRIMARY KEY AUTOINCREMENT without NOT NULL, which lets SQLite assign the key when a row is
 * inserted with a null id.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE LoyaltyCustomers")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `LoyaltyCustomers` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `title` TEXT, `address` TEXT, `postalCode` TEXT, `city` TEXT, `phone` TEXT, `tier` TEXT, `point` INTEGER, `rewardsNumber` TEXT NOT NULL, `frequentGuestNumber` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `state` TEXT, `programType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `marketingEmailsConsent` INTEGER NOT NULL, `memberType` TEXT NOT NULL, `memberId` INTEGER NOT NULL, `isProfileCompleted` INTEGER NOT NULL, `isTravelAgent` INTEGER NOT NULL, `iata` TEXT)"
        )
    }
}

/**
 * Recreates MyBookings keyed by bookingId, so stored bookings do not survive the step.
 * tmsBookingId stays nullable while most other columns are NOT NULL.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE MyBookings")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `MyBookings` (`bookingId` TEXT NOT NULL, `tmsBookingId` TEXT, `hotelCode` TEXT NOT NULL, `checkInDate` INTEGER NOT NULL, `checkOutDate` INTEGER NOT NULL, `rooms` INTEGER NOT NULL, `state` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `rewardsNumber` TEXT, `adults` INTEGER NOT NULL, `children` INTEGER, PRIMARY KEY(`bookingId`))"
        )
    }
}

/**
 * Recreates PhoneNumberCallCenter with an autoincrement id, so previously stored numbers are
 * discarded.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE PhoneNumberCallCenter")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `PhoneNumberCallCenter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` TEXT NOT NULL, `selected` INTEGER NOT NULL, `suffixText` TEXT, `countryCode` TEXT, `languageCode` TEXT, `countryName` TEXT)"
        )
    }
}

/**
 * Recreates PhoneNumbersByCountry with topic as the primary key, so it holds at most one row per
 * topic, with that topic's numbers in the phoneNumbers TEXT column.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE PhoneNumbersByCountry")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `PhoneNumbersByCountry` (`topic` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, PRIMARY KEY(`topic`))"
        )
    }
}

/**
 * Same LoyaltyCustomers shape as the 9-to-10 step plus isHasFNBOCard INTEGER NOT NULL. That column
 * has no default, so ADD COLUMN cannot add it and the table is recreated empty.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE LoyaltyCustomers")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `LoyaltyCustomers` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `title` TEXT, `address` TEXT, `postalCode` TEXT, `city` TEXT, `phone` TEXT, `tier` TEXT, `point` INTEGER, `rewardsNumber` TEXT NOT NULL, `frequentGuestNumber` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `state` TEXT, `programType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `marketingEmailsConsent` INTEGER NOT NULL, `memberType` TEXT NOT NULL, `memberId` INTEGER NOT NULL, `isProfileCompleted` INTEGER NOT NULL, `isTravelAgent` INTEGER NOT NULL, `iata` TEXT, `isHasFNBOCard` INTEGER NOT NULL)"
        )
    }
}

/**
 * Recreates Hotels with colorBar, colorPanel, logoImageUrl and logoImageAltText added as nullable
 * TEXT columns. No rows are carried over, so Hotels is empty at version 16.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE Hotels")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Hotels` (`name` TEXT NOT NULL, `nameCrs` TEXT, `code` TEXT NOT NULL, `email` TEXT, `theatre` TEXT NOT NULL, `phone` TEXT, `brand` TEXT NOT NULL, `checkInTime` INTEGER, `checkOutTime` INTEGER, `notificationMessages` TEXT, `overviewPath` TEXT NOT NULL, `upcomingDate` INTEGER, `tierDiscount` INTEGER, `globalSeo` INTEGER NOT NULL, `street` TEXT, `city` TEXT, `state` TEXT, `stateCode` TEXT, `zip` TEXT, `country` TEXT, `countryCode` TEXT, `colorBar` TEXT, `colorPanel` TEXT, `logoImageUrl` TEXT, `logoImageAltText` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `url` TEXT, `altText` TEXT, `mimeType` TEXT, `posterUrl` TEXT, `title` TEXT, `hotelStatusCode` TEXT, `hotelStatusName` TEXT, PRIMARY KEY(`code`))"
        )
    }
}
