/*
 * Flattens deal filter preferences into lowercase analytics strings, one per filter, then builds
 * offer_filter_type from the filters that are active. Kotlin initialises properties in declaration
 * order, so offer_filter_type must stay below the properties it reads.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences

class OfferFilterEventData (filterPreferences: OffersFiltersPreferences) : EventData {

    val is_offer_filter_rr = filterPreferences.isFilterApplied

    /**
     * Only checked brands count, and their codes are joined with " | ". The result is empty when
     * no brand is checked.
     */
    val offer_filter_brand = filterPreferences.brandFilters.
    filter { it.isChecked }.
    joinToString(separator = " | ") { it.brandType.code }.
    lowercase()

    /**
     * Holds the night count only when a check-in date exists, and is null otherwise.
     */
    val offer_filter_length_of_stay = filterPreferences.checkInDate?.let {
                filterPreferences.numberOfNights.toString().lowercase()
            }

    /**
     * Null without a destination location. Otherwise it is the city and country that are present,
     * joined with ", ".
     */
    val offer_filter_location = filterPreferences.destination?.location?.let {
        listOfNotNull(it.city, it.country).joinToString(", ")
    }

    val offer_filter_trip_type = filterPreferences.categoryFilters
                .filter { it.isChecked }
                .mapNotNull { it.categoryType?.name }
                .joinToString(separator = " | ")
                .lowercase()

    /**
     * For example, with RR applied and one brand checked, this gives "rr | brand".
     */
    val offer_filter_type: String = mutableListOf<String>().apply {
        if (is_offer_filter_rr) add(OfferFilterTypeKey.RR.type)
        if (offer_filter_brand.isNotBlank()) add(OfferFilterTypeKey.BRAND.type)
        if (offer_filter_length_of_stay != null) add(OfferFilterTypeKey.LENGTH_OF_STAY.type)
        if (offer_filter_location != null) add(OfferFilterTypeKey.LOCATION.type)
        if (offer_filter_trip_type.isNotBlank()) add(OfferFilterTypeKey.TRIP_TYPE.type)
    }.joinToString(separator = " | "
    ).lowercase()

    enum class OfferFilterTypeKey(val type: String) {
        TRIP_TYPE("Trip Type"),
        LOCATION("Location"),
        LENGTH_OF_STAY("Length of Stay"),
        BRAND("Brand"),
        RR("RR")
    }
}
