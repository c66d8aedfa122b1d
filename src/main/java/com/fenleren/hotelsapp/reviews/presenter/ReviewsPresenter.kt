/*
 * Drives a hotel reviews screen. start loads the hotel, the review summary and the first page of
 * reviews in one request and pushes each section to the view, while a nested rating request feeds
 * analytics. The language and sort choices are held as state: changing either reloads the list,
 * and scrolling to the end appends a further page with the same choices. start is meant to run
 * first, since hotel and totalReviews are set only in its callback. onViewNotVisible sends screen
 * analytics and works even before the hotel has loaded.
 */
package com.fenleren.hotelsapp.reviews.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentEventData
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.reviews.interactor.GetMoreReviewsInteractor
import com.fenleren.hotelsapp.reviews.interactor.GetReviewsInteractor
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewViewModel
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewsSummaryViewModel

class ReviewsPresenter(override var view: ReviewsView?,
                       private val getReviewsInteractor: GetReviewsInteractor,
                       private val getMoreReviewsInteractor: GetMoreReviewsInteractor,
                       private val getRatingInteractor: GetRatingInteractor,
                       private val router: Router,
                       private val hotelCode: String,
                       private val tagManager: TagManager) : ViewModel(), ViewPresenter<ReviewsView> {

    /**
     * Assigned only inside start's success callback; reading it earlier throws, which is why
     * onViewNotVisible checks isInitialized.
     */
    private lateinit var hotel: Hotel
    /**
     * Set only from the first load's paging total and reused by displayReviews after filter
     * changes; stays 0 if that load returned no reviews block.
     */
    private var totalReviews: Int = 0
    /**
     * Sent with the first request, then replaced by onLanguageSelected.
     */
    private var language: String = "en-us"
    private var sort: RatingSort = RatingSort.highest

    override fun start() = launch {
        val request = GetReviewsInteractor.Request(hotelCode, language, sort)
        getReviewsInteractor(request) successUi {
            // With no view attached the whole result is dropped, including the hotel assignment.
            view?.let { view ->
                hotel = it.hotel

                val reviewsExtra = it.reviewsExtra
                val reviewsSummary = it.reviewsSummary
                val images = reviewsSummary.images.map { ImageViewModel(image = ExternalImage(it)) }

                // Nested so that hotel is already assigned when HotelEventData is built from it.
                getRatingInteractor(hotelCode) successUi {
                    tagManager.addEventData(HotelEventData(hotel, it.bubbleRating))
                    tagManager.addScreenBrandDataLayer(hotel.brand.name)
                }

                view.displayToolbarHotelName(hotel.name)

                // The header is shown only when property messages exist and are non-empty; a null
                // at any step skips it.
                reviewsExtra?.notificationMessages?.getPropertyMessages()?.takeIf { it.isNotEmpty() }?.let {
                    view.displayHotelHeader(it)
                }

                view.displayReviewSummary(ReviewsSummaryViewModel(reviewsSummary))
                view.displayReviewAwards(reviewsSummary.awards)
                view.displayTravelerRatings(reviewsSummary.travelerRatings)
                view.displayTravelerTypes(reviewsSummary.travelerTypes)
                view.displayTravelerSubRatings(reviewsSummary.travelerSubRatings)
                view.displayTripAdvisorPhotos(images)

                // Without a reviews block, the count, list and language filter are not shown, but
                // the sort filter still is.
                if (it.reviews != null) {
                    val reviews = it.reviews
                    this@ReviewsPresenter.totalReviews = reviews.paging.total
                    view.displayReviews(totalReviews, reviews.reviews.map { ReviewViewModel(it)})
                    view.displayLanguageFilter(reviews.reviewLanguages)
                }
                view.displayRatingSortFilter(sort)

                view.finishLoading()
            }
        }
    }

    fun onImageClicked(images: List<ImageViewModel>, position: Int) {
        // position must index into images; a value out of range throws.
        router.navigateToGalleryZoom(images, images[position].id)
    }

    fun onLastItemShowed(offset: Int) = launch {
        val request = GetMoreReviewsInteractor.Request(hotelCode, offset, sort, language)
        // Appends to the shown list rather than replacing it, so offset must match what is already
        // displayed.
        getMoreReviewsInteractor(request) successUi { view?.insertMoreReviews(it.map { ReviewViewModel(it)})  }
    }

    private suspend fun displayReviews() {
        // No offset is given, so the interactor's default applies, and the result replaces the
        // whole list.
        val request = GetMoreReviewsInteractor.Request(hotelCode, sort = sort, language = language)
        getMoreReviewsInteractor(request) successUi {
            view?.displayReviews(totalReviews, it.map { ReviewViewModel(it) })
        }
    }

    fun onLanguageSelected(key: String) = launch {
        // Selecting the current language does nothing, so no extra request is made.
        if (language != key) {
            language = key
            displayReviews()
        }
    }

    fun onRatingSortSelected(ratingSort: RatingSort) = launch {
        // Same guard as onLanguageSelected: only a real change of sort triggers a reload.
        if (sort != ratingSort) {
            sort = ratingSort
            displayReviews()
        }
    }

    fun onViewNotVisible(screenPercent: Int) {
        // The hotel is only known once the reviews have been loaded
        val hotelName = if (this::hotel.isInitialized) hotel.name else ""
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(ScreenName.SCREENHOTELSHOTELNAMEREVIEWS.title, hotelName).toLowerCaseForAnalytics()
        // Screen and event data are added before trackView so that the tracked view carries them.
        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(screenName, DataLayer.HOTEL, DataLayer.SCREEN_PERCENT, DataLayer.SCREEN_BRAND)
    }
}
