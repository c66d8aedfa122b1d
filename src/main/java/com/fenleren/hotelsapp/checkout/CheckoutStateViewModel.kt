/*
 * Drives the hotel checkout screen. start loads the pre-booking and its related data through
 * CheckoutService and publishes each piece to its own LiveData or flow for the views to observe.
 * The login and auth handlers then patch those published values: the customer profile, details
 * form, payment methods, banner, checkboxes and reward points. Most of these patches copy a value
 * that start set and skip it while it is still null, so start is expected to run first.
 * roomConfigurations re-derives its guest lists whenever detailsViewModel changes, through the
 * additionalGuestsEnabled mediator. bookNow confirms the booking using the current room
 * configurations and routes to confirmation, to enrollment sign-in or to an error, tracking
 * analytics events along the way.
 */
package com.fenleren.hotelsapp.checkout

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenleren.hotelsapp.checkout.form.domain.CheckoutService
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.checkout.form.presentation.custom.CheckoutStay
import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState
import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutCardEvent
import com.fenleren.hotelsapp.checkout.my_details.presentation.MyDetailsModel
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.checkout.payment_methods.presentation.PaymentMethodsModel
import com.fenleren.hotelsapp.checkout.price_summary.presentation.PriceSummaryViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.EmptyData
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.BookingPreferencesEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingPriceSummaryEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingRateTypeEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingReservationEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingStep
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.booking.view.CheckoutScreenEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.deeplinks.SeoEventData
import com.fenleren.hotelsapp.common.analytics.form.activity.FormAbandonmentEvent
import com.fenleren.hotelsapp.common.analytics.form.activity.FormErrorEvent
import com.fenleren.hotelsapp.common.analytics.form.activity.FormEvent
import com.fenleren.hotelsapp.common.analytics.form.activity.FormSubmissionEvent
import com.fenleren.hotelsapp.common.analytics.loyalty.activity.SuccessfulEnrollmentEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenBrandEventData
import com.fenleren.hotelsapp.common.extensions.getEur
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.extensions.getUsd
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.CheckoutMainGuest
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.funktionale.either.Either

