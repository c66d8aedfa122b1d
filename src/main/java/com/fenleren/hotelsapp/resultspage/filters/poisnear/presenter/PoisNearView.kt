/*
 * Callback through which the presenter hands the POI filter list to the screen.
 */
package com.fenleren.hotelsapp.resultspage.filters.poisnear.presenter

import com.fenleren.hotelsapp.domain.PoiNearFilter

interface PoisNearView {

    fun displayPois(pois: List<PoiNearFilter>)
}
