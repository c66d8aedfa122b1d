/*
 * Converts a payment method into card details, yielding null when a needed field is absent or
 * malformed.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod

data class CreditCardDetailsEntity(
    val code: String,
    val number: String,
    val expireDate: ExpireDateEntity
) {
    companion object {
        fun fromPaymentMethod(paymentDetails: PaymentMethod): CreditCardDetailsEntity? {
            // Any exception, from a `!!` on a null field, a `toInt` on non-digits or a missing
            // year part, becomes null. For example, "07/25" gives ExpireDateEntity(7, 2025), while
            // "0725" fails at `this[1]`.
            return runCatching {
                val typeCode = paymentDetails.cardType!!.code
                val number = paymentDetails.cardNumber!!
                // Expiration date comes as "month/two-digit year"
                val expirationDate = paymentDetails.expirationDate!!.split("/")
                    .map { it.toInt() }
                    .run { ExpireDateEntity(this[0], 2000 + this[1]) }
                CreditCardDetailsEntity(typeCode, number, expirationDate)
            }.getOrNull()
        }
    }
}
