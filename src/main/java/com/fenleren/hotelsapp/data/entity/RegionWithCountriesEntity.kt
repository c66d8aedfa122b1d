/*
 * Groups a region's code and name with the list of countries under it.
 */
package com.fenleren.hotelsapp.data.entity

data class RegionWithCountriesEntity(
    val code: String,
    val name: String,
    val countries: List<CountryWithStatesOrCitiesEntity>
)
