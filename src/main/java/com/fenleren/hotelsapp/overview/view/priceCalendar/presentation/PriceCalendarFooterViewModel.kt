/*
 * Carries the selected rate and room text for the footer's render.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.presentation

import com.fenleren.hotelsapp.domain.RateSearchType

data class PriceCalendarFooterViewModel(
	val specialRate: RateSearchType,
	val roomsData: String,
)
