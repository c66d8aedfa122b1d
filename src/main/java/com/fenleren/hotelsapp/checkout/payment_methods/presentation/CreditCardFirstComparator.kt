/*
 * Sorts credit-card guarantee types ahead of the others.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import com.fenleren.hotelsapp.domain.GuaranteeType

class CreditCardFirstComparator<T> : Comparator<GuaranteeType> {

    /**
     * The arguments are swapped: a card against a non-card gives compareValues(false, true), which
     * is negative, so the card comes first.
     */
    override fun compare(
        paymentMethodOne: GuaranteeType,
        paymentMethodTwo: GuaranteeType
    ) = compareValues(paymentMethodTwo.isCreditCard(), paymentMethodOne.isCreditCard())

}
