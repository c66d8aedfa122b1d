/*
 * Flattens a domain Review into the plain fields that a single review row shows, keeping the
 * hotel's reply optional.
 */
package com.fenleren.hotelsapp.reviews.presenter.viewmodel

import com.fenleren.hotelsapp.domain.HotelResponse
import com.fenleren.hotelsapp.domain.Review

data class ReviewViewModel(
        val travelerAvatar: String,
        val reviewTitle: String,
        val tripAdvisorRating: Double,
        val publicationDate: String,
        val description: String,
        val hotelResponse: HotelResponse?
) {
    /**
     * Takes only the avatar from the nested traveler; a null hotelResponse passes through
     * unchanged for reviews without a reply.
     */
    constructor (review: Review) : this(
            review.traveler.avatar,
            review.title,
            review.rating,
            review.publicationDate,
            review.description,
            review.hotelResponse
    )
}
