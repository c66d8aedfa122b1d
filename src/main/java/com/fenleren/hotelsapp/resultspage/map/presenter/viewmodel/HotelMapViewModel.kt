/*
 * Hotel marker model labelled by the hotel name when known, else by its code.
 */
package com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Hotel

class HotelMapViewModel(code: String,
                        brand: String,
                        coordinates: Coordinate,
                        hotelName: String? = null)
    : PoiMapViewModel(code = hotelName ?: code, brand = brand, coordinates = coordinates) {

    constructor(hotel: Hotel) : this(hotel.code, hotel.brand.name, hotel.coordinates, hotel.name)

    /**
     * A known name marks the hotel available whatever its price. Without a name, the inherited
     * check decides, which is false here because no minimumPrice reaches the parent.
     */
    private val hotelAvailable: Boolean = hotelName != null || super.isAvailable()

    override fun isAvailable(): Boolean = hotelAvailable
}
