/*
 * Domain model of one review, built from its entity: the traveler is always converted, while
 * sub-ratings and the hotel response are converted only when present.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.ReviewEntity

data class Review(
    val rating: Double,
    val description: String,
    val publicationDate: String,
    val travelerType: String?,
    val traveler: Traveler,
    val travelerSubRatings: List<TravelerSubRating>?,
    val hotelResponse: HotelResponse?,
    val title: String
) {
    /**
     * Each sub-rating entity becomes one TravelerSubRating in the same order, and the rating is
     * copied unchanged.
     */
    constructor(reviewEntity: ReviewEntity) : this(
        rating = reviewEntity.rating,
        description = reviewEntity.description,
        publicationDate = reviewEntity.publicationDate,
        travelerType = reviewEntity.travelerType,
        traveler = Traveler(reviewEntity.traveler),
        travelerSubRatings = reviewEntity.travelerSubRatings?.map(::TravelerSubRating),
        hotelResponse = reviewEntity.hotelResponse?.let(::HotelResponse),
        title = reviewEntity.title
    )
}