class CheckoutStateViewModel(
  private val checkoutService: CheckoutService,
  private val timeFormatService: TimeFormatService,
  private val tagManager: TagManager,
  private val router: Router
) : ViewModel() {
  val currentCountry = MutableLiveData<Country>()
  val loadingState = MutableLiveData<Boolean>()
  /**
   * Receives the caught throwable cast with as?, so any failure that is not a DomainException is
   * delivered as null.
   */
  val errorState = LiveEvent<DomainException>()
  val preBookingData = MutableLiveData<PreBooking>()

  val countries = MutableLiveData<List<Country>>()
  val checkboxesData = MutableLiveData<CheckboxesData>()
  val paymentMethods = MutableLiveData<PaymentMethodsModel>()
  val hotelAlerts = MutableLiveData<List<String>>()
  val checkoutStay = MutableLiveData<CheckoutStay.StayViewModel>()
  val brandExtension = MutableLiveData<BrandExtension>()
  val freeCancellation = MutableLiveData<String?>()
  val stayPrice = MutableLiveData<StayPrice>()
  val priceSummaryData = MutableLiveData<PriceSummaryData>()
  val customerProfile = MutableLiveData<LoyaltyCustomer>()
  val details = MutableLiveData<MyDetailsModel>()
  val detailsViewModel = MutableLiveData<MyDetailsViewModel>()
  val rateName = MutableLiveData<String>()
  val breakfastIncluded = MutableLiveData<Boolean>()
  /**
   * Derived from detailsViewModel in init. It holds null until detailsViewModel first gets a
   * value.
   */
  val additionalGuestsEnabled: MutableLiveData<CheckoutMainGuest?>
  /**
   * start assigns the whole room list, and the mediator source in init rewrites it whenever the
   * main guest changes.
   */
  val roomConfigurations: MediatorLiveData<List<CheckoutRoomConfiguration>>

  /**
   * Filled by start and read by getStatesForCountry and getStates. Both lists stay empty until
   * start has fetched them.
   */
  private var _usStates: List<State> = emptyList()
  private var _cnStates: List<State> = emptyList()

  val rewardPoints = MutableLiveData<Int>()

  /**
   * Null until start sets it. Later updates use ?.copy or ?.run, so they change nothing while it
   * is null.
   */
  private val _bannerState = MutableStateFlow<CheckoutBannerState?>(null)
  val bannerState: StateFlow<CheckoutBannerState?> = _bannerState.asStateFlow()

  /**
   * Emitted from handleAuthFlow. A MutableSharedFlow built with default arguments has no replay
   * and no buffer, so an event emitted while nothing is collecting is dropped.
   */
  internal val _navigationEvent = MutableSharedFlow<CheckoutCardEvent>()
  val navigationEvent: SharedFlow<CheckoutCardEvent> = _navigationEvent.asSharedFlow()

  /**
   * start emits preBooking.timeout here once per run, under the same no-replay rule.
   */
  private val _timeout = MutableSharedFlow<Int>()
  val timeout: SharedFlow<Int> = _timeout.asSharedFlow()

  init {
    // Each new detailsViewModel value becomes a CheckoutMainGuest built from its name, last name,
    // email, phone number and rewards number.
    additionalGuestsEnabled = MediatorLiveData<CheckoutMainGuest?>().apply {
      addSource(detailsViewModel) { vm ->
        value = CheckoutMainGuest(vm.name, vm.lastName, vm.email, vm.phoneNumber, vm.radissonRewardsNumber)
      }
      // Starting at null means the roomConfigurations source below leaves the rooms untouched
      // until details arrive.
      value = null
    }
    roomConfigurations = MediatorLiveData<List<CheckoutRoomConfiguration>>().apply {
      // Does nothing while either the room list or the guest is null. A guest that arrives before
      // start sets the rooms is only applied on the next detailsViewModel change.
      addSource(additionalGuestsEnabled) { mainGuest ->
        val currentList = this.value
        if (currentList != null && mainGuest != null) {
          val targetGuest = CheckoutMainGuest(
            mainGuest.name,
            mainGuest.surname,
            mainGuest.email,
            mainGuest.phoneNumber,
            mainGuest.rewardsNumber
          )
          // Requires at least one room, because first() throws on an empty list. If the first room
          // has no guests, every room gets just the main guest. Otherwise only rooms whose first
          // guest equals currentList.getDefaultGuest() have that guest replaced. Example:
          // [[default, B], [C]] with guest G becomes [[G, B], [C]].
          this.value = if (currentList.first().guests.isEmpty()) {
            currentList.map { it.copy(guests = listOf(targetGuest)) }
          } else {
            currentList.map { room ->
              room.copy(
                guests = if (room.guests.first() == currentList.getDefaultGuest()) {
                  listOf(targetGuest) + room.guests.drop(1)
                } else {
                  room.guests
                }
              )
            }
          }
        }
      }
    }
  }

  /**
   * Only "US" and "CA" map to lists, and any other code, including lowercase, returns an empty
   * list. The lists are empty until start has loaded them.
   */
  fun getStatesForCountry(countryCode: String): List<State> {
    return when (countryCode) {
      "US" -> _usStates
      "CA" -> _cnStates
      else -> emptyList()
    }
  }

  /**
   * Fetches in a fixed order, and the hotel lookup needs preBooking.hotelCode. The customer and
   * the banners use getOrNull, so a guest checkout or a missing banner list still loads with null.
   * The other calls use getOrThrow, and a failure there ends in the catch with loading cleared.
   */
  fun start(bookingId: String, takeAccessibleRoom: Boolean) {
    launch {
      try {
        loadingState.value = true
        val preBooking = checkoutService.getPreBooking(bookingId).getOrThrow()
        val countryList = checkoutService.getCountries().getOrThrow()
        _usStates = checkoutService.getStatesForCountry("US").getOrThrow()
        _cnStates = checkoutService.getStatesForCountry("CA").getOrThrow()

        val hotel = checkoutService.getHotel(preBooking.hotelCode).getOrThrow()
        val loyaltyCustomer = checkoutService.getLoggedUserData().getOrNull()
        val searchPreferences = checkoutService.getSearchPreferences().getOrThrow()
        val checkoutBanners = checkoutService.getCheckoutBanners().getOrNull()

        // Tracking runs before any screen value is published, so a slow exchange-rate lookup
        // inside it delays the whole screen.
        trackView(preBooking, hotel, searchPreferences)

        // The price summary is built only when totalWithTax and its currency are both present.
        // Otherwise stayPrice and priceSummaryData stay unset.
        preBooking.priceSummary.totalWithTax?.let {
          it.currency?.let { currency ->
            setupPriceSummary(preBooking, currency)
          }
        }

        _timeout.emit(preBooking.timeout)
        _bannerState.value = CheckoutBannerState(loyaltyCustomer, checkoutBanners)

        brandExtension.value = hotel.brandExtension
        rateName.value = preBooking.stayOccupancy.rate.name
        breakfastIncluded.value = preBooking.stayOccupancy.rate.breakfastIncluded
        countries.value = countryList
        // Room indexes are 1-based: the first room gets index 1. The accessible option is kept
        // only when takeAccessibleRoom is true and is null otherwise. The rooms are set before
        // detailsViewModel further down, so the mediator already has rooms when a logged-in
        // customer's main guest arrives.
        roomConfigurations.value = preBooking.rooms.mapIndexed { index, room ->
          CheckoutRoomConfiguration(
            index = index.plus(1),
            roomType = room,
            userSelectedOption = room.accessibleOption.takeIf { takeAccessibleRoom }
          )
        }
        checkboxesData.value = CheckboxesData(preBooking, hotel, loyaltyCustomer)
        details.value = MyDetailsModel(preBooking)
        paymentMethods.value =
          PaymentMethodsModel(preBooking, checkoutBanners != null, loyaltyCustomer?.isHasFNBOCard)
        hotelAlerts.value = preBooking.bookingNotes ?: emptyList()
        loyaltyCustomer?.let {
          customerProfile.value = it
          // Only a logged-in customer gets a prefilled details form, built from the countries and
          // states loaded above.
          detailsViewModel.value = MyDetailsViewModel(it, countryList, getStates())
        }
        checkoutStay.value = CheckoutStay.StayViewModel(
          preBooking,
          hotel,
          timeFormatService.is12HoursFormat()
        )
        freeCancellation.value =
          preBooking.stayOccupancy.rate.conditions.cancellationPoliciesExtended?.freeCancellationUpTo
        preBookingData.value = preBooking
        // Runs last because it needs both the pre-booking and the customer. It may make another
        // service call for travel agents.
        setBookingRewardPoints(preBooking, loyaltyCustomer)

        loadingState.value = false
      } catch (throwable: Throwable) {
        loadingState.value = false
        errorState.value = throwable as? DomainException
      }
    }
  }

  /**
   * Builds a new map on each call from the lists current at that moment.
   */
  private fun getStates() = mutableMapOf("US" to _usStates, "CA" to _cnStates)

  /**
   * Both lookups use getOrThrow, so a failed exchange rate or tax check throws into start's catch
   * and aborts the rest of start.
   */
  private suspend fun setupPriceSummary(preBooking: PreBooking, currency: String) {
    val exchangeRate = checkoutService.getExchangeRate(currency).getOrThrow()
    val taxIncluded = checkoutService.isTaxIncluded().getOrThrow()
    stayPrice.value = StayPrice(preBooking.priceSummary, exchangeRate)
    priceSummaryData.value = PriceSummaryData(
      PriceSummaryViewModel(preBooking, exchangeRate, taxIncluded),
      RateConditionsViewModel(preBooking)
    )
  }

  /**
   * Merges the reservation, preferences, rate type, brand and optional price data into the event
   * data, then tracks the checkout screen event with hotel and SEO data. It clears the booking,
   * brand and form data layers afterwards.
   */
  private suspend fun trackView(
    preBooking: PreBooking,
    hotel: Hotel,
    searchPreferences: SearchPreferences
  ) {
    val reservation = BookingReservationEventData(preBooking)
    val preferences = BookingPreferencesEventData(
      searchPreferences,
      preBooking.stayDates.numberOfNights(),
      BookingStep.CHECKOUT_FORM,
      preBooking.stayOccupancy.rate.code ?: ""
    )
    val rateType = BookingRateTypeEventData(
      preBooking.rateSearchType,
      (searchPreferences.specialRate as? RateSearchType.Ecert)?.promoCode
    )
    val brand = ScreenBrandEventData("mall")

    // Null when there is no total currency. EmptyData then takes its place in the merged event
    // data.
    val priceSummaryData = preBooking.priceSummary.totalWithTax?.currency?.let { currency ->
      val priceSummary = preBooking.priceSummary
      // Each helper fetches the full rate table on its own, so this costs two service calls.
      val eur = getExchangeRateEur(currency)
      val usd = getExchangeRateUsd(currency)
      val rateType = RateSearchType.getById(preBooking.searchType)
      BookingPriceSummaryEventData(priceSummary, eur, usd, rateType)
    }

    tagManager.addScreenDataLayer(
      ScreenName.SCREENBOOKINGCHECKOUT.title,
      ScreenCategory.CATEGORYBOOKING.title
    )

    tagManager.addEventData(
      reservation + preferences + rateType + brand + (priceSummaryData ?: EmptyData)
    )
    tagManager.createAndTrack(
      CheckoutScreenEvent,
      CheckoutScreenEvent.Data(HotelEventData(hotel)) + SeoEventData(hotel.globalSeo)
    )
    removeDataLayers()
  }

  /**
   * Falls back to 1.0 when the lookup returns Left, so a rate failure never aborts tracking.
   */
  private suspend fun getExchangeRateEur(currency: String) =
    when (val eitherExchangeRates = checkoutService.getAllExchangeRatesForCurrency(currency)) {
      is Either.Left -> 1.0
      is Either.Right -> eitherExchangeRates.r.getEur()
    }

  private suspend fun getExchangeRateUsd(currency: String) =
    when (val eitherExchangeRates = checkoutService.getAllExchangeRatesForCurrency(currency)) {
      is Either.Left -> 1.0
      is Either.Right -> eitherExchangeRates.r.getUsd()
    }

  private fun removeDataLayers() {
    tagManager.removeBookingDataLayer()
    tagManager.removeScreenBrandDataLayer()
    tagManager.removeFormDataLayer()
  }

  /**
   * No loading indicator is shown here. A failure goes to errorState, and only a DomainException
   * comes through non-null.
   */
  fun openPrivacyPolicy(typePolicy: TypePolicy) {
    launch {
      try {
        val policy = checkoutService.getPrivacyPolicy(typePolicy).getOrThrow()
        router.navigateToPolicyDialog(PolicyViewModel(policy))
      } catch (throwable: Throwable) {
        errorState.value = throwable as? DomainException
      }
    }
  }

  fun onUserLoggedIn() = runWithLoading { handleUserLoggedIn() }

  /**
   * The customer is refreshed first, so the payment methods are already updated before the auth
   * flow decides where to navigate.
   */
  fun onUserAuthenticated(auth: AuthFlow) = runWithLoading {
    handleUserLoggedIn()
    handleAuthFlow(auth)
  }

  /**
   * Sets loading before the block and clears it on success or failure. A throwable that is not a
   * DomainException is posted as null.
   */
  private fun runWithLoading(block: suspend () -> Unit) {
    launch {
      try {
        loadingState.value = true
        block()
        loadingState.value = false
      } catch (throwable: Throwable) {
        loadingState.value = false
        errorState.value = throwable as? DomainException
      }
    }
  }

  /**
   * Throws, and so ends in runWithLoading's catch, when no logged user can be fetched. The details
   * form is rebuilt only if start already published the country list.
   */
  private suspend fun handleUserLoggedIn() {
    val customer = checkoutService.getLoggedUserData().getOrThrow()
    customerProfile.value = customer
    countries.value?.let { countryList ->
      detailsViewModel.value = MyDetailsViewModel(customer, countryList, getStates())
    }
    // Each of these updates does nothing if start has not yet published the value it copies.
    updateHasFNBOCard(paymentMethods, customer.isHasFNBOCard)
    preBookingData.value?.let { setBookingRewardPoints(it, customer) }
    _bannerState.value = _bannerState.value?.copy(customer = customer)
    // After login the enroll box is hidden, and the marketing box shows only while the customer
    // has not consented.
    checkboxesData.value?.let {
      checkboxesData.value = it.copy(
        showEnrollCheckbox = false,
        showMarketingCheckbox = !customer.marketingEmailsConsent
      )
    }
  }

  /**
   * JoinAndApply always leads to card selection. SignInAndApply fetches the user again and treats
   * a failed lookup or a missing flag as having no card. Every other flow does nothing.
   */
  private suspend fun handleAuthFlow(authFlow: AuthFlow) = when (authFlow) {
    AuthFlow.JoinAndApply -> _navigationEvent.emit(CheckoutCardEvent.ChooseCardEvent)
    AuthFlow.SignInAndApply -> {
      val registeredInFnboPlatform = checkoutService.getLoggedUserData()
        .getOrNull()?.isHasFNBOCard == true
      updateHasFNBOCard(paymentMethods, registeredInFnboPlatform)
      _navigationEvent.emit(
        if (registeredInFnboPlatform) CheckoutCardEvent.AlreadyHasCardEvent
        else CheckoutCardEvent.ChooseCardEvent
      )
    }
    else -> Unit
  }

  // Auth actions
  fun openAuthDialog() = router.navigateToAuthDialog { launch { handleAuthDialogAction(it) } }

  // Payment methods
  fun getFNBOCardInfo() {
    // The update block runs through the result's map, so the banner and payment methods change
    // only when card info comes back. Loading is cleared either way.
    launch {
      loadingState.value = true
      checkoutService.getCardInfo().map { cardInfo ->
        _bannerState.value = _bannerState.value?.run {
          // Marks the banner's customer as a card holder, and a null customer stays null.
          copy(customer = customer?.copy(isHasFNBOCard = true))
        }
        paymentMethods.value?.let {
          paymentMethods.value = it.run {
            copy(
              fnboData = fnboData.copy(
                hasFNBOCard = true,
                fnboCardInfo = cardInfo
              )
            )
          }
        }
      }
      loadingState.value = false
    }
  }

  fun finish() {
    launch { router.close() }
  }

  fun bookNow(
    preBookingId: String,
    myDetailsViewModel: MyDetailsViewModel,
    paymentMethod: PaymentMethod,
    enrollChecked: Boolean,
    newsLetterChecked: Boolean,
    loyaltyMembershipRequired: Boolean
  ) {
    // Returns without doing anything until start has set the rooms.
    val rooms = roomConfigurations.value ?: return
    launch {
      try {
        loadingState.value = true
        // The newsletter preference is saved before confirmation, and its outcome is not checked
        // here.
        checkoutService.saveGuestNewsletterConfiguration(myDetailsViewModel, newsLetterChecked)

        // The result is destructured into an error and a confirmation id, and each non-null part
        // is handled below. The lambda tracks express enrollment with the id that the service
        // passes to it.
        val (error, confirmationId) = checkoutService.confirmBooking(
          preBookingId,
          myDetailsViewModel,
          rooms,
          paymentMethod,
          enrollChecked,
          newsLetterChecked
        ) { trackExpressEnroll(myDetailsViewModel, it) }

        // Loading is cleared before the result is handled, and the catch path below clears it
        // too.
        loadingState.value = false
        error?.run { onConfirmBookingError(this, myDetailsViewModel) }
        confirmationId?.run {
          // Read from the banner's customer, which handleUserLoggedIn and getFNBOCardInfo update.
          val finHoldReserved = _bannerState.value?.customer?.isHasFNBOCard == true
          onConfirmBookingSuccess(
            myDetailsViewModel,
            this,
            enrollChecked,
            loyaltyMembershipRequired,
            finHoldReserved
          )
        }
      } catch (throwable: Throwable) {
        // Only DomainException is tracked and shown. Any other throwable is swallowed, and
        // loadingState is cleared either way.
        loadingState.value = false
        when (throwable) {
          is DomainException -> {
            trackFormErrorEvent(myDetailsViewModel, throwable)
            errorState.value = throwable
          }
          else -> {
            // Do nothing
          }
        }
      }
    }
  }

  /**
   * Tracks the form submission before navigating to confirmation with the enrollment and card-hold
   * flags.
   */
  private fun onConfirmBookingSuccess(
    myDetailsViewModel: MyDetailsViewModel,
    confirmationId: String,
    expressEnroll: Boolean,
    loyaltyMembershipRequired: Boolean,
    finHoldReserved: Boolean
  ) {
    trackSuccessEvent(myDetailsViewModel)
    router.navigateToConfirmation(
      confirmationId,
      expressEnroll,
      loyaltyMembershipRequired,
      finHoldReserved
    )
  }

  private fun onConfirmBookingError(
    error: DomainException,
    myDetailsViewModel: MyDetailsViewModel
  ) = when {
    // An existing loyalty member goes to the sign-in screen with the entered email. No error is
    // tracked or shown in that case.
    error.isApiProblem(ApiProblem.LOYALTY_MEMBER_EXISTS) -> {
      router.navigateToEnrollSignInExist(myDetailsViewModel.email)
    }
    else -> {
      trackFormErrorEvent(myDetailsViewModel, error)
      errorState.value = error
    }
  }

  private fun trackSuccessEvent(viewModel: MyDetailsViewModel) =
    tagManager.createAndTrack(FormSubmissionEvent, optionalData = buildViewData(viewModel))

  private fun trackFormErrorEvent(viewModel: MyDetailsViewModel, error: DomainException) {
    // A null message is tracked as an empty string.
    val errorDescription = error.message ?: ""
    tagManager.createAndTrack(
      FormErrorEvent,
      optionalData = FormErrorEvent.Data(buildViewData(viewModel), errorDescription)
    )
  }

  /**
   * Builds the enrollment event from the city (empty if null), the country code and the enrollment
   * id, with the final flag always false.
   */
  internal fun trackExpressEnroll(myDetailsViewModel: MyDetailsViewModel, enrollmentId: String) {
    val data = SuccessfulEnrollmentEvent.Data(
      myDetailsViewModel.city ?: "",
      myDetailsViewModel.country.code,
      enrollmentId,
      false
    )
    tagManager.createAndTrack(SuccessfulEnrollmentEvent, data)
  }

  /**
   * Takes a nullable model so that onBackPressed can pass detailsViewModel before it is set. Every
   * missing field becomes an empty string.
   */
  private fun buildViewData(viewModel: MyDetailsViewModel?) = FormEvent.Data(
    form_name = "booking_checkout_form",
    form_user_postal = viewModel?.postalCode ?: "",
    form_user_city = viewModel?.city ?: "",
    form_user_country = viewModel?.country?.code ?: "",
    form_user_state = viewModel?.state?.code ?: ""
  )

  fun openRateConditions(rateConditionsViewModel: RateConditionsViewModel) {
    router.navigateToRateConditions(rateConditionsViewModel)
  }

  fun openGdprLink(link: String, linkText: String) {
    router.navigateToCommonWebViewActivity(link, linkText)
  }

  /**
   * Tracks form abandonment with the focused view id before closing, and both steps run inside the
   * same coroutine.
   */
  fun onBackPressed(focusedViewId: String) {
    launch {
      tagManager.createAndTrack(
        FormAbandonmentEvent,
        FormAbandonmentEvent.Data(buildViewData(detailsViewModel.value), focusedViewId)
      )
      router.close()
    }
  }

  /**
   * Fetches points only when the customer is a travel agent and totalWithTax is present. For
   * example, a non-agent or a guest with a null customer leaves rewardPoints unchanged.
   */
  private suspend fun setBookingRewardPoints(booking: PreBooking, customer: LoyaltyCustomer?) =
    booking.priceSummary.totalWithTax
      .takeIf { customer?.isTravelAgent == true }
      ?.let { priceSummary ->
        rewardPoints.value = checkoutService.getBookingRewardPoints(
          marketCode = booking.rateMarketCode,
          price = priceSummary,
          hotelCode = booking.hotelCode,
          memberId = customer?.memberId
        )
      }

  /**
   * Does nothing while the payment methods are unset. A null hasFnboCard is stored as given.
   */
  private fun updateHasFNBOCard(
    paymentMethodsLiveData: MutableLiveData<PaymentMethodsModel>,
    hasFnboCard: Boolean?
  ) {
    paymentMethodsLiveData.value?.let {
      paymentMethodsLiveData.value = it.run {
        copy(fnboData = fnboData.copy(hasFNBOCard = hasFnboCard))
      }
    }
  }
}
