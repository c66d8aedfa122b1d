/*
 * Domain model of a booked room for booking management, built from its entity, that can expand its
 * guests into one view-model slot per adult.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel
import com.fenleren.hotelsapp.data.entity.RoomBookingManagementEntity
import org.funktionale.collections.prependTo

data class RoomBookingManagement(
    val name: String,
    val occupancy: CheckoutOccupancy,
    val mainGuest: Guest,
    val otherGuests: List<OtherGuest>,
    val comment: String?,
    val option: RoomOption?,
    val stayStatus: String,
    val reservationId: String,
    val modificationAllowed: Boolean,
    val cancellationAllowed: Boolean,
    val priceSummary: PriceSummary
) {
    /**
     * Missing modification or cancellation flags default to false, so either action is allowed
     * only when the entity says so.
     */
    constructor(room: RoomBookingManagementEntity) : this(
        room.name,
        CheckoutOccupancy(room.occupancy.adults, room.occupancy.children),
        Guest(room.mainGuest.firstName, room.mainGuest.lastName, room.mainGuest.rewardsNumber),
        room.otherGuests.map { OtherGuest(it.firstName, it.lastName) },
        room.comment,
        room.option?.let { RoomOption(it) },
        room.stayStatus,
        room.reservationId,
        room.modificationAllowed ?: false,
        room.cancellationAllowed ?: false,
        PriceSummary(room.priceSummary)
    )

    /**
     * Lists the main guest first, then the other guests, then blank entries until the list matches
     * the adult count; children are not counted.
     */
    fun createGuests(): List<GuestViewModel> {
        val main = GuestViewModel(mainGuest)
        val others = otherGuests.map { GuestViewModel(it) }
        val mainAndOthers = main.prependTo(others)
        // Example: 3 adults with one other guest gives 3 - 2 = 1 blank entry, so the result has 3
        // entries.
        val emptyGuestsCount = occupancy.adults - mainAndOthers.size

        val list = ArrayList<GuestViewModel>(emptyGuestsCount)
        repeat(emptyGuestsCount) {
            list.add(GuestViewModel())
        }
        return mainAndOthers + list
    }
}
