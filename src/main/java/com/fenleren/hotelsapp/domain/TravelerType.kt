/*
 * Domain traveler type copied from a TravelerTypeEntity, keeping the entity's id type together
 * with its name and count.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.TravelerTypeEntity
import com.fenleren.hotelsapp.data.entity.TravelerTypeIdEntity

data class TravelerType(
    val id: TravelerTypeIdEntity,
    val name: String,
    val count: Int
) {
    constructor(entity: TravelerTypeEntity): this(
        id = entity.id,
        name = entity.name,
        count = entity.count
    )
}
