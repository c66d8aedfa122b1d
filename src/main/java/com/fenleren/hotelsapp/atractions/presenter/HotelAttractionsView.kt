/*
 * Declares what a hotel attractions screen must render: the hotel's name, summary and map marker,
 * header messages, point-of-interest types and points with distance units, plus a not-found error,
 * loading end and description expansion state.
 */
package com.fenleren.hotelsapp.atractions.presenter

import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.HotelSummary
import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel

interface HotelAttractionsView {

    fun displayToolbarHotelName(hotelName: String)
    fun displaySummaryInfo(hotelSummary: HotelSummary)
    fun displayHotelMarker(poiMapViewModel: PoiMapViewModel)
    fun displayHotelHeader(temporaryMessages: List<String>)
    /**
     * Callers may omit poiTypeSelected, which then passes null; overriding implementations inherit
     * this default and cannot redeclare it.
     */
    fun displayPoiTypes(poiTypes: List<PoiType>, poiTypeSelected: String? = null)
    fun displayPois(pois: List<PoiViewModel>, distanceUnits: DistanceUnits)
    fun showPoisNotFoundError()
    fun finishLoading()

    fun expandDescription()
    fun collapseDescription()
    fun isDescriptionExpanded(): Boolean
}
