/*
 * Holds an offer code, which is required, together with an email and rewards number that may each
 * be null.
 */
package com.fenleren.hotelsapp.data.request

data class RegisterOfferRequest(
    val email: String?,
    val rewardsNumber: String?,
    val offerCode: String
)
