/*
 * Holds a flat snapshot of one booked room for the modify-booking screen. The secondary
 * constructor fills it from three sources: stay dates, rate, guarantee and card data from the
 * booking; check-in and check-out times from the hotel; and type, occupancy, request and guests
 * from the room. Being a data class, it compares by value and can be copied with changes.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.presenter.viewmodel

import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.CreditCardBookingManagement
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * The nullable dates, times and card fields carry whatever the domain objects hold. The nights
 * count is the size of the rate's night list.
 */
data class RoomDetailsViewModel(
        val roomNumber: Int,
        val roomType: String,
        val occupancy: CheckoutOccupancy,
        val checkInTime: LocalTime?,
        val checkInDate: LocalDate?,
        val checkOutTime: LocalTime?,
        val checkOutDate: LocalDate?,
        val numberOfNights: Int,
        val breakfastIncluded: Boolean,
        val guaranteeType: GuaranteeType,
        val guaranteeTypes: List<GuaranteeType>,
        val creditCardDetails: CreditCardBookingManagement?,
        val cardTypes: List<CardType>?,
        val specialRequest: String?,
        val guests: List<GuestViewModel>,
        val loyaltyMembershipRequired: Boolean,
        val isGuaranteeTypeEditable: Boolean,
        val isFnboEnabled: Boolean
) {
    /**
     * The room number comes from indexOf, which matches by equals. The third room gives index 2,
     * shown as 3. A room not in the list yields -1, shown as 0, and two equal rooms both get the
     * first index. Editability is the negation of the booking's isNotGuaranteeTypeEditable flag.
     */
    constructor(
            bookings: BookingDetail,
            room: RoomBookingManagement,
            hotel: Hotel,
            isFnboEnabled: Boolean
    ): this(
            // Room numbers shown to the user start at 1
            roomNumber = bookings.rooms.indexOf(room) + 1,
            roomType = room.name,
            occupancy = room.occupancy,
            checkInTime = hotel.checkInTime,
            checkInDate = bookings.stay.checkInDate,
            checkOutTime = hotel.checkOutTime,
            checkOutDate = bookings.stay.checkOutDate,
            numberOfNights = bookings.stay.rate.nights.size,
            breakfastIncluded = bookings.stay.rate.breakfastIncluded,
            guaranteeType = bookings.guaranteeType,
            guaranteeTypes = bookings.guaranteeTypes,
            creditCardDetails = bookings.creditCardDetails,
            cardTypes = bookings.cardTypes,
            specialRequest = room.comment,
            guests = room.createGuests(),
            loyaltyMembershipRequired = bookings.loyaltyMembershipRequired,
            isGuaranteeTypeEditable = !bookings.isNotGuaranteeTypeEditable,
            isFnboEnabled = isFnboEnabled
    )
}
