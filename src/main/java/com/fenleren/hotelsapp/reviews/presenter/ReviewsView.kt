/*
 * Declares the operations a caller can invoke on the reviews screen. Each one takes data already
 * shaped into domain objects or view models. None returns a value, so data flows one way from
 * caller to screen, and the interface itself holds no state or call order.
 */
package com.fenleren.hotelsapp.reviews.presenter

import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.ReviewLanguage
import com.fenleren.hotelsapp.domain.TravelerRating
import com.fenleren.hotelsapp.domain.TravelerSubRating
import com.fenleren.hotelsapp.domain.TravelerType
import com.fenleren.hotelsapp.domain.TripAdvisorAward
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewViewModel
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewsSummaryViewModel

interface ReviewsView {

    /**
     * Takes no data; each implementation decides what ending the loading state means on screen.
     */
    fun finishLoading()

    fun displayToolbarHotelName(hotelName: String)

    fun displayHotelHeader(reviewsExtra: List<String>)

    fun displayReviewAwards(awards: List<TripAdvisorAward>)

    /**
     * The total is passed separately from the list, so it can exceed the number of reviews
     * supplied, for example when only one page has been loaded.
     */
    fun displayReviews(totalReviews: Int, reviewViewModels: List<ReviewViewModel>)

    /**
     * Unlike displayReviews, this carries no total count, so only the new items reach the view.
     */
    fun insertMoreReviews(reviewViewModels: List<ReviewViewModel>)

    fun displayReviewSummary(reviewsSummaryViewModel: ReviewsSummaryViewModel)

    fun displayLanguageFilter(language: List<ReviewLanguage>)

    fun displayTripAdvisorPhotos(images: List<ImageViewModel>)

    fun displayTravelerTypes(travelerTypes: List<TravelerType>)

    fun displayRatingSortFilter(ratingSort: RatingSort)

    fun displayTravelerRatings(travelerRatings: List<TravelerRating>)

    fun displayTravelerSubRatings(travelerSubRatings: List<TravelerSubRating>)
}
