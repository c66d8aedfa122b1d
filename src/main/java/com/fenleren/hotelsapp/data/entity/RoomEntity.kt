/*
 * Describes a room with its occupancy and services, while its description, bed type, size, image
 * and gallery may each be absent.
 */
package com.fenleren.hotelsapp.data.entity

data class RoomEntity(
    val id: String,
    val name: String,
    val description: String?,
    val occupancy: OccupancyEntity,
    val bedType: String?,
    val size: String?,
    val services: List<RoomServiceEntity>,
    val image: ExternalImageEntity?,
    val gallery: List<ExternalImageEntity>?
)
