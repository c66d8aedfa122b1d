/*
 * Holds the price summary view model and its rate conditions view model together in one value.
 */
package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.checkout.price_summary.presentation.PriceSummaryViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel

data class PriceSummaryData(
    val priceSummary: PriceSummaryViewModel,
    val rateDetailsViewModel: RateConditionsViewModel
)
