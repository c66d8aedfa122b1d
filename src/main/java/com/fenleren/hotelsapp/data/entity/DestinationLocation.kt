/*
 * Describes a destination by city, country and optional state, each with its code.
 */
package com.fenleren.hotelsapp.data.entity

data class DestinationLocation(
    val city: String,
    val cityCode: String,
    val country: String,
    val countryCode: String,
    val state: String?,
    val stateCode: String?
)
