/*
 * Drives the room-and-rate screen for one hotel. It loads the hotel, its rooms, rates, exchange
 * rates and the user's currency through RoomDisplayService and the interactors, then turns them
 * into category tabs and room view models for the view. User actions on rates, tabs and toggles
 * become router navigation or pre-booking calls. The shared fields (rooms, rates, exchangeRates,
 * exchangeRate, categories, category, paymentMethod, rateSearchType) are read again on every
 * access of roomViewModels, so rates and exchangeRate must be loaded before tabs or rooms are
 * built. Each assignment to paymentMethod re-renders the screen and pushes analytics data to
 * TagManager.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.EmptyData
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.booking.BookingCurrencyCodeEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingPreferencesEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingRateTypeEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingReservationEventData
import com.fenleren.hotelsapp.common.analytics.booking.BookingStep
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.booking.activity.BookingRateTabEvent
import com.fenleren.hotelsapp.common.analytics.booking.view.RoomDisplayScreenEvent
import com.fenleren.hotelsapp.common.analytics.deeplinks.SeoEventData
import com.fenleren.hotelsapp.common.analytics.search.RoomDisplaySearchEventData
import com.fenleren.hotelsapp.common.analytics.search.SearchAutocompleteEventData
import com.fenleren.hotelsapp.common.analytics.search.SearchEventData
import com.fenleren.hotelsapp.common.analytics.uncategorized.ClickToCallEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.ScreenBrandEventData
import com.fenleren.hotelsapp.common.extensions.errorOrNull
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.common.view.components.ConditionsViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.NightViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.PriceViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.data.entity.CategoryEntity.LOYALTY
import com.fenleren.hotelsapp.data.entity.CategoryEntity.STANDARD
import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.getBookingFunnelMessages
import com.fenleren.hotelsapp.domain.PreBookingInput
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.filterByPaymentMethodRate
import com.fenleren.hotelsapp.domain.getLowestLoyaltyRateId
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.RoomDisplayPaymentMethod
import com.fenleren.hotelsapp.domain.toViewModel
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.home.root.interactor.GetLoyaltyCustomerInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.roomdisplay.root.domain.RoomDisplayService
import com.fenleren.hotelsapp.roomdisplay.root.interactor.CreatePreBookingInteractor
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayTogglePointState
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter.RoomChildViewHolder
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.CategoryTabViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.HotelViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.filterByPaymentMethodRoomViewModel
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import com.fenleren.hotelsapp.swrve.events.RhgCartAbandonment
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Presenter kept as a ViewModel and set as the RateListener for room rows; hotelCode names the
 * single hotel whose rooms and rates it shows.
 */
