/*
 * Screen event named booking>search-noresults; it inherits category and event keys from
 * ResultsPageScreenEvent, supplying only its name, data function and a companion EventCreator
 * factory.
 */
package com.fenleren.hotelsapp.common.analytics.search.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class ResultsPageNoResultsScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) :
    ResultsPageScreenEvent() {

    companion object : EventCreator<ResultsPageNoResultsScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            ResultsPageNoResultsScreenEvent(initializeData)
    }

    override val name: String
        get() = "booking>search-noresults"

}
