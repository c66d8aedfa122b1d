/*
 * Domain form of a reviews page with its languages and paging, built from the response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.ReviewsResponse

data class Reviews(
    val reviews: List<Review>,
    val reviewLanguages: List<ReviewLanguage>,
    val paging: Paging
) {
    /**
     * Keeps each converted list in response order.
     */
    constructor(entity: ReviewsResponse) : this(
        entity.reviews.map { Review(it) },
        entity.reviewLanguages.map { ReviewLanguage(it) },
        Paging(entity.paging)
    )
}
