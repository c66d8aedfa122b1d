/*
 * Pairs a hotel with the code and name of its city.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import com.fenleren.hotelsapp.domain.HotelWithBrand

data class MultiOfferHotelViewModel(
        val cityCode: String,
        val cityName: String,
        val hotel: HotelWithBrand
)
