/*
 * Holds one filter country with its code, name, cities, states.
 */
package com.fenleren.hotelsapp.data.entity

data class OfferFilterCountryEntity(
    val code: String,
    val name: String,
    val cities: List<OfferFilterCityEntity>,
    val states: List<OfferFilterStateEntity>,
)
