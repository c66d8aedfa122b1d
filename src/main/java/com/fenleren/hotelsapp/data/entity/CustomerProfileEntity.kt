/*
 * Carries a full customer profile: contact data, an optional structured address, redeem
 * preferences, consent flags and travel-agent details.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * A plain class, not a data class, so it gets no generated equals, hashCode or copy. Unlike
 * CustomerEntity, countryCode and rewardsNumber are non-null here.
 */
class CustomerProfileEntity(
    val title: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val address: String?,
    val customerAddressDetailEntity: CustomerAddressDetailEntity?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val phone: String?,
    val rewardsNumber: String,
    val language: String?,
    val redeemPreferences: RedeemPreferencesEntity,
    val sendPrintedMemberCard: Boolean,
    val marketingEmailsConsent: Boolean,
    val organizeMeetingsOrEvents: Boolean,
    val programType: String,
    val isTravelAgent: Boolean,
    val iata: String?,
    val taxId: String?,
    val travelAgencyName: String?
)
