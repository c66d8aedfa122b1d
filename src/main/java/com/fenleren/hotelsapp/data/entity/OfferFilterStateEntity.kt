/*
 * Holds a filter state's code and name with its list of city filters.
 */
package com.fenleren.hotelsapp.data.entity

data class OfferFilterStateEntity(
    val code: String,
    val name: String,
    val cities: List<OfferFilterCityEntity>
)
