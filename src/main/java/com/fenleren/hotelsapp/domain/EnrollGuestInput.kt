/*
 * Gathers guest enrolment details copied from the checkout details view model, plus a separately
 * passed marketing-email consent flag.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel

/**
 * Title, address, postal code, city, state and phone may be null; names, email and country code
 * may not.
 */
data class EnrollGuestInput(
    val title: Gender?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val countryCode: String,
    val phone: String?,
    val marketingEmailsConsent: Boolean,
) {
    /**
     * Keeps only codes for state and country; a missing state yields null, but a country is
     * required.
     */
    constructor(
        myDetailsViewModel: MyDetailsViewModel,
        marketingEmailsConsent: Boolean,
    ) : this(
        title = myDetailsViewModel.gender,
        firstName = myDetailsViewModel.name,
        lastName = myDetailsViewModel.lastName,
        email = myDetailsViewModel.email,
        address = myDetailsViewModel.address,
        postalCode = myDetailsViewModel.postalCode,
        city = myDetailsViewModel.city,
        state = myDetailsViewModel.state?.code,
        countryCode = myDetailsViewModel.country.code,
        phone = myDetailsViewModel.phoneNumber,
        marketingEmailsConsent = marketingEmailsConsent,
    )
}
