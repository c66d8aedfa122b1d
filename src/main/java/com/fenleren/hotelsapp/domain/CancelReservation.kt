/*
 * Gathers what a cancellation needs: the booking request, the cancellation policies, the contact
 * email, and optional price and stay data used to format converted amounts. The booking-detail
 * constructor fills the price and stay data. The CancelRoom constructor leaves them null, so
 * amounts then fall back to empty or "0.0".
 */
package com.fenleren.hotelsapp.domain

import androidx.compose.runtime.Stable

@Stable
data class CancelReservation(
    val bookingRequest: BookingRequest,
    var cancelBooking: CancelBooking? = null,
    val reservationId: String? = null,
    val email: String,
    val cancelPolicies: CancelPolicies,
    val priceSummary: PriceSummary? = null,
    val stay: StayBookings? = null,
) {
    constructor(
        bookingRequest: BookingRequest,
        bookings: BookingDetail,
        hotel: Hotel,
    ) : this(
        bookingRequest = bookingRequest,
        email = bookings.customer.email,
        cancelPolicies = CancelPolicies(
            bookings = bookings,
            hotel = hotel
        ),
        priceSummary = bookings.priceSummary,
        stay = bookings.stay
    )

    constructor(
        cancelRoom: CancelRoom
    ) : this(
        bookingRequest = cancelRoom.bookingRequest,
        cancelBooking = cancelRoom.cancelBooking,
        email = cancelRoom.email,
        cancelPolicies = cancelRoom.cancelPolicies,
    )

    // One entry per room separated by "|", each listing its converted nightly prices separated by ","
    fun formatAmount(exchangeRates: List<ExchangeRate>): String {
        // Yields an empty string when the stay, its rate's nights or the room prices are null;
        // otherwise each nightly price is converted with the given rates.
        return stay?.rate?.nights?.let { nights ->
            priceSummary?.roomPrices?.joinToString("|") { room ->
                nights.joinToString(",") { night -> night.price.convertPrice(exchangeRates).toString() }
            }
        }.orEmpty()
    }

    /**
     * "0.0" is returned when there is no price summary.
     */
    fun formatTotalAmount(exchangeRates: List<ExchangeRate>): String =
        priceSummary?.convertPrice(exchangeRates) ?: "0.0"
}
