/*
 * Search-abandonment event that copies dates, occupancy, rate, promotion, destination and
 * coordinates out of SearchPreferences. Each property name becomes a tracked key unchanged.
 */
package com.fenleren.hotelsapp.swrve.events

import com.fenleren.hotelsapp.common.formatIsoDate
import com.fenleren.hotelsapp.domain.SearchPreferences

class RhgSearchAbandonment(
        val firstName: String?,
        val hotelCode: String,
        val hotelName: String,
        searchPreferences: SearchPreferences
) : SwrveEvent {
    val checkInDate: String = formatIsoDate(searchPreferences.checkInDate)
    val checkOutDate: String = formatIsoDate(searchPreferences.checkOutDate)
    /**
     * Same format as the cart event: rooms (2,0) and (1,1) become
     * "adults=2&children=0&adults=1&children=1".
     */
    val occupancy: String = searchPreferences.searchOccupancy.joinToString("&") {
        "adults=${it.adults}&children=${it.children}"
    }
    val searchType: String? = searchPreferences.specialRateId
    val promotionCode: String? = searchPreferences.promotionalCode
    /**
     * A missing destination leaves placeId and placeName null, and they are then sent as the text
     * "null".
     */
    val placeId: String? = searchPreferences.destination?.code
    val placeName: String? = searchPreferences.destination?.name
    /**
     * The capitalised names become the keys "Latitude" and "Longitude".
     */
    val Latitude: Double? = searchPreferences.coordinate?.latitude
    val Longitude: Double? = searchPreferences.coordinate?.longitude
}
