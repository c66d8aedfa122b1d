/*
 * Extension properties that sort nearby places by their type text.
 */
@file:JvmName("PlacesNearPlaceResponseKt")

package com.fenleren.hotelsapp.data.response

/**
 * Only the first element is checked, and an empty list gives false.
 */
val List<SinglePlaceNearPlaceResponse>.showTooManyHotelBanner: Boolean
    get() = listOf("city", "state").contains(this.firstOrNull()?.type)

val SinglePlaceNearPlaceResponse.isCountry: Boolean
    get() = type == "country"
