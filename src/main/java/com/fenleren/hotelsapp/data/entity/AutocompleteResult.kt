/*
 * Bundles a named, coded place with its location, two hotel counts and a status that may be null.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.HotelStatusCode

data class AutocompleteResult(
    val name: String,
    val code: String,
    val location: LocationEntity,
    val numberOfHotels: Int,
    val numberOfNearbyHotels: Int,
    val status: HotelStatusCode?
)
