package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RoomEntity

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
     * A missing description becomes an empty string, while a null gallery stays null rather than
     * empty.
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
