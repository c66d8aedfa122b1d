/*
 * Holds a loyalty member's profile as immutable values: contact and address details, program
 * standing (tier, points, numbers), and consent and status flags.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.Gender

/**
 * As a data class it gets value equality and copy(); title, tier, points and state may be null,
 * while memberId and the flags are non-null.
 */
data class LoyaltyCustomerEntity(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val title: Gender?,
    val address: String,
    val address2: String?,
    val postalCode: String,
    val city: String,
    val phone: String,
    val tier: String?,
    val points: Int?,
    val rewardsNumber: String,
    val frequentGuestNumber: String,
    val languageCode: String?,
    val state: String?,
    val programType: String?,
    val marketingEmailsConsent: Boolean,
    val memberType: String,
    val memberId: Int,
    val isProfileCompleted: Boolean,
    val isTravelAgent: Boolean,
    val iata: String?,
    val isHasFNBOCard: Boolean,
)
