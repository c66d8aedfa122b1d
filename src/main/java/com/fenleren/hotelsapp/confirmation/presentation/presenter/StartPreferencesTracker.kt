/*
 * Holds a booking, hotel and exchange rates so the presenter's preference lookup and analytics
 * tracking can be started later from a coroutine, with execute passing them on unchanged.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Hotel

class StartPreferencesTracker(
    private val presenter: ConfirmationPresenter,
    private val booking: Booking,
    private val hotel: Hotel,
    private val exchangeRates: List<ExchangeRate>
) {
    suspend fun execute() {
        presenter.getPreferencesAndTrackAnalytics(
            booking = booking,
            hotel = hotel,
            exchangeRates = exchangeRates
        )
    }
}
