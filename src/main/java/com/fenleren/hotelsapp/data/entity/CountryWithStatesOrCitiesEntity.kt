/*
 * Groups a country, by code and name, with its states and its cities.
 */
package com.fenleren.hotelsapp.data.entity

data class CountryWithStatesOrCitiesEntity(
    val code: String,
    val name: String,
    val states: List<StateWithCitiesEntity>,
    val cities: List<CityWithHotelsEntity>
)
