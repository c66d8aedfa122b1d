/*
 * Runs the booking confirmation screen. On start it loads the booking by id, fills the attached
 * view with hotel, summary, room, customer, price and share data, and then fetches the card banner
 * and the promotional banners. For analytics it adds several data layers to the tag manager,
 * tracks one screen event and then clears the layers. User actions route to other screens, often
 * after an optional rate-app dialog. Every UI call goes through the nullable view and is skipped
 * while it is null, and navigation events and banner state are exposed as flows for observers.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.BookingPreferencesEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingPriceSummaryEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingRateTypeEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingReservationEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingStep
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.booking.RewardsRateEventData
import com.fenleren.hotelsapp.common.analytics.booking.UserSignupEventData
import com.fenleren.hotelsapp.common.analytics.booking.activity.AddReservationToCalendarEvent
import com.fenleren.hotelsapp.common.analytics.booking.view.ConfirmationScreenEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ClickToCallEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenBrandEventData
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.extensions.getEur
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getUsd
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.AuthDialogAction
import com.fenleren.hotelsapp.common.view.components.CalendarEventViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.confirmation.domain.ConfirmationService
import com.fenleren.hotelsapp.confirmation.presentation.model.BookingShareViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmBannerState
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmCardEvent
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationPriceSummaryViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationRoomsViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.CustomerInfoViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.SummaryInfoConfirmationViewModel
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.service.PassbookService
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import com.fenleren.hotelsapp.ratetheapp.domain.RateAppService
import com.fenleren.hotelsapp.swrve.events.RhgConfirmationReached
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.funktionale.either.Either

/**
 * The three boolean flags are fixed for the presenter's life and only feed the banner state and
 * analytics, never the booking lookup, which uses bookingId alone.
 */
