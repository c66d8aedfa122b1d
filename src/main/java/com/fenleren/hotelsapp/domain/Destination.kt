/*
 * Builds a serializable destination value from several sources: a Hotel, a hotel list view model
 * with an earlier destination, two autocomplete result shapes, and search results for autocomplete
 * or deep links. Each path sets type, name and code. Location, hotel counts and status are copied
 * only where the source has them; otherwise the defaults stay. None of the secondary constructors
 * or factories set the four selected-filter vars, so callers assign them afterwards.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.AutocompleteResult
import com.fenleren.hotelsapp.data.entity.HotelSearchResult
import com.fenleren.hotelsapp.data.response.NewAutocompleteResponse
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.HotelDestinationViewModel
import java.io.Serializable

data class Destination(
    val type: DestinationType,
    val name: String,
    val code: String,
    val location: Location? = null,
    val numberOfHotels: Int? = 0,
    val status: HotelStatusCode? = null,
    var regionSelected: OfferFilterRegion? = null,
    var countrySelected: OfferFilterCountry? = null,
    var stateSelected: OfferFilterState? = null,
    var citySelected: OfferFilterCity? = null,
    val numberOfNearbyHotels: Int? = 0
) : Serializable {

    /**
     * Location is built only when the hotel has an address, and numberOfHotels keeps its default
     * of 0.
     */
    constructor(hotel: Hotel) : this(
        type = DestinationType.HOTEL,
        name = hotel.name,
        code = hotel.code,
        location = hotel.address?.let { Location(it) },
        status = hotel.hotelStatus?.code
    )

    /**
     * Location comes from the given destination, or is null when that is null; status is left
     * null.
     */
    constructor(hotel: HotelDestinationViewModel, destination: Destination?) : this(
        type = DestinationType.HOTEL,
        name = hotel.name,
        code = hotel.code,
        location = destination?.location
    )

    /**
     * Both hotel counts are copied, so hasOneHotel reflects this result.
     */
    constructor(type: DestinationType, autocompleteResult: AutocompleteResult) : this(
        type = type,
        name = autocompleteResult.name,
        code = autocompleteResult.code,
        location = autocompleteResult.location.let { Location(it) },
        numberOfHotels = autocompleteResult.numberOfHotels,
        status = autocompleteResult.status,
        numberOfNearbyHotels = autocompleteResult.numberOfNearbyHotels
    )

    /**
     * Only name and placeId (as code) are taken; location and status stay null and the counts stay
     * 0.
     */
    constructor(type: DestinationType, result: NewAutocompleteResponse.PlacesEntity) : this(
        type = type,
        name = result.name,
        code = result.placeId
    )

    /**
     * A null count counts as 0. For example, 1 and 0 gives true, 1 and 1 gives false, and null and
     * 1 gives true.
     */
    fun hasOneHotel(): Boolean {
        //support for nearby hotels count
        val hotels: Int = numberOfHotels ?: 0
        val hotelsNearby: Int = numberOfNearbyHotels ?: 0
        return hotels + hotelsNearby == 1
    }

    companion object {
        /**
         * Counts keep their default of 0 here, so hasOneHotel returns false.
         */
        fun forAutocomplete(type: DestinationType, result: HotelSearchResult) = Destination(
            type = type,
            name = result.name,
            code = result.code,
            location = result.location.let { Location(it) },
            status = result.status
        )

        /**
         * The same as forAutocomplete, but the location is built from locationExtended.
         */
        fun forDeepLinks(type: DestinationType, result: HotelSearchResult) = Destination(
            type = type,
            name = result.name,
            code = result.code,
            location = result.locationExtended.let { Location(it) },
            status = result.status
        )
    }
}
