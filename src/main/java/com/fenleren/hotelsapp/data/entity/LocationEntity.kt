/*
 * Holds a place's city, country and state as nullable strings, compared by value.
 */
package com.fenleren.hotelsapp.data.entity

data class LocationEntity(
    val city: String?,
    val country: String?,
    val state: String?
)
