/*
 * Pulls the list of nearby places out of an untyped places-near-place response.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import androidx.arch.core.util.Function

import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.data.response.SinglePlaceNearPlaceResponse

class PlacesListFunction : Function<Any?, Any?> {
    /**
     * A null response or null places gives an empty list, never null.
     */
    override fun apply(placesNearPlace: Any?): Any =
        (placesNearPlace as PlacesNearPlaceResponse?)?.places
            ?: emptyList<SinglePlaceNearPlaceResponse>()
}
