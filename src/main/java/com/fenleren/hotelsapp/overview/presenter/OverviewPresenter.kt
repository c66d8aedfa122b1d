/*
 * Drives the hotel overview screen: start launches a coroutine that shows a loading dialog,
 * records the booking currency for analytics, fetches the hotel with its rooms, and then pushes
 * each section that has data to the view before calling finishLoading. The fetched Hotel is kept
 * in the hotel property, which the phone and email handlers read directly, so those handlers need
 * a successful load first. Navigation handlers pass the hotelCode given at construction to the
 * Router. onViewNotVisible sends a screen-percent analytics view through the TagManager.
 */
package com.fenleren.hotelsapp.overview.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.BookingCurrencyCodeEventData
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.ClickToCallEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentEventData
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.overview.interactor.GetHotelWithRoomsInteractor
import com.fenleren.hotelsapp.overview.presenter.viewmodel.RoomTypeViewModel
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel

class OverviewPresenter(
    override var view: OverviewView?,
    private val getCurrencyInteractor: GetCurrencyInteractor,
    private val getHotel: GetHotelWithRoomsInteractor,
    private val router: Router,
    private val hotelCode: String,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<OverviewView> {

    /**
     * Assigned only inside start, and only when the fetch succeeds while a view is attached.
     * onPhoneClicked and onEmailClicked read it unchecked and would throw before then.
     * onViewNotVisible checks isInitialized instead and falls back to an empty name.
     */
    lateinit var hotel: Hotel

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The two suspend calls run in sequence, so the currency event data is added before the hotel
     * fetch starts. The result is destructured into an error and a response; the error branch
     * hides the loading dialog and shows an alert. The response branch renders only while a view
     * is attached.
     */
    override fun start() {
        launch {
            view?.showLoadingDialog()
            getCurrency()
            getHotel(hotelCode).run {
                // The error and response blocks are independent null checks, so if both were
                // non-null, the alert and the rendering would both run.
                val (error, response) = this
                error?.run {
                    view?.hideLoadingDialog()
                    view?.showServiceAlertError(this)
                }
                response?.run {
                    view?.let { view ->
                        this@OverviewPresenter.hotel = this.hotel
                        val hotelExtra = this.hotelExtra
                        trackView(this)
                        view.displayToolbar(hotel.name)
                        response.hotelImages
                            .map { ImageViewModel(it) }
                            .run { view.displayGallery(this) }
                        view.displayHotel(this.hotel.name, this.hotel.brand.name, HotelInfoViewModel(hotel))
                        hotelExtra?.run {
                            summary?.let { view.displaySummary(it) }
                        }
                        // Messages from hotelExtra win. The hotel's own messages are used only
                        // when hotelExtra or its notificationMessages is null.
                        val messages = hotelExtra?.notificationMessages ?: hotel.notificationMessages
                        messages?.getPropertyMessages()
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { view.displayTemporaryMessages(it) }
                        response.rating?.let { view.displayRating(it) }
                        response.hotel.brandExtension?.let { view.displayBrandExtension(it) }
                        hotelExtra?.restaurants?.run {
                            if (isNotEmpty()) view.displayRestaurants(this)
                        }
                        hotelExtra?.highlightedServices?.let {
                            if (it.services.isNotEmpty()) view.displayHotelHighlightedServices(it)
                        }
                        hotelExtra?.services?.run {
                            if (isNotEmpty()) {
                                // The check scans the full list, not just the shown slice. With
                                // six services where only the sixth has a price, the label appears
                                // but only the first four are displayed.
                                if (any { it.price != null }) view.showChargeableServiceLabel()
                                take(NUM_MAX_SERVICES).map { ServiceViewModel(it) }.run { view.displayAmenities(this) }
                            }
                        }
                        hotelExtra?.awards?.run {
                            if (isNotEmpty()) view.displayAwards(this)
                        }
                        // rooms comes from the response, because the enclosing run makes the
                        // response the receiver.
                        rooms?.run {
                            if (isNotEmpty()) view.displayRoomTypes(this.map { RoomTypeViewModel(it) })
                        }
                        // Reached only on a successful response with a view attached. With a null
                        // view, nothing is rendered and hotel stays unset.
                        view.finishLoading()
                    }
                }
            }
        }
    }

    /**
     * Any error from the currency lookup is ignored; event data is added only when a currency
     * comes back.
     */
    private suspend fun getCurrency() {
        val (_, currency) = getCurrencyInteractor(Unit)
        currency?.let {
            tagManager.addEventData(BookingCurrencyCodeEventData(it.code))
        }
    }

    /**
     * The bubble rating is passed as null when the response has no rating.
     */
    private fun trackView(response: GetHotelWithRoomsInteractor.Response) {
        val rating = response.rating
        tagManager.addEventData(HotelEventData(hotel, rating?.bubbleRating))
        tagManager.addScreenBrandDataLayer(hotel.brand.name)
    }

    /**
     * The click-to-call event is tracked even when the hotel has no phone number and no call is
     * started.
     */
    fun onPhoneClicked() {
        hotel.phone?.let {
            router.callPhone(it)
        }
        tagManager.createAndTrack(ClickToCallEvent)
    }

    /**
     * Does nothing when the hotel has no email, and tracks no event.
     */
    fun onEmailClicked() {
        hotel.email?.let {
            router.sendEmail(it)
        }
    }

    /**
     * The expanded state lives in the view; the presenter asks for it on each click and toggles
     * it.
     */
    fun onDescriptionClicked() {
        view?.run {
            if (isDescriptionExpanded())
                collapseDescription()
            else
                expandDescription()
        }
    }

    fun openCategoryGallery() {
        router.navigateToGallery(hotelCode)
    }

    /**
     * position must be a valid index into images. The router receives the id of the tapped image,
     * not the position.
     */
    fun openZoomGallery(images: List<ImageViewModel>, position: Int) {
        router.navigateToGalleryZoom(images, images[position].id)
    }

    fun onRestaurantClicked(code: String) {
        router.navigateToRestaurantDetail(hotelCode, code)
    }

    fun onSpecialOffersClicked() {
        router.navigateToSpecialOffers(hotelCode)
    }

    fun onReviewsClicked() {
        router.navigateToReviews(hotelCode)
    }

    fun onLocationClicked() {
        router.navigateToHotelMap(hotelCode)
    }

    fun onNearbyAttractionsClicked() {
        router.navigateToHotelAttractions(hotelCode)
    }

    fun onServicesClicked() {
        router.navigateToServicesDetail(hotelCode)
    }

    fun onMoreDetailsClicked() {
        router.navigateToHotelContacts(hotelCode)
    }

    /**
     * A null link is ignored; otherwise the link passes through completeUrl before the browser
     * opens.
     */
    fun onBannerDiscoverMoreClicked(bannerLink: String?) {
        bannerLink?.apply {
            router.navigateToBrowser(completeUrl(url = this))
        }
    }

    /**
     * The data layer and percent event are added before trackView, so the view call is made after
     * they are set. If the hotel has not loaded yet, the screen name is built with an empty hotel
     * name.
     */
    fun onViewNotVisible(screenPercent: Int) {
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(
            ScreenName.SCREENHOTELSHOTELNAME.title,
            if (::hotel.isInitialized) hotel.name else ""
        ).toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(screenName, DataLayer.HOTEL, DataLayer.SCREEN_PERCENT, DataLayer.SCREEN_BRAND)
    }
}
