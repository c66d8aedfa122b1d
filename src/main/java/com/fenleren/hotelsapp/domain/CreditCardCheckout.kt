/*
 * Holds a card code, number and ExpireDate, with the same fields as CreditCardDetails.
 */
package com.fenleren.hotelsapp.domain

data class CreditCardCheckout(
    val code: String,
    val number: String,
    val expireDate: ExpireDate,
)
