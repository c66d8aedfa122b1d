/*
 * Shows one hotel's overview screen. The activity reads a hotel code from its launching intent and
 * gives it to a presenter supplied by Koin. It then acts as a passive view: the presenter fills it
 * through the display and show callbacks, and many of these set their section VISIBLE before
 * filling it. User taps go straight back to presenter methods. The one shared state is the deepest
 * scroll percentage, which is tracked only after finishLoading registers a scroll listener and is
 * reported to the presenter in onDestroy.
 */
package com.fenleren.hotelsapp.overview.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.completeImageTripadvisorUrl
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.fromHtmlWithoutUrl
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setHtml
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.common.view.adapter.AmenitiesAdapter
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.Award
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.HighlightedServices
import com.fenleren.hotelsapp.domain.HotelSummary
import com.fenleren.hotelsapp.domain.Link
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.Restaurant
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent
import com.fenleren.hotelsapp.overview.presenter.OverviewPresenter
import com.fenleren.hotelsapp.overview.presenter.OverviewView
import com.fenleren.hotelsapp.overview.presenter.viewmodel.RoomTypeViewModel
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel
import com.fenleren.hotelsapp.overview.view.adapter.AwardsPageAdapter
import com.fenleren.hotelsapp.overview.view.adapter.HighlightedServicePageAdapter
import com.fenleren.hotelsapp.overview.view.adapter.RestaurantAdapter
import com.fenleren.hotelsapp.overview.view.adapter.RoomTypeAdapter
import kotlinx.android.synthetic.main.activity_overview.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.abs

class OverviewActivity : BaseActivity(), OverviewView {
    /**
     * Koin's viewModel delegate creates the presenter lazily, on first access. It passes the
     * activity twice and then the hotel code; getStringExtra gives null when the intent has no
     * "extra_hotel_code" extra.
     */
    val presenter by viewModel<OverviewPresenter> {
        parametersOf(
            this,
            this,
            intent.getStringExtra("extra_hotel_code")
        )
    }

