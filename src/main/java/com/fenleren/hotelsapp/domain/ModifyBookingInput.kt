/*
 * Carries a booking change request: a fixed bookingId, a reassignable reservationId, and optional
 * guest, comment and payment edits.
 */
package com.fenleren.hotelsapp.domain

data class ModifyBookingInput(
    val bookingId: String,
    var reservationId: String,
    val comments: String?,
    val mainGuest: Guest?,
    val originalMainGuest: Guest?,
    val otherGuests: List<OtherGuest>?,
    val guaranteeType: String?,
    val creditCardDetails: CreditCardCheckout?
)
