/*
 * Screen event named booking>search-results; it differs from the no-results variant only in name,
 * and inherits the search category and combined event keys from ResultsPageScreenEvent.
 */
package com.fenleren.hotelsapp.common.analytics.search.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class ResultsPageWithResultsScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) :
    ResultsPageScreenEvent() {

    companion object : EventCreator<ResultsPageWithResultsScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            ResultsPageWithResultsScreenEvent(initializeData)
    }

    override val name: String
        get() = "booking>search-results"
}
