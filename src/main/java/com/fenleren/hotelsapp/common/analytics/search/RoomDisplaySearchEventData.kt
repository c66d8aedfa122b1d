/*
 * Flattens one hotel's room display into analytics fields. It draws on the hotel, the filter and
 * search preferences, price availability and the shown rates. The property names follow the
 * analytics key spelling, and the keys object in this package reads them back by reflection. That
 * means renaming a property also renames its reported key.
 */
package com.fenleren.hotelsapp.common.analytics.search

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.SearchPreferences

class RoomDisplaySearchEventData(hotel: Hotel,
                                 filtersPreferences: FiltersPreferences,
                                 searchPreferences: SearchPreferences,
                                 arePricesAvailable: Boolean,
                                 rates: List<Rate>?) : EventData {

    /**
     * Null when no brand filter is set. Two brands with codes A and B give "A | B".
     */
    val search_hotel_brand: String? = filtersPreferences.brandFilter?.joinToString(" | ") { it.brandType.code }
    val search_theater: String = hotel.theatre.toString()
    val search_hotel_code: String? = hotel.code
    val search_city: String =
            searchPreferences.destination?.location?.cityCode.toLowerCaseOrEmpty()
    val search_results_cities: String = hotel.address?.city.orEmpty()
    val search_country: String =
            searchPreferences.destination?.location?.countryCode.toLowerCaseOrEmpty()

    /**
     * Fixed at 1 because the event describes a single hotel.
     */
    val search_results_count: Int = 1
    /**
     * For example, hotel code XYZ with prices available gives "XYZ-y".
     */
    val search_availability_list_hotels: String = hotel.code +
            if (arePricesAvailable) "-y" else "-n"
    /**
     * Null when rates is null. Rates without a code are dropped, so an empty or code-less list
     * gives "".
     */
    val search_rate_codes_displayed: String? = rates?.mapNotNull { it.code }?.joinToString(" | ")
}

/**
 * Lowercases the value when it is present and turns null into "".
 */
private fun String?.toLowerCaseOrEmpty(): String = this?.lowercase().orEmpty()
