/*
 * Pairs a code with its rating; neither field may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class HotelRatingEntity(
    val code: String,
    val rating: RatingEntity
)
