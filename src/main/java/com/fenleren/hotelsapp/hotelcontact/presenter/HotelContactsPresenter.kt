/*
 * Loads a hotel's contact data for one hotel code and pushes it to the attached view, then handles
 * the user's email, phone and dispute-link actions through the router and reports analytics
 * through the tag manager. start must complete successfully before onLinkDisputeResolutionClicked,
 * because that click reads the hotel and link that only start stores. The hotel rating is fetched
 * inside the contact load only to enrich analytics event data.
 */
package com.fenleren.hotelsapp.hotelcontact.presenter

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
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.hotelcontact.interactor.GetHotelContactInteractor

class HotelContactsPresenter(
    override var view: HotelContactsView?,
    private val getHotelContact: GetHotelContactInteractor,
    private val getRatingInteractor: GetRatingInteractor,
    private val router: Router,
    private val hotelCode: String,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<HotelContactsView> {

    /**
     * Assigned only when the contact load succeeds while a view is attached; onViewNotVisible
     * checks isInitialized, and the click handler assumes it is set.
     */
    private lateinit var hotel: Hotel

    /**
     * Assigned only when the response carries a non-empty link, which is also the only case where
     * the view shows the link to click.
     */
    private lateinit var linkDisputeResolution: String

    override fun start() {
        launch {
            // Only the success side is mapped, so on a failed load nothing is displayed and
            // finishLoading is not called.
            getHotelContact(hotelCode).right().map { response ->
                view?.let { view ->
                    hotel = response.hotel
                    val hotelContact = response.hotelContact

                    // Rating failures are ignored; only successful ratings are tracked
                    getRatingInteractor(hotelCode).right().map { rating ->
                        tagManager.addEventData(HotelEventData(hotel, rating.bubbleRating))
                        tagManager.addScreenBrandDataLayer(hotel.brand.name)
                    }

                    view.displayToolbarHotelName(hotel.name)
                    // The header appears only when property messages exist and at least one is
                    // present.
                    hotelContact.notificationMessages?.getPropertyMessages()?.takeIf {
                        it.isNotEmpty()
                    }?.let { messages ->
                        view.displayHotelHeader(messages)
                    }
                    view.displayHotelContact(hotelContact.contacts)
                    // For a null or empty link the view keeps the dispute link hidden.
                    hotelContact.linkDisputeResolution.let { link ->
                        if (link.isNullOrEmpty()) return@let
                        view.showLinkDisputeResolution()
                        linkDisputeResolution = link
                    }
                    // Called last, after every section has been handed to the view.
                    view.finishLoading()
                }
            }
        }
    }

    fun clickEmail(email: String) {
        router.sendEmail(email)
    }

    fun clickPhone(phone: String) {
        router.callPhone(phone)
        tagManager.createAndTrack(ClickToCallEvent)
    }

    fun onLinkDisputeResolutionClicked() {
        router.navigateToLinkDisputeResolution(
            hotel.name,
            completeImageUrl(base = "https://europa.eu/european-union/index_de/", path = linkDisputeResolution)
        )
    }

    fun onViewNotVisible(screenPercent: Int) {
        // Before the hotel has loaded, the hotel-name part of the screen name is empty.
        val screenNameForAnalystic = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(
            ScreenName.SCREENHOTELSHOTELNAMECONTACT.title,
            if (::hotel.isInitialized) hotel.name else ""
        ).toLowerCaseForAnalytics()
        // The screen and event data are added before trackView so that the tracked view carries
        // them.
        tagManager.addScreenDataLayer(screenNameForAnalystic, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(screenNameForAnalystic, DataLayer.HOTEL, DataLayer.SCREEN_PERCENT, DataLayer.SCREEN_BRAND)
    }
}
