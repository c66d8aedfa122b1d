/*
 * Loads a restaurant's detail for one hotel code and restaurant code, then pushes it piece by
 * piece into a RestaurantDetailView. After that it fetches the hotel's offers. Later user taps are
 * turned into Router navigation and TagManager analytics. start must run first, because it fills
 * the hotel and phoneNumber fields that the click handlers read. The view is nullable, so view
 * updates are skipped once it is cleared, while router and tagManager calls still happen.
 */
package com.fenleren.hotelsapp.restaurant.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.ClickToCallEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentEventData
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.interactor.GetRestaurantOffersInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Menu
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.restaurant.interactor.GetRestaurantDetailInteractor
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewsSummaryViewModel
import org.funktionale.either.Either

// Number of description lines shown while collapsed
private const val DEFAULT_LINES = 6

class RestaurantDetailPresenter(
    override var view: RestaurantDetailView?,
    private val getRestaurantDetailInteractor: GetRestaurantDetailInteractor,
    private val getRatingInteractor: GetRatingInteractor,
    private val getRestaurantOffersInteractor: GetRestaurantOffersInteractor,
    val getSearchPreferencesInteractor: GetSearchPreferencesInteractor,
    val router: Router,
    private val hotelCode: String,
    private val restaurantCode: String,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<RestaurantDetailView> {

    /**
     * Set only by start after a successful detail response. onOfferClicked reads it without a
     * check, so offers must come from that same load; onViewNotVisible checks isInitialized first.
     */
    lateinit var hotel: Hotel
    /**
     * Assigned only when the detail has a non-empty phone, together with displayBookATableButton,
     * so onBookATableClicked is valid only after that button was shown.
     */
    private lateinit var phoneNumber: String

    override fun start() {
        launch {
            // The interactor result is destructured into an error and a response, and either part
            // may be null.
            val (exception, response) =
                getRestaurantDetailInteractor(GetRestaurantDetailInteractor.Request(hotelCode, restaurantCode))
            exception?.let {
                // Only a not-found HTTP error reaches the view. Any other error shows nothing
                // here, and the load simply stops at the null check below.
                if (it.isHttpCodeNotFound()) view?.showRestaurantNotFound()
            }
            if (response == null) return@launch

            hotel = response.hotel
            val restaurantDetail = response.restaurantDetail
            val restaurantReviewsSummary = response.restaurantReviewsSummary

            // The rating is optional: flatMap runs only when the lookup succeeds, and the returned
            // Either.Right(Unit) just satisfies flatMap's type. On failure, no hotel or brand
            // analytics data is added, but the screen still renders.
            getRatingInteractor(hotelCode).right().flatMap {
                tagManager.addEventData(
                    HotelEventData(
                        hotel,
                        it.bubbleRating
                    )
                )
                tagManager.addScreenBrandDataLayer(hotel.brand.name)
                Either.Right(Unit)
            }

            view?.run {
                displayHotelName(restaurantDetail.hotelName)
                // Optional sections are shown only when present and non-empty, so any section
                // whose display call is skipped stays hidden.
                restaurantDetail.notificationMessages?.getPropertyMessages()
                    ?.takeIf { it.isNotEmpty() }?.run { displayInfoMessages(this) }

                displayGallery(restaurantDetail.externalImages.map { ImageViewModel(image = it) })
                displayRestaurantInfo(restaurantDetail)
                restaurantDetail.openingHours?.takeIf { it.isNotEmpty() }
                    ?.let { displayOpeningHours(it) }
                restaurantDetail.menus?.let { displayMenuButton(it) }
                restaurantDetail.phone?.takeIf { it.isNotEmpty() }?.let {
                    phoneNumber = it
                    displayBookATableButton()
                }
                restaurantDetail.email?.takeIf { it.isNotEmpty() }?.let { displayEmailButton(it) }
                restaurantReviewsSummary?.run {
                    displayReviewSummary(ReviewsSummaryViewModel(this))
                }

                // Called after every display call, so the view stops loading with all sections
                // already filled.
                finishLoading()
            }

            // Offers are requested only after the detail succeeded, so hotel is set before any
            // offer can be clicked. The list and the error are handled independently.
            val (offersException, offersList) = getRestaurantOffersInteractor(hotelCode)
            offersList?.let { view?.displayOffers(it) }
            offersException?.let { view?.showOffersNotFound() }
        }
    }

    /**
     * position must be a valid index into images, otherwise the lookup throws before navigation.
     */
    fun onImageGalleryClicked(images: List<ImageViewModel>, position: Int) =
        router.navigateToGalleryZoom(images, images[position].id)

    fun onMenuClicked(menu: Menu) = router.navigateToPdfViewer(menu.pdfUrl)

    fun onBookATableClicked() {
        router.callPhone(phoneNumber)
        tagManager.createAndTrack(ClickToCallEvent)
    }

    fun onEmailClicked(email: String) = router.sendEmail(email)

    /**
     * Toggles the description: exactly 6 visible lines counts as collapsed, so it expands; any
     * other count, such as 20, collapses back to 6.
     */
    fun onDescriptionClicked() {
        view?.run {
            if (descriptionTextLines == DEFAULT_LINES) {
                expandDescription()
            } else {
                collapseDescription(DEFAULT_LINES)
            }
        }
    }

    /**
     * Tracks the screen view together with how much of it was visible, adding the hotel name once
     * start has loaded it.
     */
    fun onViewNotVisible(screenPercent: Int) {
        val eventField = ScreenName.SCREENHOTELSHOTELNAMERESTAURANTS.title
        val hotelName = if (::hotel.isInitialized) hotel.name else ""
        val eventValue =
            ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(eventField, hotelName)
                .toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(eventValue, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(
            eventValue,
            DataLayer.HOTEL,
            DataLayer.SCREEN_PERCENT,
            DataLayer.SCREEN_BRAND
        )
    }

    fun onOfferClicked(offer: FeaturedOffer) {
        launch {
            // Offers without a detail page URL open the smart calendar with the saved search
            // preferences instead. Navigation is skipped if those preferences fail to load.
            if (offer.detailPageUrl.isNullOrBlank()) {
                getSearchPreferencesInteractor(Unit).right().flatMap {
                    router.navigateToSmartCalendar(it, hotel.code, false)
                    Either.Right(Unit)
                }
            } else {
                router.navigateToSingleOffersDetail(
                    cmsId = offer.cmsId,
                    hotelCode = hotel.code,
                    hotelName = hotel.name,
                    brand = hotel.brand.name,
                    reservationStart = offer.reservationStartDate,
                    reservationEnd = offer.reservationEndDate
                )
            }
        }
    }
}
