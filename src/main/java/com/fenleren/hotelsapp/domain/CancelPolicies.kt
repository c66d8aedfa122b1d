/*
 * Holds what a cancellation screen shows about one booking: its id, the hotel name and code, the
 * rate type and the guarantee policy texts, as a Parcelable value.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

import com.fenleren.hotelsapp.data.entity.RateType

@Stable
@Parcelize
data class CancelPolicies(
    val bookingId: String,
    val hotelName: String,
    val hotelCode: String,
    val type: RateType?,
    val guaranteePolicies: List<String>
) : Parcelable {
    /**
     * Rate type can be null, and the policies are taken from the stay rate's conditions.
     */
    constructor(bookings: BookingDetail, hotel: Hotel) : this(
        bookingId = bookings.bookingId,
        hotelName = hotel.name,
        hotelCode = hotel.code,
        type = bookings.stay.rate.type,
        guaranteePolicies = bookings.stay.rate.conditions.guaranteePolicies
    )
}
