/*
 * Holds a bubble rating as a Double alongside an integer review count.
 */
package com.fenleren.hotelsapp.data.entity

data class RatingEntity(
    val bubbleRating: Double,
    val reviewCount: Int
)
