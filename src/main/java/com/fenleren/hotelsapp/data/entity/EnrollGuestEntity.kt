/*
 * Collects a guest's enrolment details: name, email and country code are required, while title,
 * address fields and phone may be null.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.Gender

/**
 * Not a data class, so equality is by identity; prefixPhone is null unless passed.
 */
class EnrollGuestEntity(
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
        val prefixPhone: String? = null)
