/*
 * Holds a customer's contact and membership details as a Serializable value, built directly or
 * from a CustomerEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CustomerEntity
import java.io.Serializable

data class Customer(
    val gender: Gender?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String?,
    val postalCode: String,
    val city: String,
    val country: String,
    val phone: String?,
    val rewardsNumber: String?,
    val frequentGuestNumber: String?
) : Serializable {
    /**
     * Missing postal code, city and country become empty strings so those fields stay non-null; a
     * title maps to Gender only when present, and countryCode fills country.
     */
    constructor(customerEntity: CustomerEntity): this(
        customerEntity.title?.let { Gender.fromTitle(it) },
        customerEntity.firstName,
        customerEntity.lastName,
        customerEntity.email,
        customerEntity.address,
        customerEntity.postalCode ?: "",
        customerEntity.city ?: "",
        customerEntity.countryCode ?: "",
        customerEntity.phone,
        customerEntity.rewardsNumber,
        customerEntity.frequentGuestNumber
    )
}
