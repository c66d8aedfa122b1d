/*
 * Holds one booking's full details as an immutable data class: stay, rooms, customer, guarantee
 * choice, notes and optional pricing and card data.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CardTypeEntity
import com.fenleren.hotelsapp.data.entity.CreditCardBookingManagementEntity
import com.fenleren.hotelsapp.data.entity.CustomerEntity
import com.fenleren.hotelsapp.data.entity.PriceSummaryEntity
import com.fenleren.hotelsapp.data.entity.RoomBookingManagementEntity
import com.fenleren.hotelsapp.data.entity.StayEntity
import com.fenleren.hotelsapp.domain.GuaranteeType

/**
 * Price summary, card details, search type, promotion code and card types are nullable; a null
 * cardTypes differs from an empty list.
 */
data class BookingDetailResponse(
    val bookingId: String,
    val stay: StayEntity,
    val rooms: List<RoomBookingManagementEntity>,
    val customer: CustomerEntity,
    val priceSummary: PriceSummaryEntity?,
    val guaranteeType: GuaranteeType,
    val bookingNotes: List<String>,
    val creditCardDetails: CreditCardBookingManagementEntity?,
    val searchType: String?,
    val promotionCode: String?,
    val guaranteeTypes: List<GuaranteeType>,
    val cardTypes: List<CardTypeEntity>?,
    val loyaltyMembershipRequired: Boolean

)
