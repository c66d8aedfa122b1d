/*
 * Turns a pre-booking response into a domain object for checkout. The secondary constructor
 * flattens the nested stay into a hotel code, dates, occupancy and market code, and pairs every
 * room with the stay's single rate. rateSearchType is derived from searchType and promotionCode
 * when the object is built.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.GetPreBookingResponse

data class PreBooking(
    val preBookingId: String,
    val hotelCode: String,
    val stayDates: StayDates,
    val stayOccupancy: StayOccupancy,
    val rooms: List<CheckoutRoom>,
    val priceSummary: PriceSummary,
    val bookingNotes: List<String>?,
    val guaranteeTypes: List<GuaranteeType>,
    val searchType: String,
    val promotionCode: String?,
    val cardTypes: List<String>?,
    val loyaltyMembershipRequired: Boolean,
    val rateMarketCode: String,
    val timeout:Int
) {
    /**
     * Set in a property initializer, so it follows the searchType and promotionCode passed in;
     * copy() goes through the primary constructor and derives it again.
     */
    val rateSearchType: RateSearchType = RateSearchType.getById(searchType, promotionCode)

    constructor(preBookingEntity: GetPreBookingResponse) : this(
        preBookingId = preBookingEntity.preBookingId,
        hotelCode = preBookingEntity.stay.hotelCode,
        stayDates = StayDates(preBookingEntity.stay),
        stayOccupancy = StayOccupancy(preBookingEntity.stay),
        rooms = preBookingEntity.rooms.map { it ->
            CheckoutRoom(
                room = it,
                rate = preBookingEntity.stay.rate
            )
        },
        priceSummary = PriceSummary(preBookingEntity.priceSummary),
        bookingNotes = preBookingEntity.bookingNotes,
        guaranteeTypes = preBookingEntity.guaranteeTypes,
        searchType = preBookingEntity.searchType,
        promotionCode = preBookingEntity.promotionCode,
        cardTypes = preBookingEntity.cardTypes,
        loyaltyMembershipRequired = preBookingEntity.loyaltyMembershipRequired,
        rateMarketCode = preBookingEntity.stay.rate.marketCode,
        timeout = preBookingEntity.timeout?.minus(1) ?: 15
    )
}
