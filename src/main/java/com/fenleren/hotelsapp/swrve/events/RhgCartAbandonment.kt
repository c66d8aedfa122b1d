/*
 * Cart-abandonment event built from SearchPreferences at construction. Only the declared
 * properties are sent, so searchPreferences itself is never tracked.
 */
package com.fenleren.hotelsapp.swrve.events

import com.fenleren.hotelsapp.common.formatIsoDate
import com.fenleren.hotelsapp.domain.SearchPreferences

class RhgCartAbandonment(
        val firstName: String?,
        val hotelCode: String,
        val hotelName: String,
        searchPreferences: SearchPreferences
): SwrveEvent {
    val checkInDate = formatIsoDate(searchPreferences.checkInDate)
    val checkOutDate = formatIsoDate(searchPreferences.checkOutDate)
    /**
     * Each room adds its own pair, so rooms (2,0) and (1,1) become
     * "adults=2&children=0&adults=1&children=1". An empty list gives "".
     */
    val occupancy = searchPreferences.searchOccupancy.joinToString("&") {
        "adults=${it.adults}&children=${it.children}"
    }
    val searchType = searchPreferences.specialRateId
    val promotionCode: String? = searchPreferences.promotionalCode
}
