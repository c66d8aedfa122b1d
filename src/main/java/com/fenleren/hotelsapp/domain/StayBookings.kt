/*
 * Turns a stored stay record into a booking with parsed dates, converted occupancy and rate, and a
 * flag for whether its dates may be modified.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.StayEntity
import org.threeten.bp.LocalDate

data class StayBookings(
    val hotelCode: String,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val occupancy: CheckoutOccupancy,
    val rate: CheckoutRate,
    val ableToModifyDates: Boolean,
) {

    /**
     * Stored dates are strings that go through parseIsoDate, and occupancy and rate are converted
     * by their own entity constructors.
     */
    constructor(stayEntity: StayEntity) : this(
        stayEntity.hotelCode,
        parseIsoDate(stayEntity.checkInDate),
        parseIsoDate(stayEntity.checkOutDate),
        CheckoutOccupancy(stayEntity.occupancy),
        CheckoutRate(stayEntity.rate),
        stayEntity.ableToModifyDates
    )
}
