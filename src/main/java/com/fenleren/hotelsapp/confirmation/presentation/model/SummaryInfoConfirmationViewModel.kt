/*
 * Holds the booking summary shown on the confirmation screen: occupancy, stay dates and the
 * reservation number.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.common.view.viewmodel.DatesViewModel
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.Hotel

data class SummaryInfoConfirmationViewModel(
    val occupancyViewModel: ConfirmOccupancyViewModel,
    val datesViewModel: DatesViewModel,
    val reservationNumber: String
) {

    /**
     * Builds each part from a Hotel and Booking: stayConfirm feeds occupancy, stayDates plus the
     * hotel and 12-hour flag feed the dates, and bookingId becomes the reservation number.
     */
    constructor(hotel: Hotel, booking: Booking, is12TimeFormat: Boolean) : this(
        occupancyViewModel = ConfirmOccupancyViewModel(
            booking.stayConfirm
        ),
        datesViewModel = DatesViewModel(
            booking.stayDates,
            hotel,
            is12TimeFormat
        ),
        reservationNumber = booking.bookingId
    )
}
