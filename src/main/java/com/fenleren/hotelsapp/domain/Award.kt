/*
 * Holds an award's name, description and optional image, copied field for field from an award
 * entity by the secondary constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.AwardEntity
import com.fenleren.hotelsapp.data.entity.ExternalImageEntity

data class Award(
    var name: String,
    var description: String,
    val image: ExternalImageEntity?
) {

    constructor(awardEntity: AwardEntity) : this(
        name = awardEntity.name,
        description = awardEntity.description,
        image = awardEntity.image
    )
}
