/*
 * Card code, number and ExpireDate, field for field the same as CreditCardCheckout.
 */
package com.fenleren.hotelsapp.domain

data class CreditCardDetails(
    val code: String,
    val number: String,
    val expireDate: ExpireDate,
)
