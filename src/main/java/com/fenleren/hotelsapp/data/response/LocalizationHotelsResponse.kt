/*
 * Wraps a mutable list of localization hotels, so holders can change it in place.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.LocalizationHotelEntity

data class LocalizationHotelsResponse(
    val hotels: MutableList<LocalizationHotelEntity>
)
