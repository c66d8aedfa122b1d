/*
 * Maps a TravelerRatingEntity to the domain, moving its rating field into ratingType and keeping
 * its count.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RatingTypeEntity
import com.fenleren.hotelsapp.data.entity.TravelerRatingEntity

data class TravelerRating(
    val ratingType: RatingTypeEntity,
    val count: Int
) {
    constructor(ratingType:TravelerRatingEntity): this(
        ratingType = ratingType.rating,
        count = ratingType.count
    )
}
