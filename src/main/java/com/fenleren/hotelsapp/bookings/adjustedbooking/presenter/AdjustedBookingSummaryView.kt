/*
 * Declares what the adjusted booking summary screen must display, on top of the loading dialog and
 * service alert calls it inherits from LoadingView and AlertView; the presenter calls it while
 * loading and rendering a booking.
 */
package com.fenleren.hotelsapp.bookings.adjustedbooking.presenter

import com.fenleren.hotelsapp.bookings.bookingssummary.view.HotelViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.OccupancyViewModel
import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.AdjustedBooking
import com.fenleren.hotelsapp.domain.PriceSummary

interface AdjustedBookingSummaryView : LoadingView, AlertView {
    fun displayHotel(hotel: HotelViewModel)

    fun displayOccupancyInfo(occupancy: OccupancyViewModel)

    /**
     * taxIncludedRegion carries the tax flag from the settings.
     */
    fun displayPriceSummary(priceSummary: PriceSummary, bookingNotes: List<String>, promotionCode: String?, taxIncludedRegion: Boolean, freeCancellationUpTo: String?)

    fun displayBookingId(bookingId: String)

    fun setupApplyButton(summary: AdjustedBooking)

    fun setConditionsPrice(totalWithTax: String?)

    fun setCancellationAndRateDetails(summary: AdjustedBooking)
}
