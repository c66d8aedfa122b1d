/*
 * Copies a Hotel's name, brand name, optional address and coordinates into the flat value the map
 * screen displays, through the secondary constructor.
 */
package com.fenleren.hotelsapp.hotelmap.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Address
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Hotel

data class HotelAddressViewModel(
    val name: String,
    val brand: String,
    val address: Address?,
    val coordinates: Coordinate
) {
    constructor(hotel: Hotel) : this(
        hotel.name,
        hotel.brand.name,
        hotel.address,
        hotel.coordinates
    )
}
