/*
 * Converts a booking detail response into a domain model, wrapping the nested stay, rooms,
 * customer, optional price summary, optional card details and card types in their domain types. It
 * also derives whether the guarantee type may be edited.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RateType
import com.fenleren.hotelsapp.data.response.BookingDetailResponse

data class BookingDetail(
    val bookingId: String,
    val stay: StayBookings,
    val rooms: List<RoomBookingManagement>,
    val customer: Customer,
    val priceSummary: PriceSummary?,
    val guaranteeType: GuaranteeType,
    val bookingNotes: List<String>,
    val creditCardDetails: CreditCardBookingManagement?,
    val searchType: String?,
    val promotionCode: String?,
    val guaranteeTypes: List<GuaranteeType>,
    val cardTypes: List<CardType>?,
    val loyaltyMembershipRequired: Boolean,
    val ableToModifyDates: Boolean
) {
    /**
     * Computed once at construction. It is true for any prepay rate, or when the guarantee code is
     * one of three fixed codes. For example, a prepay rate with any guarantee code gives true.
     */
    val isNotGuaranteeTypeEditable =
        stay.rate.type == RateType.PREPAY
            || guaranteeType.code == GuaranteeTypeCode.travelAgency
            || guaranteeType.code == GuaranteeTypeCode.company
            || guaranteeType.code == GuaranteeTypeCode.radissonRewardsPoints

    /**
     * Optional parts stay null through let instead of being wrapped. The dates-modifiable flag is
     * read from the response's stay, not from the top level.
     */
    constructor(bookings: BookingDetailResponse) : this(
        bookings.bookingId,
        StayBookings(bookings.stay),
        bookings.rooms.map { RoomBookingManagement(it) },
        Customer(bookings.customer),
        bookings.priceSummary?.let { PriceSummary(it) },
        bookings.guaranteeType,
        bookings.bookingNotes,
        bookings.creditCardDetails?.let { CreditCardBookingManagement(it) },
        bookings.searchType,
        bookings.promotionCode,
        bookings.guaranteeTypes,
        bookings.cardTypes?.map { CardType(it) },
        bookings.loyaltyMembershipRequired,
        bookings.stay.ableToModifyDates
    )
}
