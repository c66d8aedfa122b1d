/*
 * Loads a hotel's attractions and nearby points of interest, shows them on the view and reports
 * analytics. start() runs in a coroutine: it reads settings for the distance unit, fetches the
 * attractions and, if that succeeds and a view is attached, stores the hotel, tags rating data,
 * shows the header and summary, then fetches POIs. The POI list and types kept by getPois are
 * reused by onPoiTypeClicked, so filtering needs POIs to have loaded first. onViewNotVisible and
 * getMapProvider work apart from that flow.
 */
package com.fenleren.hotelsapp.atractions.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.atractions.analytics.activity.AttractionMapFilterEvent
import com.fenleren.hotelsapp.atractions.interactor.GetAttractionstInteractor
import com.fenleren.hotelsapp.atractions.interactor.GetPoisInteractor
import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentEventData
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.data.response.MapProvider
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Poi
import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.domain.PoiTypeEnum
import com.fenleren.hotelsapp.domain.getPropertyMessages
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.HotelMapViewModel

/**
 * Limit sent with each POI request in getPois.
 */
private const val MAX_POIS = 50

class HotelAttractionsPresenter(
    override var view: HotelAttractionsView?,
    private val getAttractionstInteractor: GetAttractionstInteractor,
    private val getPoisInteractor: GetPoisInteractor,
    private val getRatingInteractor: GetRatingInteractor,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val settingsInteractor: GetSettingsInteractor,
    private val hotelCode: String,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<HotelAttractionsView> {

    /**
     * Set in start once attractions arrive; onViewNotVisible can run earlier, so it checks
     * isInitialized first.
     */
    private lateinit var hotel: Hotel
    private lateinit var poiTypes: List<PoiType>
    /**
     * Holds the full, unfiltered list, so each filter click starts from all POIs rather than
     * narrowing the last filter.
     */
    private lateinit var poisViewModel: List<PoiViewModel>
    /**
     * Stays KM if settings fail; it is read before the view models are built, so distances use the
     * chosen unit.
     */
    private var distanceUnit: DistanceUnits = DistanceUnits.KM

    override fun onDestroy() {
        super<ViewPresenter>.onDestroy()
    }

    override fun start() {
        launch {
          getSettingsInteractor.invoke(Unit).right().map {
              distanceUnit = it.distanceUnits
          }
          getAttractionstInteractor(hotelCode)
              .right().map {
                  // With no view attached, return@launch ends the whole coroutine, so no rating,
                  // display or POI step runs.
                  val view = view ?: return@launch

                  hotel = it.hotel
                  val attractions = it.attractionsExtra

                  // The rating only feeds analytics; if it fails, tagging is skipped but the
                  // screen is still filled.
                  getRatingInteractor(hotelCode)
                      .right().map {

                          tagManager.addEventData(HotelEventData(hotel, it.bubbleRating))
                          tagManager.addScreenBrandDataLayer(hotel.brand.name)
                      }

                  view.displayToolbarHotelName(hotel.name)
                  // The header is shown only when there are property messages and the list is
                  // non-empty.
                  attractions.notificationMessages?.getPropertyMessages()?.takeIf { it.isNotEmpty() }?.let {
                      view.displayHotelHeader(it)
                  }
                  view.displaySummaryInfo(attractions.summary)
                  getPois(view, hotel)
              }
        }
    }

    private suspend fun getPois(view: HotelAttractionsView, hotel: Hotel) {
        // The result splits into error and payload; either may be null.
        val (e, pois) = getPoisInteractor(GetPoisInteractor.Request(hotelCode, MAX_POIS))
        pois?.let {
            poisViewModel = createPoisViewModel(it.pois)
            poiTypes = it.poiTypes
            // With no POIs, the list, types and hotel marker are not shown, but loading still
            // finishes.
            if (poisViewModel.isNotEmpty()) {
                view.displayPois(poisViewModel, distanceUnit)
                view.displayPoiTypes(poiTypes)
                view.displayHotelMarker(HotelMapViewModel(hotel))
            }
            view.finishLoading()
        }

        // Only a not-found error is shown; any other error shows nothing and never calls
        // finishLoading.
        if (e != null && e.isHttpCodeNotFound()) {
            view.showPoisNotFoundError()
        }
    }

    private fun createPoisViewModel(pois: List<Poi>): List<PoiViewModel> {
        // Positions are 1-based: the third POI in the list gets number 3.
        return pois.mapIndexed { index, poi ->
            val distance = when (distanceUnit) {
                DistanceUnits.MILES -> poi.distance.miles
                DistanceUnits.KM -> poi.distance.km
            }
            PoiViewModel(
                poi.type,
                poi.name,
                poi.description,
                poi.coordinates,
                distance,
                index + 1,
                poi.address.toString(),
                poi.phone ?: "")
        }
    }

    /**
     * Flips the description between expanded and collapsed, based on the view's current state.
     */
    fun onDescriptionClicked() {
        view?.let {
            if (it.isDescriptionExpanded()) {
                it.collapseDescription()
            } else {
                it.expandDescription()
            }
        }
    }

    fun onPoiTypeClicked(poiType: PoiTypeEnum) {
        tagManager.createAndTrack(AttractionMapFilterEvent, AttractionMapFilterEvent.Data(poiType))
        // Filters the full list by type, and passes the type's name so the view can mark the
        // chosen filter.
        view?.displayPois(poisViewModel.filter { it.type == poiType }, distanceUnit)
        view?.displayPoiTypes(poiTypes, poiType.name)
    }

    fun onViewNotVisible(screenPercent: Int) {
        // Before the hotel loads, an empty name goes into the screen name.
        val hotelName = if (this::hotel.isInitialized) hotel.name else ""
        val screenName = ScreenAnalyticsDataLayer.formatScreenNameWithHotelName(ScreenName.SCREENHOTELSHOTELNAMEATTRACTIONS.title, hotelName)
            .toLowerCaseForAnalytics()

        tagManager.addScreenDataLayer(screenName, ScreenCategory.CATEGORYWEBEXTRA.title)
        tagManager.addEventData(ScreenPercentEventData(screenPercent))
        tagManager.trackView(
            screenName,
            DataLayer.HOTEL,
            DataLayer.SCREEN_PERCENT,
            DataLayer.SCREEN_BRAND
        )
    }

    /**
     * On success the stored provider is used; on error the callback gets GOOGLE, and with neither,
     * it is never called.
     */
    fun getMapProvider(callback: (provider: MapProvider) -> Unit) {
        launch {
            val (e, settings) = settingsInteractor(Unit)
            settings?.let {
                callback.invoke(MapProvider.from(it.mapProvider))
            }
            if (e != null) {
                callback(MapProvider.GOOGLE)
            }
        }
    }
}
