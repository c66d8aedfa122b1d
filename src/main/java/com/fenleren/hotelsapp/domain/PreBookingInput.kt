/*
 * Holds stay dates, hotel, room, rate and occupancies for one pre-booking request.
 */
package com.fenleren.hotelsapp.domain

import org.threeten.bp.LocalDate

/**
 * promotionCode and rewardsNumber default to null; upSelling defaults to false.
 */
data class PreBookingInput(
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val hotelCode: String,
    val occupancies: List<CheckoutOccupancy>,
    val rateId: String,
    val roomCode: String,
    val searchType: String,
    val promotionCode: String? = null,
    val upSelling: Boolean = false,
    val rewardsNumber: String? = null
)
