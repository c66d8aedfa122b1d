/*
 * Holds an earn URL and a redeem URL, either of which may be null.
 */
package com.fenleren.hotelsapp.data.response

data class RedeemUrlOptionsResponse(
    val earnUrl: String?,
    val redeemUrl: String?
)
