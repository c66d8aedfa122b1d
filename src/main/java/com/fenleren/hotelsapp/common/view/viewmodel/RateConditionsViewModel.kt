/*
 * Gathers a stay's check-in and check-out dates, one NightViewModel per night and the rate's
 * conditions for display, and carries them through a Parcel. Each secondary constructor reads
 * these from a different source: search preferences plus a rate, stay bookings, a pre-booking or a
 * booking. Only the search-based constructor with an exchange rate passes that rate on to the
 * night prices. writeToParcel and createFromParcel must keep the same order: both dates, the night
 * count, the nights, then the conditions.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.common.view.components.ConditionsViewModel
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Night
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.StayBookings
import org.threeten.bp.LocalDate

data class RateConditionsViewModel(
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val nights: List<NightViewModel>,
    val conditions: ConditionsViewModel
) : Parcelable {
    /**
     * A null exchangeRate is passed unchanged to each NightViewModel, which hands it to
     * convertPriceNullable.
     */
    constructor(searchPreferences: SearchPreferences, rate: Rate, exchangeRate: ExchangeRate?) : this(
        searchPreferences.checkInDate,
        searchPreferences.checkOutDate,
        rate.nights.map { night -> NightViewModel(night, exchangeRate) },
        ConditionsViewModel(rate.conditions)
    )
    /**
     * The stay, pre-booking and booking constructors differ only in where the dates and rate are
     * read from; each maps nights through NightViewModel(night), with no exchange rate.
     */
    constructor(stay: StayBookings) : this(
        stay.checkInDate, stay.checkOutDate, stay.rate.nights.map { night -> NightViewModel(night) },
        ConditionsViewModel(stay.rate.conditions)
    )
    constructor(preBooking: PreBooking) : this(
        preBooking.stayDates.checkInDate,
        preBooking.stayDates.checkOutDate,
        preBooking.stayOccupancy.rate.nights.map { night -> NightViewModel(night) },
        ConditionsViewModel(preBooking.stayOccupancy.rate.conditions)
    )
    constructor(booking: Booking) : this(
        booking.stayDates.checkInDate,
        booking.stayDates.checkOutDate,
        booking.stayConfirm.rate.nights.map { night -> NightViewModel(night) },
        ConditionsViewModel(booking.stayConfirm.rate.conditions)
    )
    // Nights are taken from the undiscounted rate, conditions from the given rate
    constructor(searchPreferences: SearchPreferences, it: Rate) : this(
        searchPreferences.checkInDate,
        searchPreferences.checkOutDate,
        it.undiscountedRate?.nights?.map { night -> NightViewModel(night, PriceViewModel(night)) } ?: emptyList(),
        ConditionsViewModel(it.conditions)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(checkInDate)
        dest.writeSerializable(checkOutDate)
        // The count is written first because the night records have no terminator;
        // createFromParcel reads it to know how many records to consume, so three nights write 3
        // followed by three night records.
        dest.writeInt(nights.size)
        nights.forEach { night -> night.writeToParcel(dest, flags) }
        conditions.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateConditionsViewModel> =
            object : Parcelable.Creator<RateConditionsViewModel> {
                override fun createFromParcel(source: Parcel): RateConditionsViewModel =
                    RateConditionsViewModel(
                        source.readSerializable() as LocalDate,
                        source.readSerializable() as LocalDate,
                        mutableListOf<NightViewModel>().apply {
                            // A count of 0 yields an empty list, and the conditions are then read
                            // right after the count.
                            val nightsSize = source.readInt()
                            repeat(nightsSize) {
                                add(NightViewModel.CREATOR.createFromParcel(source))
                            }
                        },
                        ConditionsViewModel.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<RateConditionsViewModel?> =
                    arrayOfNulls(size)
            }
    }
}
