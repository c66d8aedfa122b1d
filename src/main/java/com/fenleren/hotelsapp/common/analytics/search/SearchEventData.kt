/*
 * Turns a SearchPreferences, plus an optional alternative rate id, into read-only analytics
 * properties that are all computed once, in declaration order, when the object is built. These
 * cover guest and room counts, check-in and check-out dates, lowercase location codes and an
 * occupancy string. The promotional code goes into one of four rate fields, chosen by the type
 * that RateSearchType.getById returns for specialRateId. SearchEventKeys reads these property
 * names by reflection, so renaming a property changes its key list.
 */
package com.fenleren.hotelsapp.common.analytics.search

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.extensions.daysLeft
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import java.util.Locale

private const val DATE_ANALYTICS_SEARCH_FORMAT = "yyyyMMd"
private const val VALUE_SEPARATOR = ","
private const val CATEGORY_SEPARATOR = " | "

class SearchEventData(searchPreferences: SearchPreferences, alternativeRateId: String? = null) :
    EventData {

    val search_days_in_advance = searchPreferences.checkInDate.daysLeft()

    val search_adult_count = searchPreferences.numOfAdults

    val search_child_count = searchPreferences.numOfChildren

    val search_reservation_duration = searchPreferences.numberOfNights

    /**
     * Adults plus children across the search, so 2 adults and 1 child give 3.
     */
    val search_guest_count = searchPreferences.numOfAdults + searchPreferences.numOfChildren

    val search_room_count = searchPreferences.numOfRooms

    val search_departure_date =
        searchPreferences.checkOutDate.formatPattern(DATE_ANALYTICS_SEARCH_FORMAT)

    val search_arrival_date =
        searchPreferences.checkInDate.formatPattern(DATE_ANALYTICS_SEARCH_FORMAT)

    // A non-null alternative rate id suppresses the promotional code.
    private fun SearchPreferences.getPromoCode(alternativeRateId: String?): String =
        alternativeRateId?.let { "" } ?: promotionalCode.orEmpty()

    /**
     * The reified T lets the is-check test the runtime type; a match returns the promo code and a
     * mismatch returns "".
     */
    private inline fun <reified T : RateSearchType> calculateRateId(
        searchPreferences: SearchPreferences,
        alternativeRateId: String?
    ) =
        if (RateSearchType.getById(searchPreferences.specialRateId) is T)
            searchPreferences.getPromoCode(alternativeRateId) else ""

    val search_corporate_id = calculateRateId<RateSearchType.CorporateAccount>(searchPreferences, alternativeRateId)

    /**
     * Each of these rate fields repeats the same test as calculateRateId against a different
     * RateSearchType.
     */
    val search_ecert_code = if (RateSearchType.getById(searchPreferences.specialRateId) is RateSearchType.Ecert)
        searchPreferences.getPromoCode(alternativeRateId) else ""

    val search_promo_code = if (RateSearchType.getById(searchPreferences.specialRateId) is RateSearchType.Pac)
        searchPreferences.getPromoCode(alternativeRateId) else ""

    val search_travel_id = if (RateSearchType.getById(searchPreferences.specialRateId) is RateSearchType.TravelAgency)
        searchPreferences.getPromoCode(alternativeRateId) else ""

    val search_country = searchPreferences.destination?.location?.countryCode?.lowercase(Locale.US).orEmpty()

    val search_city = searchPreferences.destination?.location?.cityCode?.lowercase(Locale.US).orEmpty()

    /**
     * Uses search_country, so it must stay declared after it; state "CA" with country "us" gives
     * "ca-us".
     */
    val search_state = searchPreferences.destination?.location?.state?.let { "$it-$search_country" }?.lowercase(Locale.US).orEmpty()

    val search_type = searchPreferences.destination?.type?.name?.lowercase(Locale.US).orEmpty()

    val search_term = searchPreferences.autocompleteSearch

    /**
     * Rooms are numbered from 1, so (2 adults, 1 child) and (1, 0) give "1:2:1|2:1:0".
     */
    val search_room_occupancy = searchPreferences.searchOccupancy.mapIndexed { index, it ->
        (index + 1).toString() + ":" + it.adults + ":" + it.children
    }.joinToString("|")
}
