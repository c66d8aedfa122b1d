/*
 * Flattens a Hotel into its display fields. The address is turned into a string, and a missing
 * address stays null.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import com.fenleren.hotelsapp.domain.Hotel

data class HotelInfoViewModel(

    val address: String?,
    val phone: String?,
    val email: String?,
    val code: String, val name: String
) {
    constructor(hotel: Hotel) : this(
        hotel.address?.toString(), hotel.phone, hotel.email,
        hotel.code, hotel.name
    )
}
