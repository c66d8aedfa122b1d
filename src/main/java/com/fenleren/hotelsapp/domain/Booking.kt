/*
 * Domain booking built from a GetBookingResponse, wrapping each nested part in its own domain
 * type.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.GetBookingResponse

data class Booking(
    val bookingId: String,
    val hotelCode: String,
    val stayDates: StayDates,
    val stayConfirm: StayConfirm,
    val customer: Customer,
    val guaranteeType: GuaranteeTypeCode,
    val creditCardCode: String?,
    val priceSummary: PriceSummary,
    val bookingNotes: List<String>,
    val searchType: String?,
    val promotionCode: String?
) {
    /**
     * Derived once at construction from the possibly null searchType and promotionCode; as a body
     * property, equals, hashCode and copy ignore it.
     */
    val rateSearchType = RateSearchType.getById(searchType, promotionCode)

    /**
     * Null booking notes become an empty list; hotelCode is taken from the nested stay.
     */
    constructor(response: GetBookingResponse) : this(
        bookingId = response.bookingId,
        hotelCode = response.stay.hotelCode,
        stayConfirm = StayConfirm(response),
        stayDates = StayDates(response.stay),
        customer = Customer(response.customer),
        guaranteeType = response.guaranteeType,
        creditCardCode = response.creditCardCode,
        priceSummary = PriceSummary(response.priceSummary),
        bookingNotes = response.bookingNotes ?: listOf(),
        searchType = response.searchType,
        promotionCode = response.promotionCode
    )
}
