/*
 * Carries hotel details for a booking analytics event as flat strings, built from a Hotel by the
 * secondary constructor.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.Hotel
import java.util.Locale

data class HotelEventData(
    val hotel_code: String,
    val hotel_name: String,
    val hotel_brand: String,
    val hotel_brand_theatre: String,
    val hotel_city: String,
    val hotel_state: String,
    val hotel_zip: String,
    val hotel_country: String,
    val hotel_trip_advisor_rating: String
) : EventData {

    /**
     * Missing address parts and a null rating become empty strings, a rating of 4.5 becomes "4.5",
     * and brand and theatre names are lowercased with Locale.US.
     */
    constructor(hotel: Hotel, tripAdvisorRating: Double? = null) : this(
        hotel.code,
        hotel.name,
        hotel.brand.name.lowercase(Locale.US),
        "${hotel.brand.code} | ${hotel.theatre.name.lowercase(Locale.US)}",
        hotel.address?.city.orEmpty(),
        hotel.address?.state.orEmpty(),
        hotel.address?.zip.orEmpty(),
        hotel.address?.country.orEmpty(),
        tripAdvisorRating?.toString().orEmpty()
    )
}
