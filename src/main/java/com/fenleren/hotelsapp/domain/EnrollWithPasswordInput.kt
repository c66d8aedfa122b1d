/*
 * Carries the enrollment fields; promotionalCode and customerAddress default to null when omitted,
 * while phone is always required.
 */
package com.fenleren.hotelsapp.domain

data class EnrollWithPasswordInput(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val language: String,
    val password: String,
    val marketingEmailsConsent: Boolean,
    val physicalMemberCardConsent: Boolean,
    val promotionalCode: String? = null,
    val customerAddress: CustomerAddress? = null,
    val phone: String
)
