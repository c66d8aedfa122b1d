/*
 * Bundles a booking's identifier, stay, rooms, customer, price summary and notes into one
 * immutable value.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CardTypeEntity
import com.fenleren.hotelsapp.data.entity.CustomerEntity
import com.fenleren.hotelsapp.data.entity.PriceSummaryEntity
import com.fenleren.hotelsapp.data.entity.RoomBookingManagementEntity
import com.fenleren.hotelsapp.data.entity.StayEntity

/**
 * promotionCode and cardTypes are nullable, so callers must treat null separately from an empty
 * string or list, while loyaltyMembershipRequired is a non-nullable flag.
 */
data class AdjustedBookingResponse(
    val bookingId: String,
    val stay: StayEntity,
    val rooms: List<RoomBookingManagementEntity>,
    val customer: CustomerEntity,
    val priceSummary: PriceSummaryEntity,
    val bookingNotes: List<String>,
    val promotionCode: String?,
    val cardTypes: List<CardTypeEntity>?,
    val loyaltyMembershipRequired: Boolean
)
