/*
 * Emits the currency fetched from the view model's service into a LiveData builder scope.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import androidx.lifecycle.LiveDataScope

import com.fenleren.hotelsapp.domain.Currency

suspend fun LiveDataScope<Currency?>.emitCurrency(viewModel: SearchResultsPageViewModel) =
    emit(viewModel.service.getCurrency())
