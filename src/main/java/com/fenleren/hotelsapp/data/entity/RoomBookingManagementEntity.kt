/*
 * Read-only value for one room booking, grouping guests, occupancy, option and price summary with
 * status flags.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * modificationAllowed and cancellationAllowed are nullable, so null is a third case besides true
 * and false; comment and option may also be null.
 */
data class RoomBookingManagementEntity(
    val name: String,
    val mainGuest: GuestEntity,
    val otherGuests: List<OtherGuestEntity>,
    val comment: String?,
    val option: RoomOptionEntity?,
    val occupancy: CheckoutOccupancyEntity,
    val stayStatus: String,
    val reservationId: String,
    val modificationAllowed: Boolean?,
    val cancellationAllowed: Boolean?,
    val priceSummary: PriceSummaryEntity
)
