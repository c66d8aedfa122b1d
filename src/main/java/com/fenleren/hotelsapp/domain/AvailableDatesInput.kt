/*
 * Describes one availability-dates request for a hotel, built directly or from search preferences,
 * and serves as a cache request that is matched without regard to its stay dates.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.DatesCacheRequest
import org.threeten.bp.LocalDate

data class AvailableDatesInput(
    val hotelCode: String,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val adults: Int,
    val children: Int?,
    val rooms: Int,
    val searchType: String,
    val promotionCode: String?
) : DatesCacheRequest {

    override val requestStart: LocalDate = checkInDate

    override fun isEquivalent(other: DatesCacheRequest?): Boolean {
        val otherRequest = other as? AvailableDatesInput ?: return false
        // The other request gets this request's dates copied in, so equality checks only hotel,
        // guests, rooms, search type and promotion code; two requests differing only in dates are
        // equivalent.
        return this == otherRequest.copy(checkInDate = checkInDate, checkOutDate = checkOutDate)
    }

    constructor(searchPreferences: SearchPreferences, hotelCode: String) : this(
        hotelCode = hotelCode,
        checkInDate = searchPreferences.checkInDate,
        checkOutDate = searchPreferences.checkOutDate,
        adults = searchPreferences.numOfAdults,
        children = searchPreferences.numOfChildren,
        rooms = searchPreferences.numOfRooms,
        searchType = searchPreferences.specialRateId,
        promotionCode = searchPreferences.promotionalCode
    )
}
