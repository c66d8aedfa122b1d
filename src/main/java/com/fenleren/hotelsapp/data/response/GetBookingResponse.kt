/*
 * Bundles one booking's details into an immutable value: stay, confirmed rooms, customer,
 * guarantee type and price summary.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CustomerEntity
import com.fenleren.hotelsapp.data.entity.PriceSummaryEntity
import com.fenleren.hotelsapp.data.entity.RoomConfirmEntity
import com.fenleren.hotelsapp.data.entity.StayEntity
import com.fenleren.hotelsapp.domain.GuaranteeTypeCode

/**
 * Card code, notes, search type and promotion code are nullable, so readers must handle each of
 * them being absent.
 */
data class GetBookingResponse(
    val bookingId: String,
    val stay: StayEntity,
    val rooms: List<RoomConfirmEntity>,
    val customer: CustomerEntity,
    val guaranteeType: GuaranteeTypeCode,
    val creditCardCode: String?,
    val priceSummary: PriceSummaryEntity,
    val bookingNotes: List<String>?,
    val searchType: String?,
    val promotionCode: String?
)
