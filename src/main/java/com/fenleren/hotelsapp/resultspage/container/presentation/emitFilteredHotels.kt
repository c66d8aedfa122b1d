/*
 * Re-emits a hotel list through the service's filter and keeps the flag; a null pair or null flag
 * yields false.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import androidx.lifecycle.LiveDataScope

import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel

suspend fun LiveDataScope<Pair<Boolean, List<ResultViewModel>?>>.emitFilteredHotels(
    hotels: Pair<Boolean?, List<ResultViewModel>?>?,
    viewModel: SearchResultsPageViewModel
) = emit(Pair(hotels?.first ?: false, viewModel.service.getFilteredList(hotels?.second)))
