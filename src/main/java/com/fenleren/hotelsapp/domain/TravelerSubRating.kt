/*
 * Domain sub-rating, a named numeric score copied from a TravelerSubRatingEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.TravelerSubRatingEntity

data class TravelerSubRating(
    val name: String,
    val rating: Double
) {
    constructor(it: TravelerSubRatingEntity): this(
        name = it.name,
        rating = it.rating
    )
}
