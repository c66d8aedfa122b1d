/*
 * Holds the overall bubble rating, review count and hotel ranking that the reviews summary shows.
 */
package com.fenleren.hotelsapp.reviews.presenter.viewmodel

import com.fenleren.hotelsapp.domain.HotelRanking
import com.fenleren.hotelsapp.domain.ReviewsSummary

data class ReviewsSummaryViewModel(
        val bubbleRating: Double,
        val reviewCount: Int,
        val ranking: HotelRanking
) {

    /**
     * Copies all three fields straight from ReviewsSummary without conversion, so the view model
     * mirrors the domain values one to one.
     */
    constructor (reviewsSummary: ReviewsSummary) : this(
            reviewsSummary.bubbleRating,
            reviewsSummary.reviewCount,
            reviewsSummary.ranking
    )
}
