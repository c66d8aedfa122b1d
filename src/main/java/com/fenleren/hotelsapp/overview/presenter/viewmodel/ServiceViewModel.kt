/*
 * Turns a hotel service into display fields: its code becomes the image value, its description the
 * name, and its price is carried over as is.
 */
package com.fenleren.hotelsapp.overview.presenter.viewmodel

import com.fenleren.hotelsapp.domain.HotelService

data class ServiceViewModel(
    val image: String,
    val name: String,
    val price: String? = null
) {

    constructor(hotelService: HotelService) : this(
        hotelService.code,
        hotelService.description,
        hotelService.price
    )
}
