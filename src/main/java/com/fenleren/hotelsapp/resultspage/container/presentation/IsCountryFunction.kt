/*
 * Maps an untyped places-near-place response to whether its place is a country.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import androidx.arch.core.util.Function

import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.data.response.isCountry

class IsCountryFunction : Function<Any?, Any?> {
    /**
     * A null input or a null place yields false rather than null.
     */
    override fun apply(placesNearPlace: Any?): Any = placesNearPlace
        ?.let { it as PlacesNearPlaceResponse }
        ?.place
        ?.isCountry == true
}
