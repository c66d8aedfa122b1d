/*
 * Builds the parameters of a rate lookup for one hotel, either field by field or from search
 * preferences, collapsing per-room occupancy into one adult count and one child count.
 */
package com.fenleren.hotelsapp.domain

import org.threeten.bp.LocalDate

data class RatesQuery(
    var hotelCode: String,
    var checkInDate: LocalDate,
    var checkOutDate: LocalDate,
    var adults: Int,
    var children: Int,
    var searchType: String,
    var rooms: Int,
    var promotionCode: String?
) {
    constructor(searchPreferences: SearchPreferences, hotelCode: String) : this(
        hotelCode = hotelCode,
        checkInDate = searchPreferences.checkInDate,
        checkOutDate = searchPreferences.checkOutDate,
        adults = searchPreferences.searchOccupancy.maxAdults(),
        children = searchPreferences.searchOccupancy.maxChildren(),
        searchType = searchPreferences.specialRateId,
        rooms = searchPreferences.searchOccupancy.size,
        promotionCode = searchPreferences.promotionalCode
    )

    companion object {
        // Uses the largest adult count among rooms, not the sum: rooms with 2 and 1 adults give 2,
        // and no rooms gives 0.
        private fun List<SearchOccupancy>.maxAdults() = maxByOrNull { it.adults }?.adults ?: 0

        private fun List<SearchOccupancy>.maxChildren() = maxByOrNull { it.children }?.children ?: 0
    }
}
