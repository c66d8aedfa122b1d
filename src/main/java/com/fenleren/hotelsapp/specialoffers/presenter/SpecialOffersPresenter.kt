/*
 * Loads a hotel's special offers and drives the SpecialOffersView: start fetches the hotel and its
 * offer properties into shared state, and loadItems then pages through offers using that state.
 * loadItems shows each page at once without prices, then shows it again once minimum prices
 * arrive. Button handlers build search preferences or pick a router destination by offer type, and
 * a screen-visibility hook sends analytics through the TagManager. Because hotel and properties
 * are lateinit, start must finish a successful fetch before loadItems or the click handlers run.
 */
package com.fenleren.hotelsapp.specialoffers.presenter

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
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.data.response.ZimbaOfferProperties
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.OffersInput
import com.fenleren.hotelsapp.domain.OffersMinPricesInput
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.root.domain.GetOffersInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferListMinimumPriceInteractor
import com.fenleren.hotelsapp.specialoffers.interactor.GetSpecialOffersInteractor

import org.threeten.bp.LocalDate

class SpecialOffersPresenter (override var view: SpecialOffersView?,
                              private val hotelCode: String,
        private val getOfferListMinimumPriceInteractor: GetOfferListMinimumPriceInteractor,
        private val getSpecialOffersInteractor: GetSpecialOffersInteractor,
        private val getOffersInteractor: GetOffersInteractor,
        private val getRatingInteractor: GetRatingInteractor,
        private val getSearchPreferencesInteractor: GetSearchPreferencesInteractor,
        private val router: Router,
        private val tagManager: TagManager
): ViewModel(), ViewPresenter<SpecialOffersView> {

    /**
     * Set only by a successful start fetch; the click handlers, loadItems and loadPrices read it
     * without a guard and throw if it is still unset.
     */
    lateinit var hotel: Hotel
    /**
     * Only the first element is read, by loadItems, to decide how offers are queried.
     */
    lateinit var properties: List<ZimbaOfferProperties>

    override fun start() {
        launch {
            view?.showLoadingDialog()
            // Either value may be null, so the success and error branches below are handled on
            // their own.
            val (error, offersExtra) = getSpecialOffersInteractor.invoke(hotelCode)
            offersExtra?.let {
                hotel = it.hotel
                properties = it.offersExtra.properties
                view?.displayHotelName(hotel.name)
                // Hotel analytics are added only when the rating lookup returns a right-side
                // value; a failed rating leaves them out without any message to the view.
                getRatingInteractor.invoke(hotelCode).right().map {
                    tagManager.addEventData(HotelEventData(hotel, it.bubbleRating))
                    tagManager.addScreenBrandDataLayer(hotel.brand.name)
                }
                view?.displayHeader(it.offersExtra)

            }
            error?.apply{ view?.showServiceAlertError(this) }
            // Runs after either branch, so the dialog closes on success and on error.
            view?.hideLoadingDialog()
        }
    }


    fun onOffersBookNowClicked(offer: Offer) {
        when (offer.type) {
            OfferType.SINGLE, OfferType.MULTI -> {
                val preferences = SearchPreferences()
                // set checkout and minimum nights stay as default
                if (offer.minimumNights != 0) {
                    preferences.minimumNightsStay = offer.minimumNights
                    preferences.checkOutDate = LocalDate.now().plusDays(preferences.minimumNightsStay)
                }
                preferences.specialRateId = offer.searchType
                preferences.promotionalCode = offer.promotionalCode
                // The destination is added through copy, so the preferences built above are left
                // as they are.
                router.navigateToSmartCalendar(preferences.copy(destination = Destination(hotel)),
                        hotel.code, offer.calendarOtherRates)
            }
            OfferType.REGISTRATION -> router.navigateToRegisterOffer(offer.cmsId)
            else -> {
                // do nothing
            }
        }
    }

    fun onMoreDetailsClicked(offer: Offer) {
        when (offer.type) {
            // Only SINGLE passes the hotel's code, name and brand; the other types need only the
            // cmsId.
            OfferType.SINGLE -> router.navigateToSingleOffersDetail(offer.cmsId, hotel.code, hotel.name, hotel.brand.name)
            OfferType.MULTI -> router.navigateToMultiOffersDetail(offer.cmsId)
            OfferType.REGISTRATION -> router.navigateToRegisterOffer(offer.cmsId)
            else -> {
                // do nothing
            }
        }
    }

    fun onViewNotVisible(screenPercent: Int) {
        // The isInitialized check lets this run before start has set hotel, using an empty hotel
        // name in that case.
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(
                ScreenName.SCREENHOTELSHOTELNAMEOFFERS.title,
                if (::hotel.isInitialized) hotel.name else "").toLowerCaseForAnalytics()

        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(screenName, DataLayer.HOTEL, DataLayer.SCREEN_PERCENT, DataLayer.SCREEN_BRAND)
    }

    fun loadItems(offset: Int = 0) {
        launch {
            // Throws if properties is empty.
            val it = properties.first()
            // Dynamic properties query by hotel code with no offer codes; otherwise the fixed
            // offer codes are used and no hotel code is sent.
            val hotelCode = if (it.dynamically) hotel.code else null
            val offerCodes = if (!it.dynamically) it.offerCodes else emptyList()

            // Pages hold up to 5 offers, and the caller moves offset forward to load the next
            // page.
            val input = OffersInput(hotelCode, offset = offset, limit = 5,
                    priorities = it.priorities, offerCodes = offerCodes,
                    sort = listOf(OfferType.APPONLY, OfferType.MULTI,
                    OfferType.REGISTRATION, OfferType.SINGLE, OfferType.EXPERIENCE))
            val (error, offers) = getOffersInteractor.invoke(input)
            offers?.apply {
                // An empty page stops further paging, but it is still passed to displayOffersList.
                if(isEmpty()) {
                    view?.disablePagination()
                }
                // Offers are shown first with null prices so the list appears before the price
                // request.
                view?.displayOffersList(map { it to null })
                view?.finishLoading()
                // Prices load only if the search preferences lookup gives a right-side value; the
                // preferences themselves are not used.
                getSearchPreferencesInteractor.invoke(Unit).right().map {
                    loadPrices(offers)
                }
            }
            error?.apply{ view?.showServiceAlertError(this) }
        }
    }

    private suspend fun loadPrices(offers: List<FullOffer>) {
        // Prices are matched to offers by index, so the result must have the same order and length
        // as the input.
        getOfferListMinimumPriceInteractor.invoke(offers.map { OffersMinPricesInput.createWith(hotel.code, it) }).right().map {
            view?.displayOffersList(offers.mapIndexed { index, offer -> offer to it[index] })
        }
    }
}
