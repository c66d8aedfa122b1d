/*
 * Carries two non-null strings, rewardsNumber and frequentGuestNumber, as one immutable value.
 */
package com.fenleren.hotelsapp.data.response

data class EnrollGuestResponse(
    val rewardsNumber: String,
    val frequentGuestNumber: String,
)
