/*
 * Packages a stay's night count, check-in and check-out dates and optional hotel check-in and
 * check-out times for display, and makes them Parcelable. The secondary constructors take the
 * times from a Hotel. The booking constructor hands off to the explicit-dates one, which works out
 * the nights with daysUntil. The formatted getters turn the dates into text with one fixed pattern
 * and the times into 12- or 24-hour text. writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.common.to12format
import com.fenleren.hotelsapp.common.to24format
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.MyBooking
import com.fenleren.hotelsapp.domain.StayDates
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

data class DatesViewModel(
    val numberOfNights: Int, val checkInDate: LocalDate, val checkOutDate: LocalDate,
    val checkInTime: LocalTime?, val checkOutTime: LocalTime?, val is12TimeFormat: Boolean = false
) : Parcelable {
    constructor(
        stayDates: StayDates, hotel: Hotel, is12TimeFormat: Boolean = false
    ) : this(
        stayDates.numberOfNights(), stayDates.checkInDate, stayDates.checkOutDate,
        hotel.checkInTime, hotel.checkOutTime, is12TimeFormat
    )

    /**
     * The night count is worked out from the two dates with daysUntil rather than passed in, so it
     * always matches them.
     */
    constructor(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        hotel: Hotel,
        is12TimeFormat: Boolean
    ) : this(
        checkInDate.daysUntil(checkOutDate), checkInDate, checkOutDate,
        hotel.checkInTime, hotel.checkOutTime, is12TimeFormat
    )

    constructor(
        myBooking: MyBooking, hotel: Hotel, is12TimeFormat: Boolean
    ) : this(myBooking.checkInDate, myBooking.checkOutDate, hotel, is12TimeFormat)

    val formattedCheckInDate
        get() = formatDate(checkInDate)

    val formattedCheckOutDate
        get() = formatDate(checkOutDate)

    val formattedCheckInTime
        get() = formatTime(checkInTime)

    val formattedCheckOutTime
        get() = formatTime(checkOutTime)

    private fun formatDate(date: LocalDate): String {
        // The pattern gives the abbreviated month name, a zero-padded two-digit day and a
        // four-digit year, so the fifth day of a month shows as 05.
        return date.format(DateTimeFormatter.ofPattern("LLL dd, yyyy"))
    }

    private fun formatTime(time: LocalTime?): String {
        // A null time makes either branch null, and the elvis turns that into an empty string, so
        // hotels without times show blank text.
        return when (is12TimeFormat) {
            true -> time?.to12format()
            false -> time?.to24format()
        } ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * LocalDate and LocalTime go in as Serializable values. A null time is written as a null
     * Serializable and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(numberOfNights)
            writeSerializable(checkInDate)
            writeSerializable(checkOutDate)
            writeSerializable(checkInTime)
            writeSerializable(checkOutTime)
            // The Boolean is stored as 1 or 0. The read side treats any nonzero value as true.
            writeInt(if (is12TimeFormat) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Parcelable looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<DatesViewModel> {
        override fun createFromParcel(parcel: Parcel): DatesViewModel {
            // The reads must follow the exact write order. A mismatch makes the casts fail or
            // mixes up the fields.
            return DatesViewModel(
                parcel.readInt(),
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalTime?,
                parcel.readSerializable() as LocalTime?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DatesViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
