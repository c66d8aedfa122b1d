/*
 * Domain model of a hotel room built from a RoomEntity, plus an extension that builds a
 * RoomViewModel priced at the lowest rate.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RoomEntity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.getLowest
data class Room(
    val id: String,
    val name: String,
    val description: String,
    val bedType: String?,
    val size: String?,
    val services: List<RoomService>,
    val occupancy: Occupancy,
    val image: ExternalImage?,
    val gallery: List<ExternalImage>?
) {

    /**
     * A missing description becomes an empty string, so description is never null.
     */
    constructor(roomEntity: RoomEntity) : this(
        roomEntity.id,
        roomEntity.name,
        roomEntity.description ?: "",
        roomEntity.bedType,
        roomEntity.size,
        roomEntity.services.map { RoomService(it) },
        Occupancy(roomEntity.occupancy),
        roomEntity.image?.let { image ->
            ExternalImage(image)
        },
        roomEntity.gallery?.map {
            ExternalImage(it)
        }?.sortedBy {
            it.type
        }
    )
}

/**
 * Returns null when getLowest returns null or its price is null, so only rooms with a priced rate
 * get a view model.
 */
fun Room.toViewModel(rates: List<RateViewModel>, exchangeRate: ExchangeRate?): RoomViewModel? {
    return rates.getLowest()?.price
        ?.let { RoomViewModel(this, rates, it, exchangeRate) }
}