class RoomDisplayPresenter(
    view: RoomDisplayView,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val getCurrencyInteractor: GetCurrencyInteractor,
    private val createPreBookingInteractor: CreatePreBookingInteractor,
    private val getCustomerAccountInteractor: GetCustomerAccountInteractor,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val getPolicyInteractor: GetPolicyInteractor,
    private val saveSearchPreferencesInteractor: SaveSearchPreferencesInteractor,
    private val getFilterPreferences: GetFiltersInteractor,
    getLoyaltyCustomerInteractor: GetLoyaltyCustomerInteractor,
    internal val service: RoomDisplayService,
    private val searchBarRouter: SearchBarRouter,
    private val router: Router,
    internal val hotelCode: String,
    private val fromSearchResult: Boolean,
    initialSearchPreferences: SearchPreferences?,
    specialRate: RateSearchType?,
    private val tagManager: TagManager
) : ViewModel(), RoomChildViewHolder.RateListener {

    /**
     * Read through weak(view) and treated as nullable everywhere below, so every view call is
     * skipped when it yields null. The init block instead uses the non-null constructor parameter
     * of the same name.
     */
    internal val view by weak(view)

    private var userLogged: Boolean = false
    /**
     * Set from whether loading user preferences succeeds, or by onUserLogged; it decides whether
     * points rates can be booked and whether member warnings show.
     */
    private var isLogged: Boolean = false
    /**
     * Set from the hotel's tierDiscount; it only has an effect through isUserTier, which also
     * needs isLogged.
     */
    private var isHotelTier: Boolean = false
    private var searchPreferences: SearchPreferences
    private var rooms: List<Room> = listOf()
    private var rates: List<Rate> = listOf()
    private var exchangeRates: List<ExchangeRate> = listOf()
    private var exchangeRate: ExchangeRate? = null
    private var categories: List<CategoryTabViewModel> = listOf()
    private var rateSearchType: RateSearchType
    /**
     * Delegates.observable runs the callback after every assignment, even when the value is
     * unchanged, so each write launches a full updateView.
     */
    private var paymentMethod: RoomDisplayPaymentMethod by Delegates.observable(RoomDisplayPaymentMethod.default) { _, _, _ ->
        launch { updateView() }
    }
    private var category: CategoryEntity
    /**
     * Holds a points-rate selection made while logged out, so that onUserLogged can replay it;
     * onClickRate clears it once a logged-in points booking starts.
     */
    private var itemRateId: String? = null
    private var itemRoomCode: String? = null
    private var itemRatePoints: Int? = null
    /**
     * Taken from the rates response's minNightsStay and defaults to 0, so the minimum-stay check
     * passes for any night count when the response has no value.
     */
    private var minLOSForHotel: Int = 0
    /**
     * Set to "lowest" only by the fallback in loadViews; it then replaces the search type in
     * PreBookingInput and makes rate-type tracking report RateSearchType.None.
     */
    private var alternativeRateId: String? = null

    /**
     * Builds every room view model again and is true if at least one room has a rate section under
     * the current category, payment method and toggles.
     */
    private val ratesAvailable get() = roomViewModels.flatMap { it.rateSections }.isNotEmpty()

    /**
     * A Lowest search counts as available even with no rates, so the fallback in loadViews applies
     * only to special rate searches.
     */
    private val lowestOrRatesAvailable get() = ratesAvailable || rateSearchType is RateSearchType.Lowest

    private val rewardSaverRateAvailable get() = rates.any { it.isSaver }

    private val currentCategoryPosition get() = findCategoryPosition(category)

    private val numberOfRoomsLeftList get() = roomViewModels.map { it.numberOfRoomsLeft }

    /**
     * Recomputed on each read: each room gets its rates for the current category and payment
     * method, converted with exchangeRate; rooms that toViewModel maps to null are dropped, then
     * payment method and the accessible toggle filter the list.
     */
    private val roomViewModels
        get() = rooms.mapNotNull {
            it.toViewModel(
                getRatesByRoomId(it.id, category, paymentMethod),
                exchangeRate
            )
        }
            .filterByPaymentMethodRoomViewModel(paymentMethod)
            .filter { if (view?.accessibleToggleChecked == true) it.accessible else true }

    private fun isUserTier() = isHotelTier && isLogged

    /**
     * Example: minLOSForHotel 3 and a 2-night search gives false, which changes the
     * no-availability message in the view.
     */
    private fun isMinLOSConditionMet() = searchPreferences.numberOfNights >= minLOSForHotel

    /**
     * Keeps the current tabs and their order but copies each one and takes its priceFrom from a
     * fresh createCategories for the current payment method. A tab missing from the fresh list
     * gets an empty Price(null, null), and categories that appear only in the fresh list are not
     * added. Example: tabs [STANDARD, LOYALTY] with a fresh list of only STANDARD leaves the
     * LOYALTY tab without a price.
     */
    private val categoriesUpdated
        get() = createCategories(paymentMethod).let { newCategories ->
            categories.map { CategoryTabViewModel(it.category, it.priceFrom) }.map {
                it.priceFrom = newCategories.find { category ->
                    category.category == it.category
                }?.priceFrom ?: Price(amount = null, currency = null)
                it
            }
        }

    init {
        // Given preferences are saved through the service first so later service reads return
        // them; otherwise the saved ones are used.
        searchPreferences = initialSearchPreferences?.also { service.saveSearchPreferences(it) }
            ?: service.getSearchPreferences()
        rateSearchType = specialRate ?: RateSearchType.Lowest
        // categories is still empty here, so this always gives STANDARD until
        // selectDefaultCategory runs.
        category = getDefaultCategory(categories)
        // Each emission of the loyalty customer runs the whole viewReady load again. The payment
        // toggle is switched off whenever a rewards number is present, and userLogged is true only
        // when that number is non-empty.
        getLoyaltyCustomerInteractor.executeLiveData(Unit).observe(view.lifecycleOwner) {
            userLogged = it?.rewardsNumber?.run {
                view.togglePaymentMethod(false)
                isNotEmpty()
            } == true
            viewReady()
        }
    }

    /**
     * Order matters: getHotel loads rooms, rates and exchange rates, getCurrency then picks
     * exchangeRate from them, and selectDefaultCategory builds tabs before loadViews renders them.
     * Tracking runs last so it sees the final category and any fallback.
     */
    fun viewReady() {
        launch {
            view?.showLoadingDialog()
            isLogged = isUserLogged()
            getSearchPreferences()
            view?.renderHeader(searchPreferences)
            // The points toggle is hidden when the search itself is a saver-rate search.
            view?.showPointsToggle(!searchPreferences.isSaverRate)
            val hotelName = getHotel()
            // The cart abandonment event is sent only when the hotel loaded and rates came back.
            if (rates.isNotEmpty()) sendCartAbandonmentEvent(hotelName)
            getCurrency()
            selectDefaultCategory()
            loadViews()
            getPaymentMethod()
            view?.hideLoadingDialog()
            trackDataLayers(roomViewModels)
        }
    }

    /**
     * firstName is null when the account fetch fails, and a missing hotel name is sent as an empty
     * string.
     */
    private suspend fun sendCartAbandonmentEvent(hotelName: String?) {
        val firstName = getCustomerAccountInteractor.execute(Unit).getOrNull()?.firstName
        RhgCartAbandonment(firstName, hotelCode, hotelName ?: "", searchPreferences).track()
    }

    /**
     * Any failure from the filters interactor is ignored; the toggle is turned on only when the
     * saved filter payment method is cash and points.
     */
    private suspend fun getPaymentMethod() {
        val (_, preferences) = getFilterPreferences(Unit)
        view?.togglePaymentMethod(preferences?.paymentMethod?.isCashAndPoints == true)
    }

    private fun getSearchPreferences() {
        searchPreferences = service.getSearchPreferences()
    }

    /**
     * On success it shows the hotel with its gallery and booking funnel messages, records the tier
     * flag and loads availability; any problem goes to render. It returns the hotel name, or null
     * when no hotel came back.
     */
    private suspend fun getHotel(): String? {
        val (problem, hotel) = service.getHotel(hotelCode)
        hotel?.let {
            view?.displayHotel(HotelViewModel(it, service.getGallery(hotelCode)))
            it.notificationMessages?.let { message ->
                message.getBookingFunnelMessages().let { notification ->
                    if (notification.isNotEmpty()) view?.displayTemporaryMessages(notification)
                }
            }
            launch { getSearchPreferences() }
            // tierDiscount is compared with true, so a null value counts as not tier.
            isHotelTier = it.tierDiscount == true
            getAvailability(it)
        }
        problem?.let { render(it) }
        return hotel?.name
    }

    /**
     * Each step of the rooms → rates → exchange rates chain runs only if the one before succeeded,
     * and errorOrNull keeps the first failure. Fields are assigned as their step succeeds, so a
     * later failure leaves the earlier fields already updated.
     */
    private suspend fun getAvailability(hotel: Hotel) {
        // The search type is taken again from saved preferences here, replacing the specialRate
        // passed to the constructor.
        rateSearchType = searchPreferences.specialRate
        val failure = service.getRooms(hotelCode)
            .right().map {
                rooms = it
                it
            }
            .right().flatMap {
                // The tier type is requested only for a logged-in tier user doing a Lowest search.
                service.getRates(hotelCode, sendTierType = isUserTier() && rateSearchType == RateSearchType.Lowest)
            }
            .right().map {
                rates = it.rates
                minLOSForHotel = it.minNightsStay ?: 0
                it
            }
            .right().flatMap { service.getExchangeRates(it.rates) }
            .right().map {
                exchangeRates = it
                it
            }
            .errorOrNull()
        // Runs whenever rates is empty, whether the rates call returned none or the chain failed
        // before setting them.
        if (rates.isEmpty()) view?.showNoAvailability(isMinLOSConditionMet(), minLOSForHotel)
        failure?.let { render(it) }
        addHotelAndSearchEventData(hotel, failure)
    }

    /**
     * Prices count as available when nothing failed or some rates exist, and an empty rate list is
     * sent as null.
     */
    private suspend fun addHotelAndSearchEventData(hotel: Hotel, failure: DomainException?) {
        tagManager.addEventData(HotelEventData(hotel))
        getFilterPreferences(Unit)
            .right().map {
                tagManager.addEventData(
                    RoomDisplaySearchEventData(
                        hotel, it, searchPreferences, arePricesAvailable = failure == null || rates.isNotEmpty(),
                        rates = if (rates.isEmpty()) null else rates
                    )
                )
            }
    }

    /**
     * exchangeRate becomes null when no loaded exchange rate has the currency's code, and view
     * models then get a null exchange rate.
     */
    private suspend fun getCurrency() {
        val (problem, currency) = getCurrencyInteractor(Unit)
        currency?.let {
            tagManager.addEventData(BookingCurrencyCodeEventData(it.code))
            view?.displayCurrency(it)
            exchangeRate = exchangeRates.find { exchangeRate -> exchangeRate.currencyCode == it.code }
        }
        problem?.let { render(it) }
    }

    /**
     * When a special rate search has no matching rates, the screen falls back to Lowest: it warns,
     * marks alternativeRateId and rebuilds tabs and category for the broader set. Otherwise a
     * logged-in user with no LOYALTY tab gets the no-member-rates warning.
     */
    private fun loadViews() {
        view?.hideNotAvailableWarning()
        if (!lowestOrRatesAvailable) {
            alternativeRateId = "lowest"
            view?.displayNotAvailableWarning()
            rateSearchType = RateSearchType.Lowest
            categories = createCategories(paymentMethod)
            category = getDefaultCategory(categories)
        } else if (isLogged) if (categories.none { it.category == LOYALTY }) view?.displayNoMemberRatesAvailableWarning()

        // numberOfRoomsLeftList has one entry per room view model, so this is empty exactly when
        // no room survives the filters.
        if (numberOfRoomsLeftList.isEmpty()) view?.showNoAvailability(isMinLOSConditionMet(), minLOSForHotel)
        else {
            showTabsAndRooms()
            trackCategory(category)
        }
    }

    private fun showTabsAndRooms() {
        view?.apply {
            showCategories()
            // currentCategoryPosition becomes 0 when the category has no tab, so the first tab is
            // selected.
            displayCategories(categories, currentCategoryPosition)
            toggleBestRateLayout(true)
            selectTab(currentCategoryPosition)
            validateAndDisplayRooms()
        }
    }

    /**
     * Must run after rates and exchangeRate are loaded, because both the tabs and the room check
     * read them.
     */
    private fun selectDefaultCategory() {
        categories = createCategories(paymentMethod)
        category = getDefaultCategory(categories)
        if (numberOfRoomsLeftList.isNotEmpty()) view?.scrollToRates()
    }

    private suspend fun isUserLogged() = getUserPreferencesInteractor(Unit).isRight()

    /**
     * Adds booking data for the room display step, tracks the screen event, then removes the
     * booking data layer again. Search data is added only when the screen was opened from search
     * results, and any exception is swallowed.
     */
    private suspend fun trackDataLayers(rooms: List<RoomViewModel>) {
        try {
            tagManager.addEventData(
                ScreenBrandEventData("mall")
                    .plus(
                        BookingPreferencesEventData(
                            searchPreferences,
                            searchPreferences.numberOfNights, BookingStep.ROOM_DISPLAY
                        )
                    )
                    .plus(BookingReservationEventData(rooms, searchPreferences, numberOfRoomsLeftList))
                    .plus(
                        BookingRateTypeEventData(
                            if (alternativeRateId == null) searchPreferences.specialRate
                            else RateSearchType.None
                        )
                    )
            )
            tagManager.createAndTrack(
                RoomDisplayScreenEvent,
                SearchAutocompleteEventData(searchPreferences.autocompleteSearch)
                    .plus(
                        when (fromSearchResult) {
                            true -> SearchEventData(searchPreferences, alternativeRateId)
                            else -> EmptyData
                        }
                    )
                    .plus(SeoEventData(getIsGlobalSeo()))
            )
            removeDataLayers()
        } catch (exception: Throwable) {
            // tracking errors are ignored
        }
    }

    /**
     * Requests the hotel again and falls back to false when no hotel value comes back.
     */
    private suspend fun getIsGlobalSeo() =
        service.getHotel(hotelCode).right().map { it.globalSeo }.component2() ?: false

    private fun trackCategory(category: CategoryEntity) {
        // Lowercasing with Locale.ENGLISH keeps the tab name stable across device locales; for
        // example, LOYALTY becomes "loyalty".
        tagManager.createAndTrack(
            BookingRateTabEvent,
            BookingRateTabEvent.Data(category.name.toLowerCase(Locale.ENGLISH))
        )
    }

    fun onClickAddress() {
        router.navigateToHotelMap(hotelCode)
    }

    fun onEmailClicked(email: String) {
        router.sendEmail(email)
    }

    /**
     * There are three cases. A points rate while logged out is stored and triggers a login alert.
     * A points rate while logged in checks the balance before booking with the rewards number. A
     * cash rate books directly.
     */
    override fun onClickRate(rateId: String, roomCode: String, ratePoints: Int) {
        launch {
            // Built once from the current preferences and used by both booking branches.
            val input = createPreBookingInput(searchPreferences, rateId, roomCode, hotelCode)
            when {
                ratePoints > 0 && !isLogged -> {
                    itemRateId = rateId
                    itemRoomCode = roomCode
                    itemRatePoints = ratePoints
                    view?.showNotLoggedAlert()
                }
                ratePoints > 0 -> {
                    itemRateId = null
                    itemRoomCode = null
                    itemRatePoints = null
                    view?.showLoadingDialog()
                    // Total points needed are per night and per room: 10000 points, 2 nights and 2
                    // rooms need 40000.
                    val pointsNightsAndRooms = ratePoints * searchPreferences.numberOfNights * searchPreferences.searchOccupancy.size
                    val (problem, account) = getCustomerAccountInteractor.execute(Unit)
                    account?.let {
                        // A null points balance counts as not enough.
                        if (it.points?.let { points -> points >= pointsNightsAndRooms } == true)
                            createPreBooking(input.copy(rewardsNumber = it.rewardsNumber))
                        else
                            view?.showNotEnoughPoints()
                    }
                    problem?.let { render(it) }
                    view?.hideLoadingDialog()
                }
                else -> createPreBooking(input)
            }
        }
    }

    /**
     * On success it navigates to checkout with the accessible toggle state (false when the view is
     * gone) and then clears the search data layers; an error is shown through render.
     */
    private suspend fun createPreBooking(request: PreBookingInput) {
        view?.showLoadingDialog()
        val (problem, preBookingId) = createPreBookingInteractor(request)
        view?.hideLoadingDialog()
        preBookingId?.let {
            router.navigateToCheckout(it, view?.accessibleToggleChecked ?: false)
            cleanSearchDataLayer()
        }
        problem?.let { render(it) }
    }

    private fun cleanSearchDataLayer() {
        tagManager.removeSearchDataLayer()
        tagManager.removeSearchAutocompleteDataLayer()
    }

    /**
     * The search type sent is the fallback id when one was set, otherwise the search's special
     * rate id. The promotional code is sent only while lowestOrRatesAvailable holds at click time.
     */
    private fun createPreBookingInput(
        searchPreferences: SearchPreferences,
        rateId: String,
        roomCode: String,
        hotelCode: String
    ) =
        PreBookingInput(
            checkInDate = searchPreferences.checkInDate,
            checkOutDate = searchPreferences.checkOutDate,
            hotelCode = hotelCode,
            occupancies = searchPreferences.searchOccupancy.map { CheckoutOccupancy(it.adults, it.children) },
            rateId = rateId,
            roomCode = roomCode,
            searchType = alternativeRateId ?: searchPreferences.specialRateId,
            promotionCode = searchPreferences.promotionalCode.takeIf { lowestOrRatesAvailable }
        )

    fun onClickSeeHotel() {
        router.navigateToOverview(hotelCode)
    }

    /**
     * Sets the category before any view update so that roomViewModels uses it. The non-loyalty
     * branch switches only the view's payment toggle off, not paymentMethod. The rewards toggle
     * shows only on the loyalty tab for a non-saver search that has at least one saver rate;
     * otherwise it is hidden and unchecked.
     */
    fun onClickCategory(category: CategoryEntity) {
        this.category = category
        if (category == LOYALTY && !isLogged) view?.showBecomeAMember() else view?.hideBecomeAMember()
        if (category != LOYALTY) view?.togglePaymentMethod(false)
        if (category == LOYALTY && !searchPreferences.isSaverRate && rewardSaverRateAvailable) view?.showRewardsToggle(true)
        else {
            view?.apply {
                showRewardsToggle(false)
                toggleRewardSaver(false)
            }
        }
        validateAndDisplayRooms()
        trackCategory(category)
    }

    /**
     * Each check rebuilds the room view models. Both warnings can show together, and the list is
     * always passed to the view even when it is empty.
     */
    fun validateAndDisplayRooms() {
        if (roomViewModels.isEmpty() && view?.accessibleToggleChecked == true)
            view?.showNoAccessibleRoomsAvailableWarning()

        if (roomViewModels.isEmpty() && paymentMethod == RoomDisplayPaymentMethod.POINTS_CASH_AND_POINTS)
            view?.displayPointsNotAvailableWarning()

        view?.displayRooms(roomViewModels)
    }

    /**
     * Uses the currently selected category and payment method, so the expanded list matches the
     * visible tab.
     */
    override fun onClickSeeMoreRates(roomId: String) {
        val currentRates = getRatesByRoomId(roomId, category, paymentMethod)
        view?.displayRates(roomId, currentRates)
    }

    /**
     * Does nothing for an unknown rateId or when the currency fetch fails. The exchange rate is
     * looked up from the currency fetched now rather than from the exchangeRate field, and it may
     * be null.
     */
    override fun onClickConditions(rateId: String) {
        launch {
            rates.firstOrNull { it.id == rateId }?.let { rate ->
                getCurrencyInteractor(Unit).right().map { currency ->
                    exchangeRates.firstOrNull { it.currencyCode == currency.code }
                        .also { exchangeRate ->
                            router.navigateToRateConditions(
                                RateConditionsViewModel(searchPreferences, rate, exchangeRate)
                            )
                        }
                }
            }
        }
    }

    /**
     * Nights come from the undiscounted rate and are empty when it is null.
     */
    override fun onClickRateDetails(rateId: String) {
        rates.firstOrNull { it.id == rateId }?.let { rate ->
            router.navigateToRateConditions(
                RateConditionsViewModel(
                    checkInDate = searchPreferences.checkInDate,
                    checkOutDate = searchPreferences.checkOutDate,
                    nights = rate.undiscountedRate
                        ?.nights
                        ?.map { night -> NightViewModel(night, PriceViewModel(night.price)) }.orEmpty(),
                    conditions = ConditionsViewModel(rate.conditions)
                )
            )
        }
    }

    /**
     * Opens at the gallery image whose URL matches the room's main image, or else at the first
     * image; nothing opens for an unknown room or an empty gallery.
     */
    override fun onClickGallery(roomId: String) {
        val room = rooms.firstOrNull { it.id == roomId }
        val currentList = room?.gallery?.map { image -> ImageViewModel(image = image) }.orEmpty()
        getDefaultImage(currentList, room?.image)?.id?.let {
            router.navigateToGalleryZoom(currentList, it)
        }
    }

    private fun getDefaultImage(
        images: List<ImageViewModel>,
        roomImage: ExternalImage?
    ) = images.firstOrNull { it.image.displayUrl == roomImage?.displayUrl } ?: images.firstOrNull()

    private fun navigateToSearchBar() {
        router.navigateToSearchBar(fromRoomDisplay = true)
    }

    fun onFilterRatesClicked() {
        launch {
            view?.showLoadingDialog()
            val (_, currency) = getCurrencyInteractor(Unit)
            view?.hideLoadingDialog()
            currency?.let { router.navigateToCurrencies(it.code) }
        }
    }

    /**
     * Saver promo code searches go to the price calendar; other searches save the preferences
     * marked as back-from-room-display and open the search bar only if the save succeeds.
     */
    fun onChangeDatesNoAvailClicked() {
        launch {
            if (rateSearchType.isSaverPromoCode)
                router.navigateToPriceCalendar(true)
            else
                goBackToSearch()
        }
    }

    /**
     * The calendar receives a copy of the preferences carrying the hotel's minimum stay; the
     * stored preferences are not changed.
     */
    fun onChangeDateNoMinLosClicked(minLOSConditionMet: Boolean, minNightsStay: Int) {
        router.navigateToSmartCalendar(
            searchPreferences = searchPreferences.copy(minimumNightsStay = minNightsStay),
            hotelCode = hotelCode,
            minLOSConditionMet = minLOSConditionMet
        )
    }

    private suspend fun goBackToSearch() {
        saveSearchPreferencesInteractor(searchPreferences.copy(isBackFromRoomDisplay = true))
            .right().map { navigateToSearchBar() }
    }

    fun onPhoneClicked(phoneNumber: String) {
        router.callPhone(phoneNumber)
        tagManager.createAndTrack(ClickToCallEvent)
    }

    fun onEnrollRadissonRewardsRejected() {
        // Uses the enum ordinal of STANDARD as the tab index.
        view?.selectTab(STANDARD.ordinal)
    }

    /**
     * Re-renders the tabs with refreshed prices at the current position, shows the rooms again and
     * retracks; it is called by the paymentMethod observer and after a currency change.
     */
    internal suspend fun updateView() {
        view?.apply {
            showCategories()
            displayCategories(categoriesUpdated, currentCategoryPosition)
            validateAndDisplayRooms()
            hideLoadingDialog()
        }

        trackDataLayers(roomViewModels)
    }

    fun onSignInClicked() = router.navigateToSignIn()

    /**
     * The stored selection is replayed only when the rate id, room code and points were all saved.
     * The replayed call then takes the logged-in points branch, which clears them.
     */
    fun onUserLogged() {
        isLogged = true
        itemRateId?.let {
            itemRoomCode?.let { rCode ->
                itemRatePoints?.let { rPoints ->
                    onClickRate(it, rCode, rPoints)
                }
            }
        }
    }

    /**
     * Only refreshes the preferences field; nothing is re-rendered here.
     */
    fun onResume() {
        launch { getSearchPreferences() }
    }

    /**
     * A failed currency fetch is ignored. On success the new exchange rate comes from the already
     * loaded exchange rates, with no new request, before re-rendering.
     */
    fun onCurrencyUpdated() {
        launch {
            getCurrencyInteractor(Unit).right().map {
                tagManager.addEventData(BookingCurrencyCodeEventData(it.code))
                view?.displayCurrency(it)
                exchangeRate = exchangeRates.find { exchangeRate -> exchangeRate.currencyCode == it.code }
                updateView()
            }
        }
    }

    fun onBackButtonPressed() {
        router.goToBackResult()
        removeDataLayers()
    }

    private fun removeDataLayers() {
        // Also called at the end of trackDataLayers, so the booking data layer is removed after
        // every tracked render.
        tagManager.removeBookingDataLayer()
    }

    fun openGallery(images: List<ImageViewModel>, position: Int) {
        // position must be a valid index into images, or the lookup throws.
        router.navigateToGalleryZoom(images, images[position].id)
    }

    fun onShowRatesClicked() {
        launch {
            // Goes through the observable setter, which re-renders the screen.
            paymentMethod = RoomDisplayPaymentMethod.CASH
        }
    }

    fun onLearnMoreBestRateClicked() {
        launch {
            // On failure it hides any loading dialog and shows the error; on success it opens the
            // policy dialog.
            val (problem, policy) = getPolicyInteractor(TypePolicy.BEAST_RATES_GUARANTEED)
            problem?.let {
                view?.hideLoadingDialog()
                view?.showServiceAlertError(it)
            }
            policy?.let {
                router.navigateToPolicyDialog(PolicyViewModel(it.code, it.title, it.richDescription))
            }
        }
    }

    fun onPause() {
        removeDataLayers()
    }

    /**
     * Any toggle that is on switches to the points method. With the saver toggle on, rates are
     * expanded for every non-cash room. When none remain, it goes back to ALL, which re-renders
     * again, and tells the user. The room list is read after the assignment, so it reflects the
     * new method.
     */
    fun onRewardSaverTypeToggleChanged(toggles: RoomDisplayTogglePointState) {
        launch {
            paymentMethod = togglePaymentMethod(toggles)
            if (toggles.rewardSaverToggle) {
                roomViewModels.filter { !it.isCashRoom }
                    .also { roomViewModel -> roomViewModel.forEach { onClickSeeMoreRates(it.id) } }
                    .also { roomViewModel ->
                        if (roomViewModel.isEmpty()) {
                            paymentMethod = RoomDisplayPaymentMethod.ALL
                            view?.showNoRewardSaverRatesAvailable()
                        }
                    }
            }
        }
    }

    /**
     * On the loyalty tab the toggles apply directly. Elsewhere, turning points on moves to the
     * loyalty tab when one exists, or otherwise warns and resets the toggle; with no tabs at all
     * nothing happens. Turning it off restores ALL.
     */
    fun onPaymentTypeToggleChanged(toggles: RoomDisplayTogglePointState) {
        launch {
            when (category) {
                LOYALTY -> toggleLoyaltyPaymentMethod(toggles)
                else -> when {
                    toggles.paymentMethodToggle -> {
                        when {
                            categories.any { it.category == LOYALTY } -> {
                                view?.selectTab(findCategoryPosition(LOYALTY))
                                toggleLoyaltyPaymentMethod(toggles)
                            }
                            categories.isNotEmpty() -> {
                                view?.showNoPointsRatesAvailable()
                                view?.togglePaymentMethod(false)
                            }
                        }
                    }
                    else -> paymentMethod = RoomDisplayPaymentMethod.ALL
                }
            }
        }
    }

    /**
     * LOYALTY is preferred, then the first tab, and STANDARD when there are no tabs at all.
     */
    private fun getDefaultCategory(categories: List<CategoryTabViewModel>) =
        categories.firstOrNull { it.category == LOYALTY }?.category
            ?: categories.firstOrNull()?.category
            ?: STANDARD

    /**
     * A missing category gives -1 from indexOfFirst, which is raised to 0.
     */
    private fun findCategoryPosition(category: CategoryEntity) =
        categories
            .indexOfFirst { it.category == category }
            .coerceAtLeast(0)

    /**
     * Applies the toggle state. When points are on but no non-cash room remains, it reverts to
     * ALL, switches the toggle off and warns; otherwise it expands rates for each remaining room.
     */
    private fun toggleLoyaltyPaymentMethod(toggles: RoomDisplayTogglePointState) {
        paymentMethod = togglePaymentMethod(toggles)
        if (toggles.paymentMethodToggle) {
            roomViewModels.filter { !it.isCashRoom }
                .also { roomViewModel -> roomViewModel.forEach { onClickSeeMoreRates(it.id) } }
                .also { roomViewModel ->
                    if (roomViewModel.isEmpty()) {
                        paymentMethod = RoomDisplayPaymentMethod.ALL
                        view?.togglePaymentMethod(false)
                        view?.showNoPointsRatesAvailable()
                    }
                }
        }
    }

    /**
     * ALL only when both toggles are off; for example, payment off and saver on still gives
     * POINTS_CASH_AND_POINTS.
     */
    private fun togglePaymentMethod(toggles: RoomDisplayTogglePointState) =
        when {
            !toggles.paymentMethodToggle && !toggles.rewardSaverToggle -> RoomDisplayPaymentMethod.ALL
            else -> RoomDisplayPaymentMethod.POINTS_CASH_AND_POINTS
        }

    /**
     * Two API problems have their own messages; every other error shows the generic service alert.
     */
    private fun render(error: DomainException) {
        when {
            error.isApiProblem(ApiProblem.ROOM_CLOSED) -> view?.showRoomClosedError()
            error.isApiProblem(ApiProblem.RATE_UNAVAILABLE_FOR_BOOKING) -> view?.showRateUnavailableForBookingError()
            else -> view?.showServiceAlertError(error)
        }
    }

    /**
     * The callback runs only when settings load successfully.
     */
    fun isTaxIncluded(isTaxIncluded: (Boolean) -> Unit) {
        launch {
            getSettingsInteractor(Unit).right().map { isTaxIncluded(it.isTaxIncluded) }
        }
    }

    fun navigateToHotelMap() {
        router.navigateToHotelMap(hotelCode)
    }

    fun openLocationAutocomplete() {
        searchBarRouter.navigateToDestination(searchPreferences)
    }

    fun openOccupancy() {
        router.navigateToOccupancy(searchPreferences)
    }

    fun openCalendar() {
        searchBarRouter.navigateToCalendar(searchPreferences)
    }

    fun openSpecialRates() {
        router.navigateToSpecialRates(searchPreferences, false)
    }

    /**
     * Runs the full reload even if saving the preferences fails.
     */
    fun reloadSearch(preferences: SearchPreferences) {
        launch {
            saveSearchPreferencesInteractor(preferences)
            viewReady()
        }
    }

    fun openCategoryGallery() {
        router.navigateToGallery(hotelCode)
    }

    /**
     * Filters in this order: visibility for the category given the user tier, a match with the
     * search unless it is Lowest, payment method, room, then saver rates only when the saver
     * toggle is checked. The lowest loyalty rate id is computed from all rates, not just the
     * filtered ones.
     */
    private fun getRatesByRoomId(
        roomId: String,
        category: CategoryEntity,
        rpd: RoomDisplayPaymentMethod
    ) = rates
        .filter { rate -> rate.shouldShowForCategory(isUserTier(), category) }
        .filter { rate -> rateSearchType == RateSearchType.Lowest || rate.matchesSearch }
        .filterByPaymentMethodRate(rpd)
        .filter { rate -> rate.roomId == roomId }
        .filter { rate -> if (view?.rewardSaverToggleChecked == true) rate.isSaver else true }
        .map {
            RateViewModel(
                rate = it,
                rateType = rateSearchType.id,
                exchangeRate = exchangeRate,
                lowestLoyaltyRateId = rates.getLowestLoyaltyRateId()
            )
        }

    /**
     * A rate counts when some category would show it, it matches the search (or the search is
     * Lowest), it fits the payment method and it belongs to a loaded room. After the tier
     * adjustment, the first such rate per category sets that tab's priceFrom. Tabs are sorted in
     * enum order.
     */
    private fun createCategories(rpd: RoomDisplayPaymentMethod): List<CategoryTabViewModel> {
        return rates
            .filter { rate: Rate -> CategoryEntity.values().any { category: CategoryEntity -> rate.shouldShowForCategory(isUserTier(), category) } }
            .filter { rate: Rate -> rateSearchType == RateSearchType.Lowest || rate.matchesSearch }
            .filterByPaymentMethodRate(rpd)
            .asSequence()
            .filter { rate: Rate -> rooms.any { room: Room -> rate.isForRoom(room) } }
            .map {
                // For a tier user this may move the rate into another category before tabs are
                // grouped.
                it.changeCategoryIfTierDiscount(isUserTier())
            }
            .distinctBy { it.category }
            .sortedBy { it.category }
            .map {
                // The average price is converted with the current exchangeRate, so the tab prices
                // follow the selected currency.
                CategoryTabViewModel(it.category, it.averagePrice!!.convertPriceNullable(exchangeRate))
            }
            .toList()
    }
}
