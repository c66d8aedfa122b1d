/*
 * Immutable snapshot of what the results list renders; data class equality and copy() let callers
 * change single fields.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel

/**
 * The defaults give an empty hotel list, with distance labels hidden and prices not ready.
 */
data class SearchResultsAdapterData(
    val destinationType: DestinationType? = null,
    val destinationName: String? = null,
    val distanceUnit: DistanceUnits = DistanceUnits.DEFAULT,
    val taxIncludedRegion: Boolean = false,
    val hideDistanceLabel: Boolean = true,
    val hotels: List<ResultViewModel> = emptyList(),
    val pricesAreReady: Boolean = false
)
