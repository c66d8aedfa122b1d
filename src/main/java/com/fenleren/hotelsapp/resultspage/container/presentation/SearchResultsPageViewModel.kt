/*
 * Drives the hotel search results screen: it loads hotels for the current search preferences,
 * passes them through chained LiveData that filters, counts and formats them for the list, and
 * sends user taps to the routers. The search region picks one of two load paths. The default
 * region loads an initial hotel list, shows it, then replaces it with a fully loaded list. Any
 * other region requests a lighter hotel list, skipping a destination equal to the last one
 * requested. hotelsList feeds filteredHotels, which feeds currency, adapterState and the
 * hotels-near-me count, so re-posting hotelsList re-filters without a new load; originalList and
 * liteHotelsRequest cache the last load and are cleared before reloading.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.hadilq.liveevent.LiveEvent
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.BookingPreferencesEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingRateTypeEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingStep
import com.fenleren.hotelsapp.common.analytics.search.SearchAutocompleteEventData
import com.fenleren.hotelsapp.common.analytics.search.SearchEventData
import com.fenleren.hotelsapp.common.analytics.search.SearchFiltersEventData
import com.fenleren.hotelsapp.common.analytics.search.SearchResultsEventData
import com.fenleren.hotelsapp.common.analytics.search.SearchResultsLiteEventData
import com.fenleren.hotelsapp.common.analytics.search.view.ResultsPageNoResultsScreenEvent
import com.fenleren.hotelsapp.common.analytics.search.view.ResultsPageScreenEvent
import com.fenleren.hotelsapp.common.analytics.search.view.ResultsPageWithResultsScreenEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenPercentEventData
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.isInternalProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.zipNotNull
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.data.response.MapProvider
import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.data.response.SinglePlaceNearPlaceResponse
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.resultspage.domain.HotelsWithMatchesSearch
import com.fenleren.hotelsapp.resultspage.domain.ResultsListContainerService
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultLiteViewModel
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import com.fenleren.hotelsapp.swrve.events.RhgSearchAbandonment

import org.funktionale.either.Either

/**
 * Registered as a LifecycleObserver so that removeDataLayers runs when the observed owner pauses.
 */
