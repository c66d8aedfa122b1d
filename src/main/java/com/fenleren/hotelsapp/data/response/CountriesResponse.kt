/*
 * Wraps the list of country entities carried by one response.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CountryEntity

data class CountriesResponse (
    val countries: List<CountryEntity>
    )
