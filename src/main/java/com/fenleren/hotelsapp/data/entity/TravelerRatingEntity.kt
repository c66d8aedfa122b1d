/*
 * Pairs a RatingTypeEntity value with its count.
 */
package com.fenleren.hotelsapp.data.entity

data class TravelerRatingEntity(
    val rating: RatingTypeEntity,
    val count: Int
)
