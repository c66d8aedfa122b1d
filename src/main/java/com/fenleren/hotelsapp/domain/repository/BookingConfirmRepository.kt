/*
 * Declares three suspending ways to confirm a pre-booking, each returning a String on success or a
 * DomainException. Two take checkout view-model details and a payment method, splitting booking
 * for another guest from booking for oneself. The third takes domain customer, room preference and
 * guarantee type data.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.domain.Arranger
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.CreditCardDetails
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.GuaranteeTypeCode
import com.fenleren.hotelsapp.domain.RoomPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

/**
 * Three ways to confirm a pre-booking; each needs the pre-booking id, and a guest booking has no
 * authentication value.
 */
interface BookingConfirmRepository {
    /**
     * Here the arranger is required, and there is no frequent guest number.
     */
    suspend fun confirmBookingForAnotherGuest(
        preBookingId: String,
        authentication: String?,
        userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        arranger: Arranger,
    ): Either<DomainException, String>

    /**
     * Takes an optional frequent guest number in place of an arranger.
     */
    suspend fun confirmBookingForMyself(
        preBookingId: String,
        authentication: String?,
        userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        frequentGuestNumber: String?,
    ): Either<DomainException, String>

    /**
     * Authentication is non-null here while the arranger and card details are optional, and the
     * success value itself may be null.
     */
    suspend fun confirmBooking(
        preBookingId: String,
        authentication: String,
        customer: Customer,
        arranger: Arranger?,
        rooms: List<RoomPreferences>,
        guaranteeType: GuaranteeTypeCode,
        creditCardDetails: CreditCardDetails?,
    ): Either<DomainException, String?>
}
