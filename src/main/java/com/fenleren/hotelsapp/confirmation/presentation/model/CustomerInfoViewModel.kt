/*
 * Builds the customer details shown on confirmation by copying the Customer fields and turning its
 * country code into a readable name from the given country list.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.Gender

data class CustomerInfoViewModel(
    val gender: Gender?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String?,
    val postalCode: String,
    val country: String,
    val city: String,
    val phone: String?,
    val rewardsNumber: String?,
) {
    /**
     * The country name comes from the first country whose code matches. If none matches or the
     * list is empty, it falls back to an empty string rather than null.
     */
    constructor(customer: Customer, countries: List<Country>) : this(
        customer.gender,
        customer.firstName,
        customer.lastName,
        customer.email,
        customer.address,
        customer.postalCode,
        countries.firstOrNull { it.code == customer.country }?.name ?: "",
        customer.city,
        customer.phone,
        customer.rewardsNumber,
    )
}
