/*
 * Read-only value for one review; rating is a Double and publicationDate is kept as a String.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * travelerType, travelerSubRatings and hotelResponse may be null; the other five fields always
 * hold a value.
 */
data class ReviewEntity(
    val rating: Double,
    val description: String,
    val publicationDate: String,
    val travelerType: String?,
    val traveler: TravelerEntity,
    val travelerSubRatings: List<TravelerSubRatingEntity>?,
    val hotelResponse: HotelResponseEntity?,
    val title: String
)