class ConfirmationPresenter(
    override var view: ConfirmationView?,
    private val tagManager: TagManager,
    internal val router: Router,
    private val bookingId: String,
    private val hasFnboCard: Boolean,
    private val isSignUpUser: Boolean,
    private val isRewardsRate: Boolean,
    internal val confirmationService: ConfirmationService,
    internal val rateAppService: RateAppService,
    private val passbookService: PassbookService,
    private val timeFormatService: TimeFormatService
) : ViewModel(), ViewPresenter<ConfirmationView> {

    /**
     * This is internal rather than private, so other code in the module can reach it, such as the
     * handlers that receive this presenter. It is created with no replay, so an event emitted
     * while nothing collects is not kept.
     */
    internal val _navigationEvent = MutableSharedFlow<ConfirmCardEvent>()
    val navigationEvent: SharedFlow<ConfirmCardEvent> = _navigationEvent.asSharedFlow()
    /**
     * This stays null until getFnboBanner finds a banner, so observers must treat null as no
     * banner to show.
     */
    internal val _bannerState = MutableStateFlow<ConfirmBannerState?>(null)
    val bannerState: StateFlow<ConfirmBannerState?> = _bannerState.asStateFlow()

    override fun start() {
        // The steps run in order inside one coroutine. The loading dialog is hidden only after the
        // booking, the card banner and the promotional banners have all been requested, whether
        // the booking came back Right or Left.
        launch {
            view?.showLoadingDialog()
            // The rate-app popup is set up concurrently with the rest of start, so nothing below
            // may depend on it having finished.
            launch { FeedbackEmailRatePopupSetter(this@ConfirmationPresenter).execute() }
            // A failed preferences lookup is ignored here; only a successful one shows the rewards
            // message.
            displayRewardsNotificationIfLogged()
            RhgConfirmationReached().track()
            // Settings and the clock format are read before the booking because the price summary
            // and the summary card need them.
            val settingsPreferences = confirmationService.getSettings()
            val is12Format = timeFormatService.is12HoursFormat()
            // The Right value destructures into hotel, extras, booking and exchange rates. The
            // first flatMap runs only on Right and returns Right(Unit), so the later
            // left().flatMap runs only when the lookup itself failed, and it shows that exception.
            confirmationService.getBooking(bookingId)
                .right()
                .flatMap { (hotel, bookingExtras, booking, exchangeRates) ->
                    launch { getPreferencesAndTrackAnalytics(booking, hotel, exchangeRates) }
                    view?.apply {
                        setHotelImage(hotel.image)
                        setBrandExtension(hotel.brandExtension)
                        setPassbook(booking, hotel)
                        setManageReservation(BookingRequest(booking))
                        setRateConditions(RateConditionsViewModel(booking))
                        setCalendarEvent(CalendarEventViewModel(hotel, booking))
                        displayReservationCompletedMessage(booking.customer.email)
                        displayHotel(HotelInfoViewModel(hotel))
                        displaySummary(SummaryInfoConfirmationViewModel(hotel, booking, is12Format))
                        // Every room is paired with the same stay-level rate, so a two-room
                        // booking yields two view models that share one rate.
                        displayRoomInfo(booking.stayConfirm.rooms.map {
                            ConfirmationRoomsViewModel(
                                it,
                                booking.stayConfirm.rate
                            )
                        })
                        displayCustomer(CustomerInfoViewModel(booking.customer, bookingExtras))
                        displayPriceSummary(
                            ConfirmationPriceSummaryViewModel(
                                booking,
                                settingsPreferences,
                                exchangeRates
                            )
                        )
                        displayShareByEmail(BookingShareViewModel(booking, hotel))
                    }
                    Either.Right(Unit)
                }.left().flatMap { exception ->
                    view?.showServiceAlertError(exception)
                    Either.Left(exception)
                }
            // Banner loading sits outside the booking chain, so banners are still requested when
            // the booking lookup fails.
            getFnboBanner()
            getBanners()
            view?.hideLoadingDialog()
        }
    }

    /**
     * Nothing is tracked when the search preferences fail to load, because trackDataLayers is
     * reached only through the Right branch.
     */
    internal suspend fun getPreferencesAndTrackAnalytics(
        booking: Booking,
        hotel: Hotel,
        exchangeRates: List<ExchangeRate>?
    ) {
        confirmationService.getSearchPreferences()
            .right()
            .flatMap { searchPreferences ->
                trackDataLayers(
                    searchPreferences,
                    hotel,
                    booking,
                    exchangeRates
                )
                Either.Right(Unit)
            }
    }

    /**
     * This yields the card type's name only when the booking has a card code and the lookup
     * returns a non-null Right. A Left first shows a service alert, and the empty string is
     * returned whenever no name comes out of the chain.
     */
    private suspend fun getCardTypeName(booking: Booking): String {
        booking.creditCardCode?.let { creditCardCode ->
            confirmationService.getCardType(creditCardCode)?.left()?.flatMap { exception ->
                view?.showServiceAlertError(exception)
                Either.Left(exception)
            }?.right()?.flatMap { cardType ->
                Either.Right(cardType.name)
            }?.getOrNull()?.let { return it }
        }
        return ""
    }

    /**
     * A failed banner request is ignored silently. Each banner goes to its own slot only if it has
     * a link with a non-empty URL. For example, a first banner whose URL is empty is skipped while
     * a valid second banner is still shown.
     */
    private suspend fun getBanners() {
        confirmationService.getConfirmationBanner()
            .right()
            .flatMap { (firstBanner, secondBanner) ->
                firstBanner?.let {
                    it.link?.url?.let { url ->
                        if (url.isNotEmpty()) {
                            view?.displayPromotionalBanner(
                                firstBanner
                            )
                        }
                    }
                }
                secondBanner?.let {
                    it.link?.url?.let { url ->
                        if (url.isNotEmpty()) {
                            view?.displayThirdPartyBanner(
                                secondBanner
                            )
                        }
                    }
                }
                Either.Right(Unit)
            }
    }

    private suspend fun getFnboBanner() {
        val user = confirmationService.getLoggedUserData().getOrNull()
        // When no banner comes back, the state is left untouched. The first flag is true when the
        // user data is non-null, and the last flag is true when hasFnboCard is false.
        confirmationService.getConfirmationFnboBanners().getOrNull()?.banner?.let {
            _bannerState.value = ConfirmBannerState(user != null, it, !hasFnboCard)
        }
    }

    private suspend fun displayRewardsNotificationIfLogged() {
        confirmationService.getUserPreferences()
            .right()
            .flatMap {
                view?.setRewardingMessageLogged()
                Either.Right(Unit)
            }
    }

    /**
     * Order matters here. The hotel, booking, brand and upgrade layers are added before
     * createAndTrack so they are in place when the screen event is tracked. removeDataLayers then
     * clears the search, booking and upgrade layers so they do not carry into later events.
     */
    private suspend fun trackDataLayers(
        searchPreferences: SearchPreferences,
        hotel: Hotel,
        booking: Booking,
        exchangeRates: List<ExchangeRate>?
    ) {
        tagManager.addEventData(HotelEventData(hotel))
        manageBookingDataLayer(searchPreferences, booking, exchangeRates, hotel)
        tagManager.addEventData(ScreenBrandEventData("mall"))
        // The upgrade flag is set to false here. Its value layer is removed separately, on back
        // press and in onDestroyView.
        tagManager.addBookingUpgradeValueAnalyticsDataLayer(false)
        tagManager.createAndTrack(
            ConfirmationScreenEvent,
            UserSignupEventData(isSignUpUser)
                .plus(RewardsRateEventData(isRewardsRate))
        )
        removeDataLayers()
    }

    private suspend fun manageBookingDataLayer(
        searchPreferences: SearchPreferences,
        booking: Booking,
        exchangeRates: List<ExchangeRate>?,
        hotel: Hotel
    ) {
        // Without exchange rates, both rates become 0.0 and no ecert lookup happens. With rates,
        // the ecert name is looked up only for an ecert rate type that has a promotion code, and
        // it stays null if that lookup yields nothing.
        exchangeRates?.let {
            var ecert: String? = null
            if (booking.rateSearchType.isEcert) {
                booking.promotionCode?.let {
                    confirmationService.searchEcert(it)?.getOrNull()?.let {
                        ecert = it.name
                    }
                }
            }

            addBookingDataLayer(
                it.getEur(),
                it.getUsd(),
                searchPreferences,
                booking,
                hotel,
                ecert
            )
        } ?: addBookingDataLayer(0.0, 0.0, searchPreferences, booking, hotel)
    }

    private suspend fun addBookingDataLayer(
        exchangeRateEur: Double,
        exchangeRateUsd: Double,
        searchPreferences: SearchPreferences,
        booking: Booking,
        hotel: Hotel,
        ecertType: String? = null
    ) {
        // The four event-data objects are merged with plus into a single addEventData call, and a
        // missing rate code is sent as an empty string. getCardTypeName runs first and can show a
        // service alert on the view, even though this is analytics work.
        tagManager.addEventData(
            BookingReservationEventData(booking, getCardTypeName(booking))
                .plus(
                    BookingPriceSummaryEventData(
                        booking.priceSummary,
                        exchangeRateEur,
                        exchangeRateUsd,
                        RateSearchType.getById(booking.searchType)
                    )
                )
                .plus(
                    BookingRateTypeEventData(
                        booking.rateSearchType,
                        ecertType
                    )
                )
                .plus(
                    BookingPreferencesEventData(
                        searchPreferences,
                        booking.stayDates.numberOfNights(),
                        BookingStep.CONFIRMATION,
                        booking.stayConfirm.rate.code ?: "",
                        booking.stayConfirm.rooms
                    )
                )
        )
    }

    /**
     * The click is tracked even when the phone is null and no call is placed.
     */
    fun onPhoneClicked(phone: String?) {
        phone?.let { router.callPhone(it) }
        tagManager.createAndTrack(ClickToCallEvent)
    }

    fun onEmailClicked(email: String?) {
        email?.let { router.sendEmail(it) }
    }

    fun onLocationClicked(hotelCode: String) {
        router.navigateToHotelMap(hotelCode)
    }

    /**
     * Unlike onCloseButtonClicked, the back button also removes the upgrade value layer before
     * leaving.
     */
    fun onBackButtonPressed() {
        launch {
            tagManager.removeBookingUpgradeValueAnalyticsDataLayer()
            goToHome()
        }
    }

    fun onExploreHotelClicked(hotelCode: String) {
        // Navigation to the overview waits until the rate-app dialog is done, if a view is
        // attached.
        showRateAppDialogIfPossible {
            router.navigateToOverview(hotelCode)
        }
    }

    fun onCloseButtonClicked() {
        launch { goToHome() }
    }

    fun onManageReservationButtonClicked(bookingRequest: BookingRequest) {
        launch {
            view?.showLoadingDialog()
            // The result destructures into an error and a detail URL, and each is handled on its
            // own. A URL clears the booking data layer and navigates home with it, after the
            // rate-app dialog when a view exists. An error shows an alert. The loading dialog is
            // hidden after both checks.
            val (error, detailUrl) = confirmationService.getBookings(bookingRequest)

            detailUrl?.let {
                tagManager.removeBookingDataLayer()
                view?.showRateAppDialog({
                    router.navigateToHome(it)
                }) ?: router.navigateToHome(it)
            }
            error?.let {
                view?.showServiceAlertError(it)
            }
            view?.hideLoadingDialog()
        }
    }

    /**
     * Analytics layers and stored search preferences are cleared first, so they are gone even if
     * the dialog callback never runs.
     */
    private suspend fun goToHome() {
        removeDataLayers()
        confirmationService.removeSearchPreferences()
        showRateAppDialogIfPossible {
            router.navigateToHome()
        }
    }

    private fun removeDataLayers() {
        tagManager.removeSearchDataLayer()
        tagManager.removeBookingDataLayer()
        tagManager.removeBookingUpgrade()
    }

    fun onCancellationAndRateDetailClicked(rateConditionsViewModel: RateConditionsViewModel) {
        router.navigateToRateConditions(rateConditionsViewModel)
    }

    fun onMakeAnotherReservationButtonClicked() {
        showRateAppDialogIfPossible {
            router.navigateToSearchBar()
        }
    }

    fun onBannerClicked(url: String?) {
        showRateAppDialogIfPossible {
            // A null URL is passed to completeUrl as it is.
            router.navigateToBrowser(completeUrl(url = url))
        }
    }

    fun onSaveAsPdfClicked(uri: Uri) {
        router.openPdf(uri)
    }

    fun onSendToCalendarClicked(eventViewModel: CalendarEventViewModel) {
        // The calendar event is tracked even when no view is attached to add it.
        view?.addEventToCalendar(eventViewModel)
        tagManager.createAndTrack(AddReservationToCalendarEvent)
    }

    fun onPermissionDenied() {
        router.navigateToSettings()
    }

    fun downloadPassbook(booking: Booking, hotel: Hotel) {
        launch {
            view?.showLoadingDialog()
            // fold takes the Left handler first and then the Right handler, so a failure goes to
            // handlePassbookError and a success saves the passbook through the view.
            passbookService.getPassBook(booking, hotel).fold(
                { exception -> handlePassbookError(exception) },
                { view?.savePassbook(it) }
            )
            view?.hideLoadingDialog()
        }
    }

    fun openAuthDialog() {
        // The router calls back with the chosen action, which handleAuthDialogAction passes to a
        // new coroutine running AuthDialogActionHandler with this presenter.
        router.navigateToAuthDialog { authDialogAction ->
            handleAuthDialogAction(authDialogAction)
        }
    }

    private fun handleAuthDialogAction(authDialogAction: AuthDialogAction) {
        launch {
            AuthDialogActionHandler(authDialogAction, this@ConfirmationPresenter).execute()
        }
    }

    fun onUserAuthenticated(auth: AuthFlow) {
        // Authentication handling runs in its own coroutine, and the handler receives this
        // presenter and its internal members.
        launch {
            OnUserAuthenticatedHandler(auth, this@ConfirmationPresenter).execute()
        }
    }

    fun openPassbook(passbookUri: Uri) {
        router.navigateToPassBook(passbookUri)
    }

    internal fun handlePassbookError(exception: DomainException): Unit? {
        // Exceptions flagged by isHttpCodeNotFound or isHttpCodeInternalServerError get the
        // passbook-specific message, and every other exception gets the generic service alert. The
        // method returns null when no view is attached.
        return if (exception.isHttpCodeNotFound() || exception.isHttpCodeInternalServerError()) {
            view?.showErrorDownloadingPassbook()
        } else {
            view?.showServiceAlertError(exception)
        }
    }

    fun onShareByEmailClicked(text: String) {
        router.sendEmail(body = text)
    }

    fun onDestroyView() {
        // This clears the upgrade value layer when the view goes away, the same cleanup done on
        // back press.
        tagManager.removeBookingUpgradeValueAnalyticsDataLayer()
    }

    // Runs afterDialog once the rate-app dialog is done, or right away when there is no view.
    private inline fun showRateAppDialogIfPossible(crossinline afterDialog: () -> Unit) {
        view?.showRateAppDialog {
            afterDialog()
        } ?: afterDialog()
    }
}
