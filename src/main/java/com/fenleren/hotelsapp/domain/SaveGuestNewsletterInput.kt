/*
 * Holds a guest's details plus marketing consent for saving a newsletter signup. The secondary
 * constructor fills it from the checkout details screen's model. `languageCode` is a `var` that
 * defaults to null, so it can be set after construction.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel

data class SaveGuestNewsletterInput (
    val title: Gender?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String?,
    val postalCode: String,
    val city: String,
    val countryCode: String,
    val phone: String?,
    val marketingEmailsConsent: Boolean,
    var languageCode: String? = null
) {
    /**
     * A null postal code or city becomes an empty string, because those fields are non-null here.
     * Address and phone stay nullable.
     */
    constructor(customer: MyDetailsViewModel, languageCode: String?, marketingEmailsConsent: Boolean) : this(
        title = customer.gender,
        firstName = customer.name,
        lastName = customer.lastName,
        email = customer.email,
        address = customer.address,
        postalCode = customer.postalCode ?: "",
        city = customer.city ?: "",
        countryCode = customer.country.code,
        phone = customer.phoneNumber,
        marketingEmailsConsent = marketingEmailsConsent,
        languageCode = languageCode
    )

}
