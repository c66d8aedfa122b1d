/*
 * Turns search preferences into a LiveData that looks up the search region for their destination
 * or location through the view model's service.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion

class SearchRegionSwitchMapFunction(
    private val model: SearchResultsPageViewModel
) : Function<Any?, LiveData<SearchRegion>> {
    override fun apply(searchPreferences: Any?): LiveData<SearchRegion> {
        // The input must be SearchPreferences; anything else, including null, fails this cast
        // before any lookup starts.
        val preferences = searchPreferences as SearchPreferences
        return liveData<SearchRegion> {
            // A failed lookup is swallowed and nothing is emitted
            runCatching {
                emit(
                    model.service.searchRegion(preferences.destinationOrLocation)
                )
            }
        }
    }
}
