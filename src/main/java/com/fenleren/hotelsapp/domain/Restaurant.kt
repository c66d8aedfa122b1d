/*
 * Domain model for a restaurant, built from its stored entity by copying the fields and wrapping
 * the optional image.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RestaurantEntity

data class Restaurant(
    val code: String,
    val image: ExternalImage?,
    val name: String?,
    val description: String?,
    val openingHours: List<String>?
) {
    /**
     * A null entity image stays null rather than becoming an empty image.
     */
    constructor(entity: RestaurantEntity) : this(
        code = entity.code,
        image = entity.image?.let(::ExternalImage),
        name = entity.name,
        description = entity.description,
        openingHours = entity.openingHours
    )
}
