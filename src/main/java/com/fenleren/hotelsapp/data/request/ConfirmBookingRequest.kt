/*
 * Builds the request body for confirming a booking from the checkout state: the user details, room
 * configurations, payment method and, optionally, an arranger or a frequent guest number. Each of
 * the two secondary constructors converts these inputs into entity types and passes them to the
 * primary constructor. The two differ only in how arranger and loyalty data are attached. In both,
 * the guarantee type code comes from the payment method, and the card details come from
 * CreditCardDetailsEntity.fromPaymentMethod.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.data.entity.ArrangerEntity
import com.fenleren.hotelsapp.data.entity.CreditCardDetailsEntity
import com.fenleren.hotelsapp.data.entity.CustomerEntity
import com.fenleren.hotelsapp.data.entity.RoomPreferencesEntity
import com.fenleren.hotelsapp.domain.Arranger
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.GuaranteeTypeCode

data class ConfirmBookingRequest(
    val customer: CustomerEntity,
    val arranger: ArrangerEntity?,
    val rooms: List<RoomPreferencesEntity>,
    val guaranteeType: GuaranteeTypeCode,
    val creditCardDetails: CreditCardDetailsEntity?,
) {
    /**
     * Arranger variant: a null arranger stays null, and any other value is wrapped in
     * ArrangerEntity. The customer gets no frequent guest number, and each room is mapped without
     * a rewards number.
     */
    constructor(
         userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        arranger: Arranger?
    ): this(
        customer = CustomerEntity(userDetails),
        arranger = arranger?.let { ArrangerEntity(it) },
        rooms = roomConfigurations.map { RoomPreferencesEntity(it)},
        guaranteeType = paymentDetails.guaranteeType.code,
        creditCardDetails = CreditCardDetailsEntity.fromPaymentMethod(paymentDetails)
    )

    /**
     * Loyalty variant: the arranger is always null, the customer carries the frequent guest
     * number, and each room also gets a rewards number read from userDetails. Both secondary
     * constructors take four arguments, so a literal null as the last argument is ambiguous and
     * needs a typed value.
     */
    constructor(
        userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        frequentGuestNumber: String?
    ): this(
        customer = CustomerEntity(userDetails, frequentGuestNumber),
        arranger = null,
        rooms = roomConfigurations.map { RoomPreferencesEntity(it, userDetails.radissonRewardsNumber) },
        guaranteeType = paymentDetails.guaranteeType.code,
        creditCardDetails = CreditCardDetailsEntity.fromPaymentMethod(paymentDetails)
    )
}
