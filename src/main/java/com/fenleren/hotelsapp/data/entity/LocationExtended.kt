/*
 * Holds city, state and country as nullable GeographicLocation values, compared by value.
 */
package com.fenleren.hotelsapp.data.entity

data class LocationExtended(
    val city: GeographicLocation?,
    val state: GeographicLocation?,
    val country: GeographicLocation?
)
