/*
 * Holds the optional earn and redeem URLs, copied unchanged from the matching server response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.RedeemUrlOptionsResponse

data class RedeemUrlOptions(
    val earnUrl: String?,
    val redeemUrl: String?
) {

    constructor(entity: RedeemUrlOptionsResponse) : this(
        entity.earnUrl,
        entity.redeemUrl
    )

}
