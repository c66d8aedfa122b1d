/*
 * Drives a booking summary screen. viewReady loads a booking, the user's settings and a banner,
 * stores the booking, then starts a separate hotel lookup whose result fills the hotel, rooms and
 * share sections. The stored booking and hotel are lateinit fields that the click handlers read,
 * so those handlers depend on both loads having succeeded. User actions become router or
 * main-router navigation, view alerts, calendar entries or passbook downloads, and analytics go
 * through the tag manager. Domain errors become view messages through the render and
 * handlePassbookError extensions.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.presenter

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.interactor.GetBannerInteractor
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsCustomerViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsHotelDetailsViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsManagementViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.HotelViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.OccupancyViewModel
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.booking.activity.AddReservationToCalendarEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.CalendarEventViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.confirmation.presentation.model.BookingShareViewModel
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.service.PassbookService
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.roomdisplay.root.interactor.GetHotelInteractor
import java.util.Calendar
import org.funktionale.either.Either

@Suppress("TooManyFunctions")
class BookingsSummaryPresenter(override var view: BookingsSummaryView?,
                               private val getHotelInteractor: GetHotelInteractor,
                               private val getBannerInteractor: GetBannerInteractor,
                               private val removeSearchPreferencesInteractor: RemoveSearchPreferencesInteractor,
                               private val getBookingsInteractor: GetBookingsInteractor,
                               private val getSettingsInteractor: GetSettingsInteractor,
                               private val passbookService: PassbookService,
                               private val timeFormatService: TimeFormatService,
                               private val router: Router,
                               private val mainRouter: MainRouter,
                               private val tagManager: TagManager)
    : ViewModel(), ViewPresenter<BookingsSummaryView> {

    override fun start() {
        /* no-op */
    }

    /**
     * Set in viewReady only when both the booking and the settings load succeed; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var bookings : BookingDetail
    /**
     * Set only in getHotelInfo, after a second request and only if a view is attached, so it can
     * be unset even when bookings is set.
     */
    private lateinit var hotel : Hotel

    /**
     * Names the ViewPresenter supertype explicitly to run its onDestroy.
     */
    override fun onDestroy() {
        super<ViewPresenter>.onDestroy()
    }

    /**
     * The loading dialog stays up through the booking, settings, banner and analytics steps. Error
     * and details are checked independently, so a result carrying both shows the booking and also
     * renders the error.
     */
    fun viewReady(bookingRequest: BookingRequest) {
        launch {
            view?.showLoadingDialog()

            val (bookingError, bookingDetails) = getBookingsInteractor.invoke(bookingRequest)

            if (bookingDetails != null) {
                // Settings supply only the tax-included flag. If they come back as Left, nothing
                // from the booking is shown and the bookings field stays unset.
                val info = getSettingsInteractor.invoke(Unit).right().e

                when(info){
                    is Either.Left -> Either.left(info.l)
                    is Either.Right -> {
                        // Stored before getHotelInfo so the hotel load and the later handlers work
                        // on this booking.
                        bookings = bookingDetails
                        getHotelInfo(bookings)
                        view?.displayOccupancyInfo(OccupancyViewModel(bookings))
                        view?.displayCustomer(BookingsCustomerViewModel(bookings.customer))
                        view?.displayBookingId(bookings.bookingId)

                        // The price section is skipped when there is no price summary. The
                        // free-cancellation date is null unless extended cancellation policies
                        // exist.
                        bookings.priceSummary?.let { priceSummary ->
                            view?.displayPriceSummary(priceSummary, bookings.bookingNotes, bookings.promotionCode,
                                    info.r.isTaxIncluded, bookings.stay.rate.conditions.cancellationPoliciesExtended?.freeCancellationUpTo)
                        }
                        view?.expandReservation()
                        view?.showModifyDates(bookings.ableToModifyDates)
                    }
                }
            }

            if (bookingError != null) {
                bookingError.render()
            }


            val banner = getBannerInteractor.invoke(Unit)
            val bannerInfo = banner.right().e

            when(bannerInfo){
                is Either.Left -> Either.left(bannerInfo.l)
                is Either.Right -> {
                    // Displayed only when the link exists and its url is non-empty; a Left result
                    // or a missing link shows nothing.
                    if (!bannerInfo.r.link?.url.isNullOrEmpty()) {
                        view?.displayBanner(bannerInfo.r)
                    }
                }
            }

            // Screen analytics run after the loads, whether or not they succeeded.
            tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSMYRESERVATIONSSUMMARY.title,
                    ScreenCategory.CATEGORYREWARDS.title)
            tagManager.trackView(ScreenName.SCREENREWARDSMYRESERVATIONSSUMMARY.title)

            view?.hideLoadingDialog()

        }
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    private fun getHotelInfo(bookings: BookingDetail){
        launch {
            // Looks the hotel up by the booking's hotel code; the rooms and share sections wait
            // for this result because they need the hotel.
            val (hotelError, info) = getHotelInteractor.invoke(bookings.stay.hotelCode)

            // Everything runs inside view?.apply, so with no view attached the hotel is neither
            // stored nor shown and its error is not rendered.
            view?.apply {

                info?.let {
                    hotel = info
                    displayHotelInfo(HotelViewModel(hotel))
                    // Room details combine the booking with the hotel's check-in and check-out
                    // times, formatted by the 12-hour setting from timeFormatService.
                    displayRoomsInfo(bookings.rooms,
                            BookingsManagementViewModel(bookings),
                            BookingsHotelDetailsViewModel(hotel.checkInTime, hotel.checkOutTime,
                                    timeFormatService.is12HoursFormat()))
                    displayShareByEmail(BookingShareViewModel(bookings, hotel))
                }

                if (hotelError != null) {
                    hotelError.render()
                }
            }

        }
    }

    /**
     * Toggles on the view's current state, so repeated taps alternate between collapse and expand.
     */
    fun onReservationClicked() {
        view?.apply {
            if (isReservationExpanded())
                collapseReservation()
            else
                expandReservation()
        }
    }


    /**
     * Needs both bookings and hotel; the hotel times are passed as strings, or null when the hotel
     * has none.
     */
    fun onRateDetailsButtonClicked() {
        router.navigateToRateConditions(
                RateConditionsViewModel(bookings.stay), hotel.checkInTime?.toString(), hotel.checkOutTime?.toString())
    }

    fun onPhoneClicked() {
        // Does nothing when the hotel has no phone number.
        hotel.phone?.let { router.callPhone(it) }
    }

    fun onMakeNewReservationButtonClicked() {
        launch {
            // Search preferences are removed before navigating, so the search bar opens without
            // them.
            removeSearchPreferencesInteractor.invoke(Unit)
            router.navigateToSearchBar()
        }
    }

    fun onBannerDiscoverMoreClicked(bannerLink: String?) {
        // A null link is ignored.
        bannerLink?.let { router.navigateToBrowser(completeUrl(url = it)) }
    }

    /**
     * The redemption check comes first, so a redemption booking gets the alert even for a room
     * that allows modification.
     */
    fun onModifyRoomClicked(room: RoomBookingManagement) {
        if (isRedemptionBooking()) {
            view?.displayChoiceGuestAlert()
        }
        else if (room.modificationAllowed)
            mainRouter.navigateToModifyBooking(bookings, room, hotel)
        else
            view?.showModifyNotAllowedAlert()
    }

    fun onCancelRoomClicked(room: RoomBookingManagement, bookingRequest: BookingRequest) {
        // Only the room's own cancellationAllowed flag decides between navigating and the error.
        if (room.cancellationAllowed) {
            mainRouter.navigateToCancelRoom(CancelRoom(bookingRequest, room, bookings, hotel), getCancelReservationInfo())
        }
        else
            view?.showNoCancelableError()
    }

    fun onCancelReservationButtonClicked(bookingRequest: BookingRequest) {
        // Tracked before the redemption check, so a cancellation start is recorded even when only
        // the alert is shown.
        tagManager.trackEvent(TealiumEventsTitle.CANCELLATION_START.title)

        if (isRedemptionBooking()) {
            view?.displayChoiceGuestAlert()
        }
        else {
            mainRouter.navigateToCancelBooking(CancelReservation(bookingRequest, bookings, hotel), getCancelReservationInfo())
        }
    }

    private fun isRedemptionBooking() : Boolean {
        // True for any type other than exactly "no points", and also when priceSummary is null,
        // since a null never equals the string.
        return  bookings.priceSummary?.bookingRedemptionType != "no points"
    }

    private fun getCancelReservationInfo() : CancelReservationInfo {
        return CancelReservationInfo(bookings)
    }

    /**
     * Both Calendars start at the current time; the helpers overwrite date, hour and minute,
     * leaving seconds and milliseconds as they were.
     */
    fun onSendToCalendarClicked() {

        val beginTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        beginTime(beginTime)
        endTime(endTime)

        view?.addEventToCalendar(CalendarEventViewModel(hotel, beginTime, endTime, bookings))

        tagManager.createAndTrack(AddReservationToCalendarEvent)
    }

    /**
     * The month's enum ordinal counts from zero, like Calendar months. With no hotel check-out
     * time the event ends at 11:00.
     */
    private fun endTime(endTime: Calendar) {
        endTime.set(
                bookings.stay.checkOutDate.year,
                bookings.stay.checkOutDate.month.ordinal,
                bookings.stay.checkOutDate.dayOfMonth,
                hotel.checkOutTime?.hour ?: 11,
                hotel.checkOutTime?.minute ?: 0
        )
    }

    /**
     * With no hotel check-in time the event starts at 15:00; a check-in time of 14:30 gives hour
     * 14, minute 30.
     */
    private fun beginTime(beginTime: Calendar) {
        beginTime.set(
                bookings.stay.checkInDate.year,
                bookings.stay.checkInDate.month.ordinal,
                bookings.stay.checkInDate.dayOfMonth,
                hotel.checkInTime?.hour ?: 15,
                hotel.checkInTime?.minute ?: 0
        )
    }


    fun onPermissionDenied() {
        router.navigateToSettings()
    }

    fun downloadPassbook() {
        // The wallet event is tracked right after the download starts, before its result is known.
        downloadPassBook(bookings, hotel)
        tagManager.trackEvent(TealiumEventsTitle.ADD_RESERVATION_TO_WALLET.title)
    }

    private fun downloadPassBook(bookingDetail: BookingDetail, hotel: Hotel){
        launch {

            view?.showLoadingDialog()

            // Left carries a DomainException handled below; Right carries the passbook handed to
            // the view to save. The loading dialog is hidden after either branch.
            passbookService.getPassBook(bookingDetail, hotel).fold({
                it.handlePassbookError()
                },{
                view?.savePassbook(it)
            })

            view?.hideLoadingDialog()
        }

    }

    private fun DomainException.handlePassbookError() {
        // Not-found and internal-server errors get the passbook-specific message; other errors go
        // to the general render.
        if (isHttpCodeNotFound() || isHttpCodeInternalServerError())
            view?.showErrorRetrievingPassbook()
        else
            render()
    }

    fun onShareByEmailClicked(text: String) {
        router.sendEmail(body = text)
    }

    fun onModifyDatesClicked() {
        // Redemption bookings get the alert instead of the date calendar.
        if (isRedemptionBooking())
            view?.displayChoiceGuestAlert()
        else {
            val searchPreferences = SearchPreferences(
                            checkInDate =   bookings.stay.checkInDate,
                            checkOutDate =  bookings.stay.checkOutDate)

            // The calendar is seeded with the stay's current dates and given each room's
            // reservation id so the change applies to every room.
            router.navigateToModifyDatesCalendar(searchPreferences, bookings.bookingId, bookings.customer,
                    bookings.rooms.map { it.reservationId })
             }
    }

    /**
     * Internal-server errors get a dedicated message; any other error is passed whole to the
     * service alert.
     */
    fun DomainException.render() {
        if (isHttpCodeInternalServerError()) {
            view?.showInternalServerError()
        } else {
            view?.showServiceAlertError(this)
        }
    }

    fun openPassbook(uri: Uri) {
        router.navigateToPassBook(uri)
    }

}
