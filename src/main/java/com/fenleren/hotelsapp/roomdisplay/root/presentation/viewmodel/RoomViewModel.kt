package com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel

import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Occupancy
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.RoomDisplayPaymentMethod
import com.fenleren.hotelsapp.domain.RoomService

data class RoomViewModel(
    val id: String,
    val name: String,
    val description: String,
    val bedType: String?,
    val size: String?,
    val services: List<RoomService>,
    val occupancy: Occupancy,
    val image: ExternalImage?,
    val gallery: List<ExternalImage>,
    val rates: List<RateViewModel>,
    val lowestPrice: Price
) {
    /**
     * The room's price is shown converted with the exchange rate (a price already in that
     * currency stays as it is).
     */
    constructor(room: Room, rates: List<RateViewModel>, lowestPrice: Price, exchangeRate: ExchangeRate?) : this(
        room.id,
        room.name,
        room.description,
        room.bedType,
        room.size,
        room.services,
        room.occupancy,
        room.image,
        room.gallery.orEmpty(),
        rates,
        lowestPrice.convertPriceNullable(exchangeRate)
    )

    /**
     * The rates on show: first only the lowest one, then every rate once "see more rates" hands the
     * full list back through the adapter.
     */
    var rateSections: List<RateViewModel> = listOfNotNull(rates.getLowest() ?: rates.firstOrNull())

    /**
     * False once rateSections holds every rate.
     */
    val hasMoreRates get() = rateSections.size < rates.size

    /** A room is accessible when any of its rates is for an accessible room. */
    val accessible = rates.any { it.accessible }

    /** Rooms left of this type, the most any of its rates offers; null when no rate tells. */
    val numberOfRoomsLeft = rates.mapNotNull { it.numberOfRoomsLeft }.maxOrNull()

    /** True when every rate gives the same count, so the count is shown once on the room. */
    val isSameNumberOfRoomsLeft = rates.map { it.numberOfRoomsLeft }.distinct().size == 1

    /**
     * Only a pure cash price; points and mixed prices are not cash.
     */
    val isCashRoom get() = lowestPrice.paymentOrder() == 0
}

/**
 * Rooms are grouped by the kind of their lowest price, cash, then points, then cash-and-points,
 * each group sorted ascending by its own price; a group is left out when the payment method
 * excludes it.
 */
fun List<RoomViewModel>.filterByPaymentMethodRoomViewModel(paymentMethod: RoomDisplayPaymentMethod): List<RoomViewModel> {
    // Cash rooms drop out only for POINTS_CASH_AND_POINTS; sortedBy puts a null amount first.
    val cashRooms = this
        .filter { it.lowestPrice.paymentOrder() == 0 && paymentMethod != RoomDisplayPaymentMethod.POINTS_CASH_AND_POINTS }
        .sortedBy { it.lowestPrice.amount }
    val pointsRooms = this
        .filter { it.lowestPrice.paymentOrder() == 1 && paymentMethod != RoomDisplayPaymentMethod.CASH }
        .sortedBy { it.lowestPrice.points?.points }
    val pointsAndCashRooms = this
        .filter { it.lowestPrice.paymentOrder() == 2 && paymentMethod != RoomDisplayPaymentMethod.CASH }
        .sortedBy { it.lowestPrice.amount }

    // Groups stay in this order whatever their prices.
    return cashRooms + pointsRooms + pointsAndCashRooms
}
