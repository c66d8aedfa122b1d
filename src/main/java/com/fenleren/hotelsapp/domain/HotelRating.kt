/*
 * A domain rating identified by its code.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelRatingEntity

data class HotelRating(
    val code: String,
    val bubbleRating: Double,
    val reviewCount: Int
) {
    /**
     * Flattens the entity's nested rating object into two top-level fields.
     */
    constructor(entity: HotelRatingEntity): this(entity.code, entity.rating.bubbleRating, entity.rating.reviewCount)
}
