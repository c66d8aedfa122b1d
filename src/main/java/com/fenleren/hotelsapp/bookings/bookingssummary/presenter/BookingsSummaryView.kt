/*
 * Declares the screen contract a booking summary presenter calls into. Loading and alert handling
 * come from LoadingView and AlertView. The other methods push booking id, hotel, rooms, customer,
 * occupancy, banner and price data to the screen, or trigger dialogs, sharing, passbook saving and
 * calendar events. The screen itself holds the expanded state of the reservation section, which is
 * both queried and set through this interface.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.presenter

import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsCustomerViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsHotelDetailsViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsManagementViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.HotelViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.OccupancyViewModel
import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.components.CalendarEventViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.BookingShareViewModel
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.PriceSummary
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.domain.repository.Passbook

interface BookingsSummaryView: LoadingView,
    AlertView {
    fun savePassbook(passbook: Passbook)
    fun showNoCancelableError()
    fun displayBookingId(bookingId: String)
    fun displayHotelInfo(hotel: HotelViewModel)
    /**
     * Rooms are shown together with stay management and hotel check-in details, so all three must
     * be available for the call.
     */
    fun displayRoomsInfo(
        rooms: List<RoomBookingManagement>,
        bookingManagement: BookingsManagementViewModel,
        hotelDetails: BookingsHotelDetailsViewModel
    )

    fun displayCustomer(customer: BookingsCustomerViewModel)
    fun displayOccupancyInfo(occupancy: OccupancyViewModel)
    fun displayBanner(banner: Banner)
    /**
     * ecertCode and freeCancellationUpTo may be null, and the screen must handle that.
     */
    fun displayPriceSummary(
        priceSummary: PriceSummary,
        bookingNotes: List<String>,
        ecertCode: String?,
        taxIncludedRegion:Boolean,
        freeCancellationUpTo: String?
    )

    fun showErrorRetrievingPassbook()
    fun displayShareByEmail(bookingShare: BookingShareViewModel)
    fun showInternalServerError()
    fun showModifyDates(show:Boolean)
    fun expandReservation()
    /**
     * Lets the caller read the current state before choosing expandReservation or
     * collapseReservation.
     */
    fun isReservationExpanded(): Boolean
    fun collapseReservation()
    fun displayChoiceGuestAlert()
    fun showModifyNotAllowedAlert()
    fun addEventToCalendar(calendarEventViewModel: CalendarEventViewModel)
}
