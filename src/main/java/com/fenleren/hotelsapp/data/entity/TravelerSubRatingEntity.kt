/*
 * A named sub-rating whose value is a Double.
 */
package com.fenleren.hotelsapp.data.entity

data class TravelerSubRatingEntity(
    val name: String,
    val rating: Double
)
