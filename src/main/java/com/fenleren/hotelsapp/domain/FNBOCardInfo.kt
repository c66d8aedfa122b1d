/*
 * Pairs a card number with an ExpirationDate that wraps the raw expiration value from the card
 * info response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.FNBOCardInfoResponse

data class FNBOCardInfo
    (
    val cardNumber: String,

    val expirationDate: ExpirationDate
) {
    constructor(response: FNBOCardInfoResponse)
            : this(response.cardNumber, ExpirationDate(response.expirationDate))
}
