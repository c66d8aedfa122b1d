/*
 * Holds a stay's check-in and check-out dates, parsed from a stored stay, and counts the nights
 * between them.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.StayEntity
import org.threeten.bp.LocalDate

data class StayDates(
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate
) {
    constructor(stayEntity: StayEntity) : this(
        parseIsoDate(stayEntity.checkInDate),
        parseIsoDate(stayEntity.checkOutDate)
    )

    /**
     * Passes check-in first to daysUntil, so swapping the two dates changes the result.
     */
    fun numberOfNights(): Int =
        this.checkInDate daysUntil this.checkOutDate
}
