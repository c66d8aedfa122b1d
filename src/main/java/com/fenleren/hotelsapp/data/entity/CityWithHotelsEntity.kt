/*
 * A city's code, name, optional image and its list of hotels with brands.
 */
package com.fenleren.hotelsapp.data.entity

data class CityWithHotelsEntity(val code: String, val name: String, val image: ExternalMediaEntity?, val hotels: List<HotelWithBrandEntity>)
