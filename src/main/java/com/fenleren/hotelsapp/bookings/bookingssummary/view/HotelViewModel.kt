/*
 * Holds the hotel fields the summary screen shows, either set directly or copied from a domain
 * Hotel. Email, phone and code default to null.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel

/**
 * displayHotelInfo reads image and brandExtension from this object. Both may be null, in which
 * case it shows the placeholder image and no brand bar.
 */
data class HotelViewModel(
    val name: String,
    val address: String?,
    val image: ExternalImage?,
    val email: String? = null,
    val phone: String? = null,
    val code: String? = null,
    val brandExtension: BrandExtension?
) {
    /**
     * The address is turned into text with toString(); a null address stays null.
     */
    constructor(hotel: Hotel) : this (
        hotel.name,
        hotel.address?.toString(),
        hotel.image,
        hotel.email,
        hotel.phone,
        hotel.code,
        hotel.brandExtension
    )
}
