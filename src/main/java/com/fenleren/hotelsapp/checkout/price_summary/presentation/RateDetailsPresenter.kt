/*
 * Loads the hotel for the destination in the search preferences and passes its check-in and
 * check-out times, with the device's 12-hour setting, to the view. If either lookup fails, the
 * view is rendered with no arguments instead. The view is held nullable, so with a null view
 * nothing is rendered.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import com.fenleren.hotelsapp.roomdisplay.root.interactor.GetHotelInteractor
import org.funktionale.either.Either

class RateDetailsPresenter(
    override var view: RateDetailsView?,
    private val getSearchPreferencesInteractor: GetSearchPreferencesInteractor,
    private val getHotelInteractor: GetHotelInteractor,
    private val timeFormatService: TimeFormatService
) : ViewModel(), ViewPresenter<RateDetailsView> {

    override fun start() {
        launch {
            val hotelCheckInTime = hotelCheckInTime()
            // A null hotel covers both a failed preferences lookup and a failed hotel lookup,
            // since orNull turns any Left into null.
            if (hotelCheckInTime != null) {
                view?.render(
                    hotelCheckInTime.checkInTime?.toString(),
                    hotelCheckInTime.checkOutTime?.toString(),
                    is12HoursFormat()
                )
                // Returning here keeps the no-argument render below from also running after a
                // successful render.
                return@launch
            }
            view?.render()
        }
    }

    // Without a destination code in the search preferences the hotel lookup fails with an InternalException.
    private suspend fun hotelCheckInTime(): Hotel? =
        getSearchPreferencesInteractor(Unit).flatMap {
            it.destination?.code?.let {
                getHotelInteractor(it)
            } ?: Either.left(InternalException())
        }.orNull()

    fun is12HoursFormat(): Boolean =
        timeFormatService.is12HoursFormat()

}
