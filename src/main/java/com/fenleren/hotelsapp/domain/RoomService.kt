/*
 * Holds a room service's name, optional description and code, copied straight from a
 * RoomServiceEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RoomServiceEntity

data class RoomService(val name: String, val description: String?, val code: String) {

    constructor(roomServiceEntity: RoomServiceEntity) : this(
        roomServiceEntity.name,
        roomServiceEntity.description,
        roomServiceEntity.code
    )

}
