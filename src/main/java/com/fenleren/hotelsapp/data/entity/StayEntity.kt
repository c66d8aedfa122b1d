/*
 * A stay record holding a hotel code, check-in and check-out dates as Strings, occupancy, rate and
 * a flag for whether the dates can be modified.
 */
package com.fenleren.hotelsapp.data.entity

data class StayEntity(
    val hotelCode: String,
    val checkInDate: String,
    val checkOutDate: String,
    val occupancy: CheckoutOccupancyEntity,
    val rate: CheckoutRateEntity,
    val ableToModifyDates: Boolean,
)
