/*
 * Wraps the list of city entities carried by one response.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CityEntity

data class CitiesResponse (
    val cities: List<CityEntity>
    )
