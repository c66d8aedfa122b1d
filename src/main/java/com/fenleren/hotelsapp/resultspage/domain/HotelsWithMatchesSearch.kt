/*
 * Bundles the result view models with a flag saying whether they match the search.
 */
package com.fenleren.hotelsapp.resultspage.domain

import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel

data class HotelsWithMatchesSearch(
    val matchesSearch: Boolean,
    val hotels: List<ResultViewModel>
)
