/*
 * Loads one category of the user's bookings (past, future or cancelled, fixed by the constructor's
 * bookingType) and handles taps on them. startLoadingBookings picks the loaders for that category.
 * Each loader fetches the bookings, attaches hotel data and passes the Either result to
 * handleBookingResult. That method publishes either the model or an empty model plus an error
 * event. nonBlockingLoading is raised around every list load, while loading covers only the detail
 * fetch made before opening a future booking's summary.
 */
package com.fenleren.hotelsapp.bookings.mybookings.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenleren.hotelsapp.bookings.mybookings.interactor.GetMyBookingsService
import com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel.BookingsModel
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.data.request.BookingUserType
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.MyBooking
import com.fenleren.hotelsapp.domain.MyBookingType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import org.funktionale.either.Either

class MyBookingsLoadersItemViewModel(
        private val myBookingsService: GetMyBookingsService,
        private val timeFormatService: TimeFormatService,
        private val getBookingsInteractor: GetBookingsInteractor,
        private val mainRouter: MainRouter,
        private val router: Router,
        private val bookingType: MyBookingType
) :
        ViewModel() {

    /**
     * User type of the most recently started load; it is set before the load finishes.
     */
    private var currentLoadedUserType: BookingUserType? = null

    val error = LiveEvent<DomainException>()
    val loading = MutableLiveData<Boolean>()
    val connectivity = MutableLiveData<Boolean>()

    private val _bookings = MutableLiveData<BookingsModel>()
    val bookings: LiveData<BookingsModel> = _bookings

    val nonBlockingLoading = MutableLiveData<Boolean>()

    fun startLoadingBookings(state: BookingLoadingState) {
        // A load runs on the first call, or when the user type differs from the last one. A repeat
        // call with the same type after bookings have arrived does nothing, but it still reloads
        // while _bookings is null, for example when a call comes before the first result is
        // published.
        if (_bookings.value == null || currentLoadedUserType != state.type) {
            currentLoadedUserType = state.type
            when (bookingType) {
                MyBookingType.PAST -> {
                    launch {
                        getBookingsNetwork(state, myBookingsService::getPastBookingsFromNetwork)
                    }
                }
                MyBookingType.FUTURE -> {
                    // Show cached bookings first, then refresh them from the network
                    launch {
                        // The DB result is published first and is then overwritten by the network
                        // result. If the DB load fails, an error and an empty model are emitted
                        // and the network load still runs.
                        getBookingsDb(state, myBookingsService::getFuturesBookingsFromDb)
                        getBookingsNetwork(state, myBookingsService::getFuturesBookingsFromNetwork)
                    }
                }
                MyBookingType.CANCELLED -> {
                    launch {
                        getBookingsNetwork(state, myBookingsService::getCancelledBookingsFromNetwork)
                    }
                }
            }
        }
    }

    /**
     * Only a Left from loadBookings reaches the error path here, because the DB hotel lookup runs
     * inside map and cannot turn the result into a Left.
     */
    private suspend fun getBookingsDb(state: BookingLoadingState, loadBookings: suspend (BookingLoadingState) -> Either<DomainException, Bookings>) {
        nonBlockingLoading.value = true
        loadBookings(state)
                .map { it ->
                    val list = myBookingsService.getHotelsFromDB(it)

                    BookingsModel(it, list, timeFormatService.is12HoursFormat())

                }.run {
                    handleBookingResult(this)
                }
    }

    /**
     * With flatMap, a Left from either the bookings call or the hotel call short-circuits into the
     * error path.
     */
    private suspend fun getBookingsNetwork(state: BookingLoadingState, loadBookings: suspend (BookingLoadingState) -> Either<DomainException, Bookings>) {
        nonBlockingLoading.value = true
        loadBookings(state)
                .flatMap { bookings ->
                    myBookingsService.getHotelsFormNetWork(bookings).map {
                        BookingsModel(bookings, it, timeFormatService.is12HoursFormat())
                    }
                }.run {
                    handleBookingResult(this)
                }
    }

    /**
     * nonBlockingLoading is cleared for both outcomes. A Right replaces _bookings, and a Left,
     * reached through the left projection, publishes an empty model and one error event.
     */
    private fun handleBookingResult(result: Either<DomainException, BookingsModel>) {
        nonBlockingLoading.value = false
        result.map { it ->
            _bookings.value = it
            it
        }.left().map { it ->
            _bookings.value = BookingsModel(emptyList())
            error.value = it
            it
        }
    }


    /**
     * The hotel name and code are packed into MyBookingsArgs in that order.
     */
    fun searchHotel(hotelCode: String, hotelName: String) {
        val args = MyBookingsArgs(hotelName, hotelCode)
        router.navigateToSearchBar(myBookingsArgs = args)
    }

    fun onMissingBookingButtonClicked() {
        mainRouter.navigateToMissingBooking()
    }

    /**
     * Branches on the myBookingType argument, not on the constructor's bookingType.
     */
    fun onBookingSummaryClicked(hotelName: String, myBooking: MyBooking, isOfflineMode: Boolean, myBookingType: MyBookingType) {
        launch {
            when (myBookingType) {
                MyBookingType.FUTURE -> {
                    loading.value = true
                    BookingRequest(
                            myBooking.guest.firstName,
                            myBooking.guest.lastName,
                            myBooking.tmsBookingId ?: myBooking.bookingId
                    ).let { request ->
                        val (exception, bookingDetail) = getBookingsInteractor(request)
                        bookingDetail?.let {
                            loading.value = false
                            mainRouter.navigateToBookingsSummary(request)
                        }
                        exception?.let {
                            loading.value = false
                            error.value = it
                        }
                    }
                }
                else -> {
                    // For non-future bookings in offline mode, the connectivity flag is raised
                    // instead of navigating to the hotel search.
                    if (isOfflineMode) {
                        connectivity.value = true
                    } else router.navigateToSearchBar(
                            Destination(
                                    DestinationType.HOTEL,
                                    hotelName,
                                    myBooking.hotelCode
                            )
                    )
                }
            }
        }
    }
}
