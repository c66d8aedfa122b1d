package com.fenleren.hotelsapp.data.room

import androidx.room.RoomDatabase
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

/**
 * Room generates the concrete subclass and each DAO implementation, so this class stays abstract
 * with no bodies. Callers reach every table through these accessors rather than building DAOs
 * themselves.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns the DAO for one cached section; adding a DAO means declaring another
     * abstract accessor here.
     */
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
