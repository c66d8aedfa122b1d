/*
 * Holds a customer's postal address, where state may be absent.
 */
package com.fenleren.hotelsapp.domain

data class CustomerAddress(
    val address: EnrollAddress,
    val city: String,
    val countryCode: String,
    val postalCode: String,
    val state: String?
)
