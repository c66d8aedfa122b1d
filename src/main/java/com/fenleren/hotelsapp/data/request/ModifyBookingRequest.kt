/*
 * Builds a booking-modification request from a ModifyBookingInput, turning domain guests and card
 * details into entity objects. The secondary constructor maps the input field by field, and the
 * primary constructor takes entities that are already built.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.data.entity.CreditCardCheckoutEntity
import com.fenleren.hotelsapp.data.entity.GuestEntity
import com.fenleren.hotelsapp.data.entity.OtherGuestEntity
import com.fenleren.hotelsapp.domain.ModifyBookingInput

data class ModifyBookingRequest (
        val bookingId : String,
        var roomReservationId : String,
        val comments: String?,
        val mainGuest: GuestEntity?,
        val otherGuests: List<OtherGuestEntity>?,
        val guaranteeType: String?,
        val creditCardDetails: CreditCardCheckoutEntity?,
        val originalMainGuest: GuestEntity?
)
{
        /**
         * Each optional part is converted only when it is present, so a null in the input stays
         * null. The input's reservationId goes into roomReservationId, and each other guest is
         * mapped one by one.
         */
        constructor(modifyBookingInput : ModifyBookingInput) : this(
                modifyBookingInput.bookingId,
                modifyBookingInput.reservationId,
                modifyBookingInput.comments,
                modifyBookingInput.mainGuest?.let {GuestEntity(it)},
                modifyBookingInput.otherGuests?.let {list -> list.map { OtherGuestEntity(it) }},
                modifyBookingInput.guaranteeType,
                modifyBookingInput.creditCardDetails?.let{CreditCardCheckoutEntity(it)},
                modifyBookingInput.originalMainGuest?.let {GuestEntity(it)}
        )

}
