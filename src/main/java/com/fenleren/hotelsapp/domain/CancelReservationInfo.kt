/*
 * Carries the booking summary fields sent along with a cancellation, as a Parcelable value built
 * from a BookingDetail.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

import com.fenleren.hotelsapp.common.extensions.daysUntil

@Stable
@Parcelize
data class CancelReservationInfo(
    val roomNights: String,
    val promoCode: String?,
    val rateCode: String,
    val originalSourceBooking: String?
) : Parcelable {
    /**
     * Room nights is the daysUntil count from check-in to check-out, as text; the promo code and
     * source of business may be null.
     */
    constructor(bookings: BookingDetail) : this(
        roomNights = bookings.stay.checkInDate.daysUntil(bookings.stay.checkOutDate).toString(),
        promoCode = bookings.promotionCode,
        rateCode = bookings.stay.rate.code.toString(),
        originalSourceBooking = bookings.stay.rate.sourceOfBusiness
    )
}
