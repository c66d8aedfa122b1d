/*
 * Declares the screen contract for a booking confirmation, covering price, hotel, rooms, customer,
 * sharing, passbook, calendar, banners and rating prompts. It extends LoadingView and AlertView,
 * so an implementer also handles loading and alert display. Every method returns Unit, so data
 * flows one way into the view as prepared view models, domain objects or plain strings. The
 * interface itself fixes no order of calls.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.components.CalendarEventViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.BookingShareViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationPriceSummaryViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationRoomsViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.CustomerInfoViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.SummaryInfoConfirmationViewModel
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.repository.Passbook

interface ConfirmationView : LoadingView, AlertView {
    fun displayPriceSummary(priceSummary: ConfirmationPriceSummaryViewModel)
    fun displayHotel(hotelInfoViewModel: HotelInfoViewModel)
    fun displayRoomInfo(confirmationRoomsViewModels: List<ConfirmationRoomsViewModel>)
    /**
     * The image is nullable, so implementations must cope with a hotel that has none.
     */
    fun setHotelImage(image: ExternalImage?)
    /**
     * Nullable too; a null brand has to be handled rather than assumed present.
     */
    fun setBrandExtension(brand: BrandExtension?)
    fun displaySummary(summaryInfo: SummaryInfoConfirmationViewModel)
    fun displayCustomer(customer: CustomerInfoViewModel)
    fun displayReservationCompletedMessage(email: String)
    fun setManageReservation(bookingRequest: BookingRequest)
    fun displayShareByEmail(bookingShare: BookingShareViewModel)
    /**
     * Receives an already built Passbook, while setPassbook below receives the raw Booking and
     * Hotel, so a view has two separate passbook entry points.
     */
    fun savePassbook(passbook: Passbook)
    fun showErrorDownloadingPassbook()
    fun setPassbook(booking: Booking, hotel: Hotel)
    fun setUpRatePopup(feedBackEmail: String)
    fun setCalendarEvent(calendarEvent: CalendarEventViewModel)
    /**
     * Takes the same view model type as setCalendarEvent; the interface does not define how the
     * two differ.
     */
    fun addEventToCalendar(calendarEventViewModel: CalendarEventViewModel)
    fun displayPromotionalBanner(promotionalBanner: Banner)
    fun displayThirdPartyBanner(thirdPartyBanner: Banner)
    fun setRateConditions(rateConditions: RateConditionsViewModel)
    fun setRewardingMessageLogged()
    /**
     * The caller passes a no-argument callback; when it is invoked is left to the implementation.
     */
    fun showRateAppDialog(onDismissListener: () -> Unit)
}
