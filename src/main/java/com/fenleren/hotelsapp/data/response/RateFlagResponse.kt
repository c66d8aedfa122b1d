/*
 * Carries the single excludeMemberRates flag in a plain class with no generated equals.
 */
package com.fenleren.hotelsapp.data.response

class RateFlagResponse(
    val excludeMemberRates: Boolean
)
