/*
 * Opens a calendar screen for one result: saver promo-code searches update the stored destination
 * and open the price calendar, while other searches open the smart calendar with the stored
 * preferences and the hotel's stay limits.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel

suspend fun SearchResultsPageViewModel.checkAvailability(resultViewModel: ResultViewModel) {
    if (resultViewModel.searchType.isSaverPromoCode) {
        // runCatching swallows any update failure, so the price calendar opens only when the
        // update succeeded.
        val result = runCatching { service.updateSearchPreferencesDestination(resultViewModel) }
        if (result.isSuccess) {
            router.navigateToPriceCalendar(true)
        }
    } else {
        val searchPreferences = service.getSearchPreferences()
        // Use the hotel's minimum stay when it is positive, otherwise a single night
        val nights = resultViewModel.minimumPrice?.minNightsPerStay?.takeIf { it > 0 } ?: 1
        // minDate falls one day after upcomingDate.
        router.navigateToSmartCalendar(
            searchPreferences = searchPreferences.copy(
                minimumNightsStay = nights
            ),
            hotelCode = resultViewModel.hotel.code,
            hotelStatusCode = resultViewModel.hotel.hotelStatus?.code,
            minLOSConditionMet = !resultViewModel.isMinimumLengthMet,
            minDate = resultViewModel.hotel.upcomingDate?.plusDays(1)
        )
    }
}
