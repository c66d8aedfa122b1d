/*
 * Pairs a rate id with a date range and optional points text.
 */
package com.fenleren.hotelsapp.domain

import org.threeten.bp.LocalDate

data class PreBookingRate(
    val id: String,
    val beginDate: LocalDate,
    val endDate: LocalDate,
    val points: String? = null
)
