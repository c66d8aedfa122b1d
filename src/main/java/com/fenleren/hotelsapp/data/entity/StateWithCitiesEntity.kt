/*
 * A state identified by code and name, with its list of CityWithHotelsEntity entries nested
 * inside.
 */
package com.fenleren.hotelsapp.data.entity

data class StateWithCitiesEntity (
    val code: String,
    val name: String,
    val cities: List<CityWithHotelsEntity>
)
