/*
 * Groups a pre-booking's stay, checkout rooms, price summary and list of guarantee types into one
 * immutable value.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CheckoutRoomEntity
import com.fenleren.hotelsapp.data.entity.PriceSummaryEntity
import com.fenleren.hotelsapp.data.entity.StayEntity
import com.fenleren.hotelsapp.data.request.TierDiscount
import com.fenleren.hotelsapp.domain.GuaranteeType

/**
 * searchType and loyaltyMembershipRequired are never null here, while notes, promotion code, card
 * types, tier discount and timeout may be.
 */
data class GetPreBookingResponse(
    val preBookingId: String,
    val stay: StayEntity,
    val rooms: List<CheckoutRoomEntity>,
    val priceSummary: PriceSummaryEntity,
    val bookingNotes: List<String>?,
    val guaranteeTypes: List<GuaranteeType>,
    val searchType: String,
    val promotionCode: String?,
    val cardTypes: List<String>?,
    val loyaltyMembershipRequired: Boolean,
    val tierDiscount: TierDiscount?,
    val timeout: Int?
)
