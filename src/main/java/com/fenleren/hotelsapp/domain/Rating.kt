/*
 * Holds a hotel's bubble rating and review count, copied field by field from its stored entity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RatingEntity

data class Rating(
    val bubbleRating: Double,
    val reviewCount: Int
) {
    constructor(ratingEntity: RatingEntity) : this(
        ratingEntity.bubbleRating,
        ratingEntity.reviewCount
    )
}
