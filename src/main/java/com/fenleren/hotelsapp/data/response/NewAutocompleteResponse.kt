/*
 * Models an autocomplete reply that holds place and hotel matches and flattens both into one list
 * of destinations. Serialized-name annotations map snake_case keys onto the nested place
 * formatting data.
 */
package com.fenleren.hotelsapp.data.response

import com.google.gson.annotations.SerializedName
import com.fenleren.hotelsapp.data.entity.HotelSearchResult
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType

data class NewAutocompleteResponse(
    val places: List<PlacesEntity>,
    val hotels: List<HotelSearchResult>
) {
    /**
     * Places come first, then hotels, each keeping its input order. Places use the plain
     * constructor, while hotels go through the autocomplete factory.
     */
    fun toDomain(): List<Destination> {
        val autocompleteDestinations = places.map {
            Destination(DestinationType.PLACE, it)
        } + hotels.map {
            Destination.forAutocomplete(DestinationType.HOTEL, it)
        }

        return autocompleteDestinations
    }

    data class PlacesEntity(
        val name: String,
        @SerializedName("place_id")
        val placeId: String,
        val formatting: FormattingPlacesEntity?,
        val types: List<String>
    ) {
        data class FormattingPlacesEntity(
            @SerializedName("main_text")
            val mainText: String,
            @SerializedName("main_text_matched_substrings")
            val mainTextMatchedSubstrings: List<PlacesLengthEntity>,
            @SerializedName("secondary_text")
            val secondaryText: String?
        ) {
            /**
             * Each matched span is given by its offset and length within the main text.
             */
            data class PlacesLengthEntity(
                val length: Int,
                val offset: Int
            )
        }
    }
}
