/*
 * Holds a customer account's names, loyalty figures, tier and membership type.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * Only the names, tierExpirationDate and memberType are non-null; every other field may be absent.
 */
data class CustomerAccountEntity(
    val firstName: String,
    val lastName: String,
    val programType: String?,
    val points: Int?,
    val nights: Int?,
    val stays: Int?,
    val rewardsNumber: String?,
    val tier: String?,
    val tierExpirationDate: String,
    val frequentGuestNumber: String?,
    val frequentFlyerCode: String?,
    val memberType: String
)
