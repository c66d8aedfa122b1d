/*
 * Pairs a card number string with its ExpirationDateEntity year and month.
 */
package com.fenleren.hotelsapp.data.response

data class FNBOCardInfoResponse(
    val cardNumber: String,
    val expirationDate: ExpirationDateEntity,
)
