/*
 * Image domain model whose id defaults to a random UUID string, with a secondary constructor that
 * converts a stored ImageEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.ImageEntity
import java.util.UUID

data class Image(val id: String = UUID.randomUUID().toString(),
                val image : ExternalImage,
                 val category: String,
                 val description : String?) {

    /**
     * The id is not read from the entity, so each conversion generates a new random UUID.
     */
    constructor(entity: ImageEntity) : this(
        image = ExternalImage(entity.image),
        category = entity.category,
        description = entity.description
    )
}