    /**
     * Holds the highest scroll percentage reached so far. It starts at 0, only ever grows, and is
     * sent to the presenter when the activity is destroyed.
     */
    private var percentScrollViewed = 0
    /**
     * Stays 0 until initViews fills it, which happens before finishLoading can register the
     * listener that reads it.
     */
    private var screenHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews, because the synthetic view properties find
        // their views in this content.
        setContentView(R.layout.activity_overview)
        initViews()
        // Runs last, once every listener in initViews is already in place.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        // The fragment lookup uses a safe call, so a missing openCalendarPrice fragment passes
        // null rather than throwing.
        wrapperScrollView.addBottomPaddingFromView(supportFragmentManager.findFragmentById(R.id.openCalendarPrice)?.view)
        screenHeight = getScreenHeight(this)
        // The offset is 0 when the bar is fully expanded and falls to minus totalScrollRange when
        // it is fully collapsed. For example, with a range of 300, an offset of -300 gives 0 and
        // shows the title, while -150 gives -150 and hides it.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset) - appBarLayout.totalScrollRange == 0) {
                showToolbarTitle()
            } else {
                // INVISIBLE rather than GONE keeps the title's space in the toolbar, so the layout
                // does not shift while scrolling.
                hideToolbarTitle()
            }
        }
        hotelInfoView.setOnClickLocationListener { presenter.onLocationClicked() }
        hotelInfoView.setOnClickPhoneListener { presenter.onPhoneClicked() }
        hotelInfoView.setOnClickEmailListener { presenter.onEmailClicked() }
        descriptionTextView.setOnClickListenerCustom { presenter.onDescriptionClicked() }
        readMoreTextView.setOnClickListenerCustom { presenter.onDescriptionClicked() }
        specialOffersCard.setOnClickListenerCustom { presenter.onSpecialOffersClicked() }
        review.setOnClickListenerCustom { presenter.onReviewsClicked() }
        attractionsButton.setOnClickListenerCustom { presenter.onNearbyAttractionsClicked() }
        allServicesTextView.setOnClickListenerCustom { presenter.onServicesClicked() }
        moreDetailLabel.setOnClickListenerCustom { presenter.onMoreDetailsClicked() }
    }

    override fun displayHotel(hotelName: String, hotelBrand: String, hotelInfoViewModel: HotelInfoViewModel) {
        hotelNameTextView.setHtml(hotelName)
        hotelInfoView.render(hotelInfoViewModel)
        brandImageView.setImageResource(findIconResourceId(hotelBrand))
    }

    override fun displaySummary(hotelSummary: HotelSummary) {
        titleTextView.visibility = View.VISIBLE
        readMoreTextView.visibility = View.VISIBLE
        descriptionTextView.visibility = View.VISIBLE
        titleTextView.text = hotelSummary.title
        descriptionTextView.text = hotelSummary.shortDescription
    }

    /**
     * Returns true exactly when the text is capped at the collapsed line limit; any other maxLines
     * value returns false.
     */
    override fun isDescriptionExpanded(): Boolean {
        return descriptionTextView.maxLines == DESCRIPTION_COLLAPSED_MAX_LINES
    }

    /**
     * Int.MAX_VALUE removes the line cap, so after this call isDescriptionExpanded returns false.
     */
    override fun collapseDescription() {
        descriptionTextView.maxLines = Int.MAX_VALUE
        readMoreTextView.text = labelManager.getLabel(R.string.weReadLess)
        readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_red_up_slim,
            0
        )
    }

    /**
     * Sets the same constant that isDescriptionExpanded compares against, so after this call it
     * returns true.
     */
    override fun expandDescription() {
        descriptionTextView.maxLines = DESCRIPTION_COLLAPSED_MAX_LINES
        readMoreTextView.text = labelManager.getLabel(R.string.weReadMore)
        readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_red_down_slim,
            0
        )
    }

    override fun displayGallery(images: List<ImageViewModel>) {
        // The full-screen callback reads the carousel's current item when it is tapped, not when
        // it is set up, so the zoom gallery opens on the image being shown.
        overviewHotelCarousel.setupWithViewModel(
            images,
            openCategoryGallery = { presenter.openCategoryGallery() },
            openFullScreenGallery = { presenter.openZoomGallery(images, overviewHotelCarousel.getCurrentItem()) }
        )
    }

    override fun displayRestaurants(restaurants: List<Restaurant>) {
        restaurantTextView.visibility = View.VISIBLE
        restaurantRecyclerView.apply {
            visibility = View.VISIBLE
            // The adapter receives the presenter so that its rows can report events back to it.
            adapter = RestaurantAdapter(presenter, restaurants)
        }
    }

    override fun displayRating(rating: Rating) {
        review.visibility = View.VISIBLE
        // The bubble rating is turned into a string twice: once to build the image URL and once
        // for the accessibility description.
        tripadvisorImageView.loadMedia(completeImageTripadvisorUrl(rating.bubbleRating.toString()))
        tripadvisorImageView.contentDescription =
            getString(R.string.cdTripAdvisorRatingValue, rating.bubbleRating.toString())
        // The plural form of the label is picked from reviewCount, for example 1 against 12.
        tripadvisorTexView.text = labelManager.getPlurals(R.string.weReviews1, rating.reviewCount)
    }

    override fun displayAwards(awards: List<Award>) {
        awardsContainer.visibility = View.VISIBLE
        // The adapter is set inside post, so it is attached only after this method returns; the
        // indicator on the next line is linked to the pager right away.
        awardsViewPager.post { awardsViewPager.adapter = AwardsPageAdapter(awards) }
        awardsCircleIndicator.setupWithViewPager(awardsViewPager, true)
        // In a right-to-left configuration the indicator is forced back to left-to-right, so its
        // dots keep the same order as in other locales.
        if (isRTL()) awardsCircleIndicator.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun displayRoomTypes(roomTypeViewModels: List<RoomTypeViewModel>) {
        roomTypesContainer.visibility = View.VISIBLE
        roomTypesRecyclerView.adapter = RoomTypeAdapter(roomTypeViewModels, labelManager)
    }

    override fun displayAmenities(amenitiesViewModel: List<ServiceViewModel>) {
        amenitiesGridView.adapter = AmenitiesAdapter(amenitiesViewModel)
    }

    override fun displayHotelHighlightedServices(highlightedServices: HighlightedServices) {
        highlightedServicesContainer.visibility = View.VISIBLE
        // Unwrap the HTML inside a "RichTextData[...])" wrapper
        highlightedServicesDescriptionTextView.text =
            if (highlightedServices.description.startsWith("RichTextData")) {
                // Takes the text after the first "[" and stops just before "])". If "[" is missing,
                // indexOf gives -1 and the start becomes 0. If "])" is missing, the text runs to
                // the end.
                val end = highlightedServices.description.indexOf("])")
                // Worked example: for "RichTextData[<b>Spa</b>])", "[" is at index 12, so the text
                // starts at 13, and the "])" index ends it, leaving "<b>Spa</b>" for HTML parsing.
                highlightedServices.description.subSequence(highlightedServices.description.indexOf(
                    "["
                ) + 1, if (end >= 0) end else highlightedServices.description.length).toString().fromHtmlWithoutUrl()
            } else {
                highlightedServices.description.fromHtmlWithoutUrl()
            }
        // Same deferred adapter and immediate indicator setup as in displayAwards.
        highlightedServicesViewPager.post { highlightedServicesViewPager.adapter = HighlightedServicePageAdapter(highlightedServices.services) }
        highlightedServicesCircleIndicator.setupWithViewPager(highlightedServicesViewPager, true)
        if (isRTL()) highlightedServicesCircleIndicator.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private fun isRTL(): Boolean {
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun displayTemporaryMessages(messages: List<String>) {
        optionalMessageContainer.visibility = View.VISIBLE
        // An empty list yields empty text, yet the container is still made visible.
        optionalMessageTextView.text = messages.joinToString(separator = "\n").fromHtmlWithoutUrl()
    }

    override fun displayBanner(banner: Banner) {
        bannerContainer.visibility = View.VISIBLE
        val image = banner.image
        // The banner image may be null, in which case a null path goes to completeImageUrl.
        bannerImageView.loadMedia(completeImageUrl(path = image?.displayUrl))
        bannerTitleTextView.text = banner.title
        bannerDescriptionTextView.text = banner.description
    }

    override fun displayBrandExtension(brandExtension: BrandExtension) {
        composeBrandHotel.visibility = View.VISIBLE
        // The brand section is drawn with Compose, fed by the brand extension's two colours, logo
        // URL and alt text.
        composeBrandHotel.setContent {
            HotelBrandComponent(
                brandExtension.colorBar,
                brandExtension.colorPanel,
                brandExtension.logoImageUrl,
                brandExtension.logoImageAltText
            )
        }
    }

    override fun showBannerButton(link: Link) {
        bannerButton.visibility = View.VISIBLE
        bannerButton.text = link.text
        // The link is captured when this method runs, so a tap reports the URL given in this call.
        bannerButton.setOnClickListenerCustom { presenter.onBannerDiscoverMoreClicked(link.url) }
    }

    override fun showChargeableServiceLabel() {
        chargeableLabelContainer.visibility = View.VISIBLE
    }

    override fun displayToolbar(title: String) {
        // Delegates to the title setter inherited from BaseActivity.
        this.setToolbarTitle(title)
    }

    private fun showToolbarTitle() {
        toolbarTitle.visibility = View.VISIBLE
    }

    private fun hideToolbarTitle() {
        toolbarTitle.visibility = View.INVISIBLE
    }

    override fun finishLoading() {
        hideLoadingDialog()
        // The listener is registered only once loading has finished, so scrolling before that
        // never counts. It is attached to rootLayout's view tree, yet it reads its position from
        // wrapperScrollView.
        rootLayout.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // Keep the deepest scroll percentage reached so far
                val scrollY = wrapperScrollView.scrollY
                val percent =
                    getPercentScrollViewed(scrollY, rootLayout, wrapperScrollView, screenHeight)
                // Keeps the maximum: after reaching 40 and scrolling back to 25, the field stays
                // at 40.
                if (percent > percentScrollViewed) {
                    percentScrollViewed = percent
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the deepest percentage reached during this activity's lifetime; it is still 0 if
        // finishLoading never ran.
        presenter.onViewNotVisible(percentScrollViewed)
    }

    private companion object {
        /**
         * Acts both as the line limit for the collapsed description and as the marker that
         * isDescriptionExpanded checks.
         */
        const val DESCRIPTION_COLLAPSED_MAX_LINES = 6
    }
}
