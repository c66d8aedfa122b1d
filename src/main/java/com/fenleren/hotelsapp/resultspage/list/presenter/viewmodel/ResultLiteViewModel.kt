/*
 * Builds a lightweight results-list entry from a LiteHotel and picks the distance value and label
 * text for the chosen unit. currentDistance is set once at construction from the Distance and the
 * unit. getDistanceLabel formats a fresh label through LabelManager on each call.
 */
package com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.getDistanceLabel
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Distance
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.resultspage.data.LiteHotel

data class ResultLiteViewModel(
    val hotelCode: String,
    val hotelName: String,
    val hotelCoordinates: Coordinate,
    val image: ExternalMedia,
    val overviewLink: String,
    private val distance: Distance,
    private val distanceUnits: DistanceUnits,
    private val isLocationSearch: Boolean
) {
    /**
     * Set once; for example, with MILES it holds distance.miles and ignores km.
     */
    val currentDistance: Double = when(distanceUnits) {
        DistanceUnits.KM -> distance.km
        DistanceUnits.MILES -> distance.miles
    }

    /**
     * isLocationSearch defaults to false, which selects the city-centre label in getDistanceLabel.
     */
    constructor(apiResponse: LiteHotel, distanceUnits: DistanceUnits, isLocationSearch: Boolean = false) : this(
        apiResponse.code,
        apiResponse.name,
        apiResponse.coordinates,
        ExternalMedia(apiResponse.image),
        apiResponse.overviewPath,
        apiResponse.distance,
        distanceUnits,
        isLocationSearch
    )

    /**
     * A location search uses the appSrFromYourLocation template; any other search uses
     * appSrFromDinamyc and passes the srCityCenter label as an extra argument.
     */
    fun getDistanceLabel(labelManager: LabelManager): String =
        if(isLocationSearch)
            labelManager.getDistanceLabel(R.string.appSrFromYourLocation, distance,  distanceUnits)
        else labelManager.getDistanceLabel(R.string.appSrFromDinamyc,
            distance,
            distanceUnits,
            labelManager.getLabel(R.string.srCityCenter))

}
