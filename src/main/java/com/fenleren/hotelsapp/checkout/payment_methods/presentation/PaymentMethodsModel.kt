/*
 * Builds the data for the payment-methods screen from a pre-booking. The secondary constructor
 * passes the pre-booking and the FNBO flag through paymentOptions and paymentCardTypes, and wraps
 * both flags in an FNBOCardViewModel. When the flag is off, both lists mirror the pre-booking.
 * When it is on, fnboCardType leads the guarantee list, and VisaFNBO may join the card list.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethodsCardType
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.PreBooking

data class PaymentMethodsModel(val paymentOptions: List<GuaranteeType>, val cardTypes: List<PaymentMethodsCardType>, val fnboData: FNBOCardViewModel) {

    constructor(preBooking: PreBooking, isFNBOEnabled: Boolean, hasFNBOCard: Boolean?) : this(paymentOptions = paymentOptions(preBooking, isFNBOEnabled),
                                                                                              cardTypes = paymentCardTypes(preBooking, isFNBOEnabled),
                                                                                              fnboData = FNBOCardViewModel(isFNBOEnabled, hasFNBOCard))
}

internal fun paymentOptions(preBooking: PreBooking, isFNBOEnabled: Boolean): List<GuaranteeType> =
    when (isFNBOEnabled) {
        // The FNBO guarantee is placed first, ahead of the pre-booking's own guarantee types.
        true -> listOf(GuaranteeType.fnboCardType) + preBooking.guaranteeTypes
        false -> preBooking.guaranteeTypes
    }

internal fun paymentCardTypes(preBooking: PreBooking, isFNBOEnabled: Boolean): List<PaymentMethodsCardType> {
    // Empty strings are dropped before each value is mapped through PaymentMethodsCardType.get.
    // Repeats after mapping are removed, keeping first-seen order. A null cardTypes gives an empty
    // list.
    val cardTypes = preBooking.cardTypes?.filter { it.isNotEmpty() }?.map(PaymentMethodsCardType.Companion::get)?.distinct() ?: emptyList()
    // VisaFNBO is inserted only if Visa is offered and VisaFNBO is absent, so it can never appear
    // twice. This also guarantees that indexOfFirst below finds an index.
    return when (isFNBOEnabled && PaymentMethodsCardType.Visa in cardTypes && PaymentMethodsCardType.VisaFNBO !in cardTypes) {
        true -> {
            // Insert VisaFNBO right before the first Visa entry
            val index = cardTypes.indexOfFirst { it == PaymentMethodsCardType.Visa }
            // Example: [Mastercard, Visa, Amex] gives index 1, so take(1) is [Mastercard], then
            // VisaFNBO, then takeLast(2) is [Visa, Amex].
            cardTypes.take(index) + listOf(PaymentMethodsCardType.VisaFNBO) + cardTypes.takeLast(cardTypes.size - index)
        }
        false -> cardTypes
    }
}
