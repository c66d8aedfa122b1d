/*
 * A traveler type with its identifier, name and count.
 */
package com.fenleren.hotelsapp.data.entity

data class TravelerTypeEntity(
    val id: TravelerTypeIdEntity,
    val name: String,
    val count: Int
)