class SearchResultsPageViewModel(
    internal val service: ResultsListContainerService,
    private val getCustomerAccountInteractor: GetCustomerAccountInteractor,
    private val resultsPageRouter: ResultsPageRouter,
    private val searchBarRouter: SearchBarRouter,
    internal val router: Router,
    private val tagManager: TagManager,
) : ViewModel(), LifecycleObserver {

    /**
     * Lazy, so the service is first read when something first touches it; it holds the screen's
     * preferences, which reach the service only through saveCurrentPreferences or reloadSearch.
     */
    val searchPreferences: MutableLiveData<SearchPreferences> by lazy { MutableLiveData(service.getSearchPreferences()) }
    /**
     * The Boolean is false for the initial list and true once loadFullHotels has returned, so
     * observers can tell a partial list from the full one.
     */
    private val hotelsList: MutableLiveData<Pair<Boolean, List<ResultViewModel>>> = MutableLiveData()
    private val placesNearPlace: LiveData<PlacesNearPlaceResponse?> = liveData {
        // The result is a pair, so a response is emitted before any exception is looked at, and
        // both can happen in one load.
        val (exception, response) = service.getPlacesNearPlace()
        if (response != null) {
            emit(response)
        }
        if (exception != null) {
            // An incorrect destination type clears the places instead of reporting an error
            if (!exception.isInternalProblem(InternalProblem.INCORRECT_DESTINATION_TYPE)) {
                // Other failures go only to the error event; nothing is emitted, so
                // tooManyHotelsLiveData and hideDistanceLabel keep their last value.
                error.value = exception
            } else {
                emit(null)
            }
        }
    }
    /**
     * The Boolean travels with the lite list unchanged from the service; only the list is read
     * here.
     */
    private val _liteHotels = MutableLiveData<Pair<List<ResultLiteViewModel>, Boolean>>()
    val liteHotels: LiveData<Pair<List<ResultLiteViewModel>, Boolean>> = _liteHotels
    /**
     * The last destination or coordinate passed to requestLiteHotels, so loadOtherRegionContent
     * does not request the same one twice.
     */
    private var liteHotelsRequest: Either<Coordinate, Destination>? = null

    /**
     * Only a TooManyHotels response yields hotels; a List response, null or any other type gives
     * an empty list.
     */
    val tooManyHotelsLiveData: LiveData<List<SinglePlaceNearPlaceResponse>> = placesNearPlace.map {
        (it as? PlacesNearPlaceResponse.TooManyHotels)?.hotels ?: emptyList()
    }

    val searchRegion: LiveData<SearchRegion> by lazy {
        // switchMap restarts on each new preferences value, so the region follows destination
        // changes made on this screen.
        searchPreferences.switchMap { currentSearch ->
            liveData {
                emit(service.searchRegion(currentSearch.destinationOrLocation))
            }
        }
    }

    val loading = MutableLiveData<Boolean>()
    /**
     * A LiveEvent, so each error set here is delivered once rather than replayed like a plain
     * LiveData value.
     */
    val error = LiveEvent<DomainException>()

    /**
     * Set only on the default-region path from the initial search result; the other-region path
     * leaves it untouched.
     */
    val matchesSearch = MutableLiveData<Boolean>()

    /**
     * Filtering happens here rather than in hotelsList, so the unfiltered list stays cached and
     * any re-post of hotelsList re-runs getFilteredList with the current filters.
     */
    val filteredHotels: LiveData<Pair<Boolean, List<ResultViewModel>>> = hotelsList.switchMap {
        liveData {
            val (isFullyLoadedList, unfilteredHotels) = it
            emit(isFullyLoadedList to service.getFilteredList(unfilteredHotels))
        }
    }

    /**
     * Re-read each time the filtered list changes, which is how onCurrencyUpdated brings a new
     * currency to the screen.
     */
    val currency: LiveData<Currency> = filteredHotels.switchMap {
        liveData {
            emit(service.getCurrency())
        }
    }

    private val normalHotelsNearMe: LiveData<HotelsNearMe?> = filteredHotels.map { (_, normalList) ->
        normalList.calculateHotelsNearMe()
    }

    private val liteHotelsNearMe: LiveData<HotelsNearMe?> = liteHotels.map { (liteList, _) ->
        liteList.calculateHotelsNearMe()
    }

    /**
     * Whichever source changed last wins; a lite list of 12 arriving after a normal list of 30
     * shows 12.
     */
    val hotelsNearMe = MediatorLiveData<HotelsNearMe?>().apply {
        addSource(normalHotelsNearMe) { value = it }
        addSource(liteHotelsNearMe) { value = it }
    }

    /**
     * True for TooManyHotels and for the null that an incorrect destination type produces.
     */
    private val hideDistanceLabel = placesNearPlace.map {
        it !is PlacesNearPlaceResponse.List
    }

    /**
     * Rebuilt from the distance flag and the filtered pair; no hotels are loaded here.
     */
    val adapterState: LiveData<SearchResultsAdapterData> =
        hideDistanceLabel.zipNotNull(filteredHotels) { hideDistance, hotels ->
            service.getSearchResultsAdapterData(hideDistance, hotels)
        }

    init {
        // Starts the first load as soon as the model is created; only DomainException is caught,
        // which hides the spinner and raises the error event.
        launch {
            try {
                loadContent({ loadContentForCurrentRegion() }, { loadOtherRegionContent() })
            } catch (e: DomainException) {
                loading.value = false
                error.value = e
            }
        }
    }

    /**
     * Reads the service's preferences, not searchPreferences.value. A destination wins over a
     * coordinate: a list of 8 with a destination gives DestinationHotelNearMe(8), a coordinate
     * alone gives CoordinateHotelNearMe(8), neither gives null.
     */
    private fun <T> List<T>.calculateHotelsNearMe(): HotelsNearMe? = service.getSearchPreferences().run {
        DestinationHotelNearMe(this@calculateHotelsNearMe.size).takeIf { destination != null }
            ?: CoordinateHotelNearMe(this@calculateHotelsNearMe.size).takeIf { coordinate != null }
    }

    /**
     * Asked of the service on each read, so it is never stale.
     */
    val filterState: Boolean get() = service.getFilters().isFilterApplied()

    fun onFiltersUpdated() {
        launch {
            // Re-posting the same value makes filteredHotels re-run getFilteredList
            // with the current filters, without any new network load.
            hotelsList.value = hotelsList.value
        }
    }

    fun onCurrencyUpdated() {
        launch {
            try {
                // Re-posting runs filteredHotels and then currency again with the newly chosen
                // currency.
                hotelsList.value = hotelsList.value
            } catch (e: DomainException) {
                error.value = e
            }
        }
    }

    suspend fun onClickCallCenter(): List<PhoneNumberCallCenter> {
        return service.getPhoneNumbers()
    }

    fun onPhoneClicked(phone: PhoneNumberCallCenter) {
        router.callPhone(phone.number)
    }

    fun onSeeAllPhonesClicked() {
        router.navigateToContact()
    }

    fun onFiltersClicked() {
        resultsPageRouter.navigateToResultPageFilters()
    }

    fun onCurrencyClicked() {
        launch {
            // Any failure in reading the currency or navigating is swallowed, so the tap then does
            // nothing.
            runCatching { router.navigateToCurrencies(service.getCurrency().code) }
        }
    }

    fun hotelClicked(hotel: ResultViewModel) {
        goToHotel(hotel, false)
    }

    fun onSeeAllRatesClicked(hotel: ResultViewModel) {
        goToHotel(hotel, true)
    }

    /**
     * forceCash is true only from the see-all-rates tap; navigation happens only if the filter
     * update succeeds, and failures are dropped silently.
     */
    private fun goToHotel(hotel: ResultViewModel, forceCash: Boolean) {
        launch {
            runCatching { service.updateFiltersWithDestination(hotel, forceCash) }.onSuccess {
                router.navigateToRoomDisplay(hotel.hotel.code, searchType = hotel.searchType)
            }
        }
    }

    /**
     * A failure is shown as an error; on success checkAvailability opens the calendar for the hotel.
     */
    fun onCheckAvailabilityClicked(resultViewModel: ResultViewModel) {
        launch {
            service.checkAvailabilityFor(resultViewModel).fold({
                error.value = it
            }, { checkAvailability(resultViewModel) })
        }
    }

    fun onRateInfoLinkClicked(rate: Rate?) {
        // A null rate is ignored.
        rate?.let { router.navigateToRateConditions(RateConditionsViewModel(service.getSearchPreferences(), rate)) }
    }

    fun onSpecialHotelStatusClicked(resultsViewModel: ResultViewModel) {
        // Only FUTURE and PRE_BOOKING act; a missing status or any other code does nothing.
        resultsViewModel.hotel.hotelStatus?.let {
            when (it.code) {
                HotelStatusCode.FUTURE -> router.navigateToOverview(resultsViewModel.hotel.code)
                HotelStatusCode.PRE_BOOKING -> navigateToPreBookingSmartCalendar(resultsViewModel)
                else -> {
                }
            }
        }
    }

    private fun navigateToPreBookingSmartCalendar(resultsViewModel: ResultViewModel) {
        // Without an upcoming date nothing opens. With one, a one-night stay is built, e.g.
        // upcoming date 10th gives check-in 10th and check-out 11th, and the copy is passed on
        // without being saved.
        resultsViewModel.hotel.upcomingDate?.let { date ->
            val searchPreferences = service.getSearchPreferences().copy(
                checkInDate = date,
                checkOutDate = date.plusDays(1),
            )
            // hotelStatus is non-null here because the only caller reaches this method through its
            // non-null PRE_BOOKING status.
            router.navigateToSmartCalendar(
                searchPreferences,
                resultsViewModel.hotel.code,
                resultsViewModel.hotel.hotelStatus!!.code,
                minDate = date,
            )
        }
    }

    /**
     * These openers do nothing while the screen's preferences have no value.
     */
    fun openLocationAutocomplete() {
        searchPreferences.value?.let { searchBarRouter.navigateToDestination(it) }
    }

    fun openOccupancy() {
        searchPreferences.value?.let { router.navigateToOccupancy(it) }
    }

    fun openCalendar() {
        searchPreferences.value?.let { searchBarRouter.navigateToCalendar(it) }
    }

    fun openSpecialRates() {
        searchPreferences.value?.let { router.navigateToSpecialRates(it, fromPriceCalendar = false) }
    }

    val mapProvider: MapProvider
        get() = try {
            MapProvider.from(service.getSettingsPreferences().mapProvider)
        } catch (e: Throwable) {
            MapProvider.GOOGLE
        }

    fun updateDestination(singlePlaceNearPlaceResponse: SinglePlaceNearPlaceResponse) {
        launch {
            // Navigation waits until the new destination has been stored.
            service.updateSearchPreferencesDestination(singlePlaceNearPlaceResponse)
            router.navigateToResultsPage(true)
        }
    }

    /**
     * Clearing originalList and liteHotelsRequest is required. Without it,
     * loadContentForCurrentRegion would reuse the cached hotels and loadOtherRegionContent would
     * skip a destination equal to the last one requested. New preferences also replace the ones
     * the screen holds, which the load and the next resume read.
     */
    fun reloadSearch(searchPreferences: SearchPreferences? = null) {
        launch {
            try {
                searchPreferences?.let {
                    service.saveSearchPreferences(it)
                    // Qualified because the parameter shadows the property of the same name.
                    this@SearchResultsPageViewModel.searchPreferences.value = it
                }
                originalList = null
                liteHotelsRequest = null
                loadContent()
            } catch (e: DomainException) {
                loading.value = false
                error.value = e
            }
        }
    }

    fun saveCurrentPreferences() {
        searchPreferences.value?.let { service.saveSearchPreferences(it) }
    }

    fun resetFilters() {
        service.resetFilters()
    }

    @Throws(InternalException::class)
    internal suspend fun loadContent(
        loadCurrentRegion: suspend () -> Unit = { loadContentForCurrentRegion() },
        loadOtherRegion: suspend () -> Unit = { loadOtherRegionContent() },
    ) {
        // Prefers the screen's preferences and falls back to the service's; the region of that
        // destination or location picks the load path.
        val currentSearch = getCurrentSearchOrLoad()
        if (service.searchRegion(currentSearch.destinationOrLocation) == SearchRegion.DEFAULT) {
            loadCurrentRegion()
        } else {
            loadOtherRegion()
        }
    }

    private fun getCurrentSearchOrLoad() = searchPreferences.value ?: service.getSearchPreferences()

    suspend fun loadOtherRegionContent() {
        // If the request throws, loading stays true here; the callers reset it when they catch a
        // DomainException.
        loading.value = true
        val currentDestination = getCurrentSearchOrLoad().destinationOrLocation
        // A null destination, or one equal to the last request, skips the request.
        if (currentDestination != null && currentDestination != liteHotelsRequest) {
            liteHotelsRequest = currentDestination
            requestLiteHotels(currentDestination)
        }
        loading.value = false
    }

    private suspend fun requestLiteHotels(request: Either<Coordinate, Destination>) {
        // Left carries the failure to the error event; Right replaces the lite list.
        when (val result = service.getUsaHotels(request)) {
            is Either.Left -> error.value = result.l
            is Either.Right -> _liteHotels.value = result.r
        }
    }

    suspend fun loadContentForCurrentRegion() {
        loading.value = true
        // The cached result is reused, so getInitialHotels runs only on the first load or after
        // reloadSearch clears the cache.
        val searchResults = originalList ?: service.getInitialHotels(getCurrentSearchOrLoad())
            .also { originalList = it }
        matchesSearch.value = searchResults.matchesSearch
        // The initial list is shown and the spinner hidden before the full load, so the user sees
        // results while loadFullHotels runs.
        hotelsList.value = false to searchResults.hotels

        loading.value = false
        hotelsList.value = true to service.loadFullHotels(searchResults.hotels)
    }

    private var originalList: HotelsWithMatchesSearch? = null

    suspend fun sendSearchAbandonmentEvent(hotels: List<ResultViewModel>) {
        // Returns without tracking when no hotel has an available rate.
        val firstHotelWithAvailableRate = hotels.firstOrNull { it.rateIsAvailable }?.hotel ?: return
        // let runs even when the account lookup fails, so the event is sent with a null first
        // name.
        getCustomerAccountInteractor.execute(Unit).getOrNull()?.firstName.let { firstName ->
            RhgSearchAbandonment(firstName, firstHotelWithAvailableRate.code, firstHotelWithAvailableRate.name, service.getSearchPreferences()).track()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeDataLayers() {
        tagManager.removeBookingDataLayer()
        tagManager.removeSearchDataLayer()
        tagManager.removeScreenPercentDataLayer()
        tagManager.removeSearchAutocompleteDataLayer()
    }

    fun trackCurrentRegionView() {
        launch {
            // Falls back to an empty list when nothing has loaded yet, which tracks the no-results
            // screen event.
            val filteredHotels = this@SearchResultsPageViewModel.filteredHotels.value?.second ?: emptyList()
            val currencyRates = service.getExchangeRates(filteredHotels)
            tagManager.addEventData(SearchResultsEventData(filteredHotels, currencyRates))
            trackView(filteredHotels.isEmpty())
        }
    }

    fun trackOtherRegionView() {
        launch {
            // Uses only the list half of the lite pair; no exchange rates are added on this path.
            val filteredHotels: List<ResultLiteViewModel> = liteHotels.value?.first ?: emptyList()
            tagManager.addEventData(SearchResultsLiteEventData(filteredHotels))
            trackView(filteredHotels.isEmpty())
        }
    }

    /**
     * The order matters: data layers are filled first, the screen event is tracked with them, then
     * they are removed so the next event carries no stale data.
     */
    private fun trackView(noResults: Boolean) {
        val filters = service.getFilters()
        val currentSearch = service.getSearchPreferences()

        tagManager.addEventData(ScreenPercentEventData(0))
        tagManager.addEventData(
            BookingPreferencesEventData(currentSearch, currentSearch.numberOfNights, bookingStep = BookingStep.SEARCH_RESULTS) +
                BookingRateTypeEventData(currentSearch.specialRate),
        )
        tagManager.addEventData(SearchEventData(currentSearch) + SearchFiltersEventData(filters))
        val viewEvent: ResultsPageScreenEvent = tagManager.create(if (noResults) ResultsPageNoResultsScreenEvent else ResultsPageWithResultsScreenEvent)
        tagManager.track(viewEvent, SearchAutocompleteEventData(currentSearch.autocompleteSearch))

        removeDataLayers()
    }

    fun openWebLink(link: String) {
        router.navigateToBrowser(link)
    }

    fun openOverviewLink(overviewLink: String) {
        router.navigateToBrowserOrDeepLink(overviewLink)
    }
}
