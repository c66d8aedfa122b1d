/*
 * Converts domain types to column values that Room can store, and back again, in matched pairs
 * that Room picks by their annotated parameter and return types. Enums are stored by constant
 * name, except the brand type, which is stored by its code. Dates become epoch seconds, times
 * become nanoseconds of day, and lists become JSON text built by Gson. The nullable pairs pass
 * null straight through, while the others take only non-null values. Calls share no state and can
 * run in any order.
 */
package com.fenleren.hotelsapp.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenleren.hotelsapp.domain.AboutMenuType
import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.ContactUsMenuType
import com.fenleren.hotelsapp.domain.Gender
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.MoreMenuType
import com.fenleren.hotelsapp.domain.NotificationMessenger
import com.fenleren.hotelsapp.domain.PhoneNumber
import com.fenleren.hotelsapp.domain.Theatre
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

public class Converters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromGender(value: Gender?): String? {
            // The constant name is the stored text, so renaming a Gender constant leaves older
            // rows unreadable by toGender.
            return value?.name
        }

        @TypeConverter
        @JvmStatic
        fun toGender(value: String?) : Gender? {
            return value?.let {
                // valueOf throws IllegalArgumentException when the stored text matches no
                // constant, and so does every other enum reader here that uses valueOf.
                return Gender.valueOf(value)
            }
        }

        @TypeConverter
        @JvmStatic
        fun toMoreMenuType(value: String?) : MoreMenuType? {
            return value?.let {
                return MoreMenuType.valueOf(value)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromMoreMenuType(value: MoreMenuType?): String? {
            return value?.name
        }

        @TypeConverter
        @JvmStatic
        fun toAboutMenuType(value: String?) : AboutMenuType? {
            return value?.let {
                return AboutMenuType.valueOf(value)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromAboutMenuType(value: AboutMenuType?): String? {
            return value?.name
        }

        @TypeConverter
        @JvmStatic
        fun fromLocalDate(value: LocalDate?): Long? {
            // Stores the epoch second at midnight in the device's default zone, so 2020-01-01 in
            // UTC becomes 1577836800.
            return value?.atStartOfDay(ZoneId.systemDefault())?.toEpochSecond()
        }

        @TypeConverter
        @JvmStatic
        fun toLocalDate(value: Long?): LocalDate? {
            return value?.let {
                // Reads the second back as a date in the current default zone, so 1577836800 in
                // UTC gives 2020-01-01.
                return Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate()
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromLocalTime(value: LocalTime?): Long? {
            // Nanoseconds since midnight, so 01:00 is stored as 3600000000000.
            return value?.toNanoOfDay()
        }

        @TypeConverter
        @JvmStatic
        fun toLocalTime(value: Long?): LocalTime? {
            return value?.let {
                // ofNanoOfDay accepts only 0 through 86399999999999 and throws outside that range.
                return LocalTime.ofNanoOfDay(value)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromTheatre(value: Theatre): String {
            return value.name
        }

        @TypeConverter
        @JvmStatic
        fun toTheatre(value: String): Theatre {
            return Theatre.valueOf(value)
        }

        @TypeConverter
        @JvmStatic
        fun fromBrandType(value: BrandType): String {
            // Stores the brand's code rather than its name, so toBrandType looks the value up
            // through BrandType.get instead of valueOf.
            return value.code
        }

        @TypeConverter
        @JvmStatic
        fun toBrandType(value: String): BrandType {
            return BrandType.get(value)
        }

        @TypeConverter
        @JvmStatic
        fun fromHotelStatusCode(value: HotelStatusCode): String {
            return value.name
        }

        @TypeConverter
        @JvmStatic
        fun toHotelStatusCode(value: String): HotelStatusCode {
            return HotelStatusCode.valueOf(value)
        }

        @TypeConverter
        @JvmStatic
        fun fromStringList(value: List<String>?): String {
            val gson = Gson()
            // Gson writes a null list as the text "null" and an empty list as "[]".
            return gson.toJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun toStringList(value: String): List<String> {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the List<String> element type past erasure,
            // so Gson knows what to build.
            val type = object : TypeToken<List<String>>() {}.type
            return gson.fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toContactUsMenuType(value: String): ContactUsMenuType {
            return ContactUsMenuType.valueOf(value)
        }

        @TypeConverter
        @JvmStatic
        fun fromContactUsMenuType(contactUsMenuType: ContactUsMenuType): String {
            return contactUsMenuType.name
        }

        @TypeConverter
        @JvmStatic
        fun toPhoneNumber(value: String): List<PhoneNumber> {
            val gson = Gson()
            // The TypeToken gives Gson the element type, so it builds PhoneNumber objects; the
            // messenger list below works the same way.
            val type = object : TypeToken<List<PhoneNumber>>() {}.type
            return gson.fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromPhoneNumber(phoneNumber: List<PhoneNumber>): String {
            val gson = Gson()
            return gson.toJson(phoneNumber)
        }

        @TypeConverter
        @JvmStatic
        fun toNotificationMessenger(value: String): List<NotificationMessenger> {
            val gson = Gson()
            val type = object : TypeToken<List<NotificationMessenger>>() {}.type
            return gson.fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromNotificationMessenger(list: List<NotificationMessenger>?): String {
            val gson = Gson()
            return gson.toJson(list)
        }
    }

}
