/*
 * Domain copy of a how-to-arrive entry, keeping the entity's type id and its texts.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HowToArriveEntity
import com.fenleren.hotelsapp.data.entity.HowToArriveTypeIdEntity

data class HowToArrive(
    val type: HowToArriveTypeIdEntity,
    val title: String,
    val subtitle: String?,
    val description: String
) {
    /**
     * Copies each entity field unchanged; only subtitle may be null.
     */
    constructor(type: HowToArriveEntity) : this(
        type = type.type,
        title = type.title,
        subtitle = type.subtitle,
        description = type.description
    )
}
