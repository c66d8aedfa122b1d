/*
 * Holds a postal address in which city, country and countryCode are required and the other fields
 * are optional.
 */
package com.fenleren.hotelsapp.data.entity

data class AddressEntity(
    val street: String?,
    val city: String,
    val state: String?,
    val stateCode: String?,
    val zip: String?,
    val country: String,
    val countryCode: String
)
