/*
 * Callbacks the presenter uses to update the payment-methods screen. One reflects a chosen
 * guarantee type, and the others fill in card type, number and expiry.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethodsCardType
import com.fenleren.hotelsapp.domain.GuaranteeType

interface PaymentMethodsView {

    fun toggleCreditCardSelected(guaranteeType: GuaranteeType, fnboData: FNBOCardViewModel)

    fun setCardType(cardType: PaymentMethodsCardType)

    fun setCardNumber(cardNumber: String)

    fun setExpirationDate(date: String)
}
