/*
 * Loads a hotel's map data for the given hotel code, pushes it to the attached HotelMapView and
 * records analytics through TagManager. start() fetches the map, stores the hotel, its coordinates
 * and name in lateinit fields, and moves the view from the loading dialog to finishLoading. The
 * click and visibility handlers read those fields later and check isInitialized first, so they
 * still work before start has stored them.
 */
package com.fenleren.hotelsapp.hotelmap.presenter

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
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.hotelmap.interactor.GetHotelMapInteractor
import com.fenleren.hotelsapp.hotelmap.presenter.viewmodel.HotelAddressViewModel

class HotelMapPresenter(
    override var view: HotelMapView?,
    private val getHotelMapInteractor: GetHotelMapInteractor,
    private val getRatingInteractor: GetRatingInteractor,
    private val router: Router,
    private val hotelCode: String,
    private val tagManager: TagManager
) :
    ViewModel(), ViewPresenter<HotelMapView> {
    private lateinit var coordinates: Coordinate
    private lateinit var hotel: Hotel
    private lateinit var hotelName: String

    override fun start() {
        launch {
            view?.showLoadingDialog()

            // The result destructures into an error and a map; an error only hides the loading
            // dialog, and processing goes on whenever hotelMap is non-null.
            val (e, hotelMap) = getHotelMapInteractor(hotelCode)

            if (e != null) view?.hideLoadingDialog()
            if (hotelMap == null) return@launch

            // If the view is detached here, the fields below stay unassigned and the handlers fall
            // back to their guards.
            val view = view ?: return@launch

            hotel = hotelMap.hotel
            coordinates = hotel.coordinates
            hotelName = hotel.name

            // Rating failures are ignored; only a successful rating is tracked
            getRatingInteractor(hotelCode)
                .right()
                .map {
                    tagManager.addEventData(HotelEventData(hotel, it.bubbleRating))
                    tagManager.addScreenBrandDataLayer(hotel.brand.name)
                }

            view.displayToolbarHotelName(hotelName)
            view.displayAddress(HotelAddressViewModel(hotelMap.hotel))
            val mapExtra = hotelMap.mapExtra
            // Without map extras the how-to-arrive section is hidden; with extras but no
            // howToArrive list, neither display nor hide is called.
            if (mapExtra != null) {
                mapExtra.howToArrive?.let {
                    view.displayHowToArrives(it)
                }

                // Messages are shown only when the filtered property list is non-empty.
                mapExtra.notificationMessages?.getPropertyMessages()?.let { temporaryMessages ->
                    if (temporaryMessages.isNotEmpty()) {
                        view.displayTemporaryMessages(temporaryMessages)
                    }
                }
            } else {
                view.hideHowToArrive()
            }

            view.finishLoading()
        }
    }

    fun onGetDirectionsButtonClicked() {
        // Reading an unassigned lateinit throws, so a click before start stores the data does
        // nothing.
        if (::coordinates.isInitialized && ::hotelName.isInitialized) {
            router.navigateToGoogleMaps(coordinates, hotelName)
        }
    }

    fun onViewNotVisible(screenPercent: Int) {
        // Before the hotel loads, the screen name is formatted with an empty hotel name.
        val screen = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(
            ScreenName.SCREENHOTELSHOTELNAMELOCATION.title,
            if (::hotel.isInitialized) hotel.name else "").toLowerCaseForAnalytics()
        tagManager.addScreenDataLayer(
            screenName = screen,
            screenCategory = ScreenCategory.CATEGORYWEBEXTRA.title
        )
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        // The screen data and percent event are added first, then the view is tracked with the
        // hotel, percent and brand keys.
        tagManager.trackView(
            screen,
            DataLayer.HOTEL,
            DataLayer.SCREEN_PERCENT,
            DataLayer.SCREEN_BRAND
        )
    }
}
