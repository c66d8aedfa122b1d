/*
 * Holds newsletter signup details, where the title, address and phone may be null.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * This is a plain class rather than a data class, so instances compare by reference.
 */
class SaveGuestnewsletterEntity(
    val title: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String?,
    val postalCode: String,
    val city: String,
    val countryCode: String,
    val phone: String?,
    val marketingEmailsConsent: Boolean,
    val languageCode: String
)
