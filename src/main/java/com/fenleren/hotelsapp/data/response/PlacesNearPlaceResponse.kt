package com.fenleren.hotelsapp.data.response

/**
 * Holds the place that was looked up alongside the places found near it.
 */
data class PlacesNearPlaceResponse(
    val place: SinglePlaceNearPlaceResponse,
    val places: List<SinglePlaceNearPlaceResponse>
)
