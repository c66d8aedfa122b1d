/*
 * Loads one hotel's services detail when start() runs, keeps the hotel and three page paths, and
 * sends the result to the attached view. The three button handlers later read that stored state:
 * they build a screen name, send it to analytics and then route to a web view with the matching
 * path. The hotel property is lateinit and is set only inside start(), so analytics names fall
 * back to an empty hotel name until it has been assigned.
 */
package com.fenleren.hotelsapp.servicesdetail.presenter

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
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel
import com.fenleren.hotelsapp.servicesdetail.interactor.GetServicesDetailInteractor

class ServicesDetailPresenter(
        override var view: ServicesDetailView?,
        private val getServicesDetailInteractor: GetServicesDetailInteractor,
        private val getRatingInteractor: GetRatingInteractor,
        private val hotelCode: String,
        private val router: Router,
        private val tagManager: TagManager
) : ViewModel(), ViewPresenter<ServicesDetailView> {
    /**
     * Assigned only inside start(), from the value that right() yields; handlers check
     * isInitialized before using it in screen names.
     */
    lateinit var hotel: Hotel
    /**
     * Each path stays empty until start() finds a non-empty value for it in the response.
     */
    private var spaPagePath = ""
    private var meetingsPagePath = ""
    private var weddingsPagePath = ""

    override fun start() {
        launch {
            // Everything below runs inside map on right(), so stored state and view updates come
            // only from that value.
            getServicesDetailInteractor(hotelCode).right().map { response ->
                hotel = response.hotel
                // Because of the null-safe apply, a null view skips all display and rating work,
                // while hotel is still assigned above.
                view?.apply {
                    // Hotel event data (with bubbleRating) and the brand data layer are added only
                    // from the right() value of this second, rating call.
                    getRatingInteractor(hotelCode).right().map { rating ->
                        tagManager.addEventData(HotelEventData(hotel, rating.bubbleRating))
                        tagManager.addScreenBrandDataLayer(hotel.brand.name)
                    }

                    displayToolbarHotelName(response.hotel.name)
                    // The header is skipped when messages are null or the property message list is
                    // empty.
                    response.notificationMessages?.getPropertyMessages()?.takeIf { it.isNotEmpty() }?.let {
                        displayHotelHeader(it)
                    }
                    // A section is shown only for a non-null, non-empty path, which is stored for
                    // its click handler; otherwise the field keeps "".
                    if (!response.spaPagePath.isNullOrEmpty()) {
                        spaPagePath = response.spaPagePath
                        displaySpaService()
                    }
                    if (!response.meetingsPagePath.isNullOrEmpty()) {
                        meetingsPagePath = response.meetingsPagePath
                        displayMeetingsService()
                    }
                    if (!response.weddingsPagePath.isNullOrEmpty()) {
                        weddingsPagePath = response.weddingsPagePath
                        displayWeddingsService()
                    }
                    // A null service list skips displayAmenities entirely.
                    response.services?.map { ServiceViewModel(it) }?.let { displayAmenities(it) }
                    // The label is shown only when at least one service has a price
                    toggleChargeableServicesLabel(response.services?.any { it.price != null } == true)
                    finishLoading()
                }
            }
        }
    }

    fun onSpaButtonClicked() {
        // The spa title is combined with the hotel name and lowercased; the screen data layer is
        // added before trackView sends the view.
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(ScreenName.SCREENHOTELSHOTELNAMESPA.title, if (this::hotel.isInitialized) hotel.name else "").toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.trackView(screenName, DataLayer.HOTEL)
        router.navigateToWEWebView(hotel.name, hotelCode, spaPagePath)
    }

    fun onMeetingsButtonClicked() {
        // Same steps as the spa handler, with the meetings title and stored meetings path.
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(ScreenName.SCREENHOTELSHOTELNAMEMETTINGS.title, if (this::hotel.isInitialized) hotel.name else "").toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.trackView(screenName, DataLayer.HOTEL)
        router.navigateToWEWebView(hotel.name, hotelCode, meetingsPagePath)
    }

    fun onWeddingsButtonClicked() {
        // Same steps as the spa handler, with the weddings title and stored weddings path.
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(ScreenName.SCREENHOTELSHOTELNAMEWEDDINGS.title, if (this::hotel.isInitialized) hotel.name else "").toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.trackView(screenName, DataLayer.HOTEL)
        router.navigateToWEWebView(hotel.name, hotelCode, weddingsPagePath)
    }

    /**
     * Sends the given screenPercent as event data with the services screen name; trackView lists
     * the hotel, screen-percent and screen-brand layers.
     */
    fun onViewNotVisible(screenPercent: Int) {
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(ScreenName.SCREENHOTELSHOTELNAMESERVICES.title, if (this::hotel.isInitialized) hotel.name else "").toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(screenName, DataLayer.HOTEL, DataLayer.SCREEN_PERCENT, DataLayer.SCREEN_BRAND)
    }
}
