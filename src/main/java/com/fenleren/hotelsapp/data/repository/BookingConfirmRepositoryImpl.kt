/*
 * Turns checkout data into a ConfirmBookingRequest, sends it through the api client's
 * confirmBooking with the pre-booking id and authentication, and reduces a successful response to
 * its booking id. There are three entry points. confirmBooking builds the request from domain
 * objects through createConfirmRequest and mapGender. confirmBookingForMyself and
 * confirmBookingForAnotherGuest pass the checkout view state straight to ConfirmBookingRequest
 * constructors. The class holds no state besides the api client, so its methods can be called in
 * any order.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.entity.ArrangerEntity
import com.fenleren.hotelsapp.data.entity.CreditCardDetailsEntity
import com.fenleren.hotelsapp.data.entity.CustomerEntity
import com.fenleren.hotelsapp.data.entity.ExpireDateEntity
import com.fenleren.hotelsapp.data.entity.GuestEntity
import com.fenleren.hotelsapp.data.entity.OtherGuestEntity
import com.fenleren.hotelsapp.data.entity.RoomPreferencesEntity
import com.fenleren.hotelsapp.data.request.ConfirmBookingRequest
import com.fenleren.hotelsapp.domain.Arranger
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.CreditCardDetails
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.Gender
import com.fenleren.hotelsapp.domain.GuaranteeTypeCode
import com.fenleren.hotelsapp.domain.RoomPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BookingConfirmRepository
import org.funktionale.either.Either
import org.funktionale.either.map

class BookingConfirmRepositoryImpl(
    private val apiClient: RadissonApiClient,
) : BookingConfirmRepository {

    override suspend fun confirmBooking(
        preBookingId: String,
        authentication: String,
        customer: Customer,
        arranger: Arranger?,
        rooms: List<RoomPreferences>,
        guaranteeType: GuaranteeTypeCode,
        creditCardDetails: CreditCardDetails?,
    ): Either<DomainException, String> {
        val confirmRequest = createConfirmRequest(
            customer,
            arranger,
            rooms,
            guaranteeType,
            creditCardDetails,
        )
        return apiClient
            .confirmBooking(
                preBookingId,
                authentication,
                confirmRequest,
            )
            .map {
                it.bookingId
            }
    }

    private fun createConfirmRequest(
        customer: Customer,
        arranger: Arranger?,
        roomsPreferences: List<RoomPreferences>,
        guaranteeTypeCode: GuaranteeTypeCode,
        creditCardDetails: CreditCardDetails?,
    ): ConfirmBookingRequest {
        // Gender is first turned into its title text. The remaining customer fields are passed by
        // position, so their order must match the parameter order of CustomerEntity's constructor.
        val customerEntity = CustomerEntity(
            mapGender(customer.gender),
            customer.firstName,
            customer.lastName,
            customer.email,
            customer.address,
            customer.postalCode,
            customer.city,
            customer.country,
            customer.phone,
            customer.rewardsNumber,
            customer.frequentGuestNumber,
        )

        // A null arranger gives a null arrangerEntity, so the request carries no arranger data.
        // Otherwise only the rewards and frequent guest numbers are copied.
        val arrangerEntity = arranger?.let {
            ArrangerEntity(arranger.rewardsNumber, arranger.frequentGuestNumber)
        }

        // One entity is appended per room preference, in input order. An empty input gives an
        // empty rooms list, not null.
        val roomsPreferencesEntity: MutableList<RoomPreferencesEntity> = mutableListOf()
        roomsPreferences.forEach { roomPreference ->
            val guestEntity = GuestEntity(
                roomPreference.mainGuest.firstName,
                roomPreference.mainGuest.lastName,
                roomPreference.mainGuest.rewardsNumber,
            )

            // Other guests keep only first and last name, while the main guest also carries a
            // rewards number.
            val otherGuestsEntity = roomPreference.otherGuests.map {
                OtherGuestEntity(firstName = it.firstName, lastName = it.lastName)
            }

            val roomPreferenceEntity = RoomPreferencesEntity(
                roomPreference.comments,
                roomPreference.optionCode,
                guestEntity,
                otherGuestsEntity,
            )

            roomsPreferencesEntity.add(roomPreferenceEntity)
        }

        // FNBO cards are sent as a credit card guarantee.
        val guaranteeTypeCodeFinal = when (guaranteeTypeCode) {
            // This when is an expression over the enum with no else branch, so it must stay
            // exhaustive. Adding a new GuaranteeTypeCode will not compile until it gets a branch
            // here. Every branch except fnbo passes its code through unchanged.
            GuaranteeTypeCode.creditCard -> GuaranteeTypeCode.creditCard
            GuaranteeTypeCode.cashDeposit -> GuaranteeTypeCode.cashDeposit
            GuaranteeTypeCode.nonGuaranteed -> GuaranteeTypeCode.nonGuaranteed
            GuaranteeTypeCode.radissonRewardsPoints -> GuaranteeTypeCode.radissonRewardsPoints
            GuaranteeTypeCode.travelAgency -> GuaranteeTypeCode.travelAgency
            GuaranteeTypeCode.company -> GuaranteeTypeCode.company
            GuaranteeTypeCode.fnbo -> GuaranteeTypeCode.creditCard
        }

        // Card details are optional. When they are present, the expiry month and year are wrapped
        // in an ExpireDateEntity next to the code and number.
        val creditCardDetailsEntity = creditCardDetails?.let {
            CreditCardDetailsEntity(
                creditCardDetails.code,
                creditCardDetails.number,
                ExpireDateEntity(
                    month = creditCardDetails.expireDate.month,
                    year = creditCardDetails.expireDate.year,
                ),
            )
        }

        // guaranteeType takes the remapped value, so a fnbo input goes out as creditCard.
        return ConfirmBookingRequest(
            customer = customerEntity,
            arranger = arrangerEntity,
            rooms = roomsPreferencesEntity,
            guaranteeType = guaranteeTypeCodeFinal,
            creditCardDetails = creditCardDetailsEntity,
        )
    }

    override suspend fun confirmBookingForMyself(
        preBookingId: String,
        authentication: String?,
        userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        frequentGuestNumber: String?,
    ): Either<DomainException, String> {
        // On this path the request comes from a ConfirmBookingRequest constructor that takes the
        // view state directly, with the frequent guest number as its fourth argument.
        // createConfirmRequest is not used here.
        val confirmRequest = ConfirmBookingRequest(
            userDetails,
            roomConfigurations,
            paymentDetails,
            frequentGuestNumber,
        )
        return apiClient
            .confirmBooking(
                preBookingId,
                authentication,
                confirmRequest,
            )
            .map {
                it.bookingId
            }
    }

    override suspend fun confirmBookingForAnotherGuest(
        preBookingId: String,
        authentication: String?,
        userDetails: MyDetailsViewModel,
        roomConfigurations: List<CheckoutRoomConfiguration>,
        paymentDetails: PaymentMethod,
        arranger: Arranger,
    ): Either<DomainException, String> {
        // This follows the same flow as confirmBookingForMyself, but the fourth constructor
        // argument is the arranger, which is required here rather than nullable.
        val confirmRequest = ConfirmBookingRequest(
            userDetails,
            roomConfigurations,
            paymentDetails,
            arranger,
        )
        return apiClient
            .confirmBooking(
                preBookingId,
                authentication,
                confirmRequest,
            )
            .map {
                it.bookingId
            }
    }

    /**
     * A null gender maps to null, and each enum constant maps to its title text, for example MRS
     * to "Mrs".
     */
    private fun mapGender(gender: Gender?): String? = gender?.let {
        when (it) {
            Gender.MR -> "Mr"
            Gender.MRS -> "Mrs"
            Gender.MISS -> "Miss"
        }
    }
}
