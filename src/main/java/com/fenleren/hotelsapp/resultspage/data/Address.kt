/*
 * Postal address: city, country and countryCode are required, and the other fields default to
 * null.
 */
package com.fenleren.hotelsapp.resultspage.data

data class Address(
    val street: String? = null,
    val city: String,
    val state: String? = null,
    val stateCode: String? = null,
    val zip: String? = null,
    val country: String,
    val countryCode: String
)
