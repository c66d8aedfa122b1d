/*
 * Shows a hotel's review screen: header, rating summary, awards, traveler breakdowns, photos,
 * language and sort filters, and a paged list of guest reviews. The screen implements ReviewsView,
 * and the presenter calls its display and insert methods to fill each section. User actions go
 * back to the presenter: photo taps, language and sort choices, and reaching the end of the list.
 * The adapter is created in displayReviews and reused by the scroll listener and
 * insertMoreReviews, so more reviews can only be inserted after that call. While scrolling, the
 * screen keeps the largest percentage of content viewed and reports it to the presenter in
 * onDestroy.
 */
package com.fenleren.hotelsapp.reviews.view

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.AdapterView

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.completeImageTripadvisorUrl
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.HotelRanking
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.ReviewLanguage
import com.fenleren.hotelsapp.domain.TravelerRating
import com.fenleren.hotelsapp.domain.TravelerSubRating
import com.fenleren.hotelsapp.domain.TravelerType
import com.fenleren.hotelsapp.domain.TripAdvisorAward
import com.fenleren.hotelsapp.reviews.presenter.ReviewsPresenter
import com.fenleren.hotelsapp.reviews.presenter.ReviewsView
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewViewModel
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewsSummaryViewModel
import com.fenleren.hotelsapp.reviews.view.adapter.FilterLanguageAdapter
import com.fenleren.hotelsapp.reviews.view.adapter.IndividualGuestReviewAdapter
import com.fenleren.hotelsapp.reviews.view.adapter.RatingSortAdapter
import com.fenleren.hotelsapp.reviews.view.adapter.ReviewAwardAdapter

import kotlinx.android.synthetic.main.activity_reviews.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReviewsActivity : BaseActivity(), ReviewsView {
    /**
     * Koin builds the presenter with this activity passed twice, plus the hotel code read from the
     * intent's "extra_hotel_code" extra.
     */
    val presenter: ReviewsPresenter by viewModel {
        parametersOf(
            this,
            this,
            intent.getStringExtra("extra_hotel_code")
        )
    }

    /**
     * Replaced on every displayReviews call; until that first call, any access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: IndividualGuestReviewAdapter
    private var totalItemCount: Int = 0
    private var screenHeight: Int = 0
    /**
     * Only ever grows, so it holds the deepest scroll reached rather than the current one.
     */
    private var percentScrollViewed = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initViews, because the synthetic view properties look up
        // views in it.
        setContentView(R.layout.activity_reviews)
        initViews()
        bindWithPresenter(presenter = presenter)
    }

    private fun initViews() {
        initToolbar()
        reviewNestedScrollView.apply { addBottomPaddingFromView(openCalendarPrice.view) }
        // Cached once here so the scroll listener in finishLoading does not query the screen size
        // on every scroll event.
        screenHeight = getScreenHeight(this as Activity)
    }

    override fun displayHotelHeader(reviewsExtra: List<String>) {
        hotelHeaderReviewsView.isVisible = true
        hotelHeaderReviewsView.render(reviewsExtra)
    }

    override fun displayReviewSummary(reviewsSummaryViewModel: ReviewsSummaryViewModel) {
        ratingTripAdvisorImageView.loadMedia(
            completeImageTripadvisorUrl(
                reviewsSummaryViewModel.bubbleRating.toString()
            )
        )
        countReviewsTextview.text = formatReviewsCount(reviewsSummaryViewModel.reviewCount)
        rankedReviewTextview.text = formatHotelRanking(reviewsSummaryViewModel.ranking)
    }

    override fun displayReviewAwards(awards: List<TripAdvisorAward>) {
        reviewsAwardRecyclerView.adapter = ReviewAwardAdapter(awards)
    }

    override fun displayTravelerRatings(travelerRatings: List<TravelerRating>) {
        travelerRatingsView.render(travelerRatings)
    }

    override fun displayTravelerTypes(travelerTypes: List<TravelerType>) {
        travelerTypeContainerView.render(travelerTypes)
    }

    override fun displayTravelerSubRatings(travelerSubRatings: List<TravelerSubRating>) {
        travelerRatingSummaryContainerView.render(travelerSubRatings)
    }

    override fun displayTripAdvisorPhotos(images: List<ImageViewModel>) {
        reviewsHotelCarousel.setupWithViewModel(images) {
            // The click sends the full image list plus the carousel's current index, so the
            // presenter knows which photo is showing.
            presenter.onImageClicked(images, reviewsHotelCarousel.getCurrentItem())
        }
    }

    // Text after the total count is rendered in the plain sans-serif typeface
    private fun formatHotelRanking(hotelRanking: HotelRanking): SpannableStringBuilder =
        labelManager.getLabel(
            R.string.weRanked,
            hotelRanking.position.toString(),
            hotelRanking.total.toString(),
            hotelRanking.city
        ).let {
            // The span starts right after the first occurrence of the total in the label. For
            // example, if the text were "3 of 120 in X" and "120" is found at index 5, the span
            // covers index 8 to the end.
            SpannableStringBuilder(it).apply {
                setSpan(
                    TypefaceSpan("sans-serif"),
                    indexOf(hotelRanking.total.toString()) + hotelRanking.total.toString().length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    /**
     * Uses the plural form of the label that matches reviewCount.
     */
    private fun formatReviewsCount(reviewsCount: Int): String =
        labelManager.getPlurals(R.string.appWeBasedOnTravelerReviews1, reviewsCount)

    override fun displayReviews(totalReviews: Int, reviewViewModels: List<ReviewViewModel>) {
        setupRecyclerViewGuestReviews(reviewViewModels)
        // Load more reviews once the bottom of the scroll content is reached
        reviewNestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            totalItemCount = adapter.itemCount
            // The helper returns the maximum scroll offset minus one, so this passes only at the
            // very bottom. For example, with content 3000 px tall and a viewport of 1000 px, it
            // returns 1999, and scrollY 2000 passes.
            if ((v != null) && (getNestedScrollViewHeight(v) < scrollY)) {
                // Adds a footer only when no load is in progress and the adapter holds fewer items
                // than the server total.
                if (!adapter.isLoading() && (totalReviews > totalItemCount)) {
                    adapter.addFooter()
                    // Scrolls down so that the footer just added is visible.
                    reviewNestedScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    private fun setupRecyclerViewGuestReviews(reviewViewModels: List<ReviewViewModel>) {

        // A mutable copy is required because insertMoreReviews appends to the adapter's items. The
        // callback passes the index of each last shown item to the presenter.
        adapter = IndividualGuestReviewAdapter(
            reviewViewModels.toMutableList(),
            { onLastItemShowed(it) }, labelManager
        )
        individualGuestRecyclerView.adapter = adapter
        individualGuestRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun getNestedScrollViewHeight(v: NestedScrollView): Int =
        v.getChildAt(0).measuredHeight - v.measuredHeight - 1

    private fun onLastItemShowed(itemShowed: Int) {
        presenter.onLastItemShowed(itemShowed)
    }

    override fun insertMoreReviews(reviewViewModels: List<ReviewViewModel>) {
        // The footer is removed first, so the new reviews follow the real items and not the
        // footer.
        adapter.removeFooter()
        // Items are added straight to the backing list and the adapter is then notified.
        adapter.items.addAll(reviewViewModels)
        // Redraws the whole list, because the items were added to the list directly and not
        // through a ranged notify.
        adapter.notifyDataSetChanged()
    }

    override fun displayLanguageFilter(language: List<ReviewLanguage>) {
        travelerFiltersLanguageContainerView.isVisible = true
        val languageAdapter =
            FilterLanguageAdapter(this, R.layout.item_reviews_language, language)
        travelerFiltersLanguageSpinner.adapter = languageAdapter
        travelerFiltersLanguageSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only the selected language's key goes to the presenter, not the whole
                    // ReviewLanguage.
                    presenter.onLanguageSelected(languageAdapter.getItem(position).key)
                }
            }
    }

    override fun displayRatingSortFilter(ratingSort: RatingSort) {
        travelerFiltersSortContainerView.isVisible = true
        val sortAdapter = RatingSortAdapter(
            this, R.layout.item_reviews_rating_sort,
            RatingSort.values()
        )
        travelerFiltersSortSpinner.adapter = sortAdapter
        travelerFiltersSortSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    presenter.onRatingSortSelected(sortAdapter.getItem(position))
                }
            }
        // The listener is attached before this line, so the presenter is told about this
        // preselection too.
        travelerFiltersSortSpinner.setSelection(ratingSort.ordinal)
    }

    override fun displayToolbarHotelName(hotelName: String) {
        setToolbarTitle(hotelName)
    }

    override fun finishLoading() {
        // Listens on the container's view tree, so every scroll change recomputes the viewed
        // percentage from the current scrollY and the cached screen height.
        containerReviews.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = reviewNestedScrollView.scrollY
            val scrollViewed =
                getPercentScrollViewed(scrollY, containerReviews, reviewNestedScrollView, screenHeight)
            if (scrollViewed > percentScrollViewed) {
                percentScrollViewed = scrollViewed
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the deepest scroll percentage reached during the screen's lifetime. It is 0 if
        // finishLoading was never called.
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
