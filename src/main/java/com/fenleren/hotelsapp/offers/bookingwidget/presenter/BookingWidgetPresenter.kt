/*
 * Drives a booking widget that collects a hotel search from an offer screen. `start` fills one
 * shared `SearchPreferences` from `bookingWidgetInfo` and pushes occupancy, dates and the rate and
 * promo-code state to the view. The destination, rate, date and occupancy clicks hand that object
 * to the `Router`, and the picked values come back through `onSearchPreferencesChange`, which
 * replaces it and works out the region, country, state and city again. A search saves the
 * preferences, checks any promo code, then opens the hotel's room display or a results page.
 */
package com.fenleren.hotelsapp.offers.bookingwidget.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.enums.CountryCode
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.RegionWithCountries
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.StateWithCities
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.ValidatePromotionalCodeInteractor
import org.threeten.bp.LocalDate

/**
 * Each search step that talks to the interactors runs inside `launch`, and every view call goes
 * through the nullable `view`, so a detached view is skipped.
 */
class BookingWidgetPresenter(
    override var view: BookingWidgetView?,
    private val bookingWidgetInfo: BookingWidgetInfo, //Wrapper object passed to the booking widget
    private val saveSearchPreferencesInteractor: SaveSearchPreferencesInteractor, //Interactor to save search preferences
    private val validatePromotionalCodeInteractor: ValidatePromotionalCodeInteractor,//interactor to check promotional code is valid
    val router: Router
) : ViewModel(), ViewPresenter<BookingWidgetView> {

    /**
     * Location picked for a multi offer, derived from the destination code in
     * `onSearchPreferencesChange`; `country` is needed later to resolve the hotel on search.
     */
    var country: CountryWithStatesOrCities? = null
    var region: RegionWithCountries? = null
    var state: StateWithCities? = null
    var city: Destination? = null
    /**
     * Assigned only in `obtainAndHandleRateSearch`, which always sets it before calling
     * `checkPromotionalCode`, the only reader.
     */
    private lateinit var rateSearchType: RateSearchType
    /**
     * Passed by reference to the router and interactors, and swapped for the picker's object in
     * `onSearchPreferencesChange`.
     */
    private var searchPrefs: SearchPreferences = SearchPreferences()
    /**
     * Id of the last rate type that showed the promo field; it starts empty, so the first rate
     * type with a promo code also resets the field.
     */
    private var rateSearchTypeSelected: String = ""
    /**
     * Cleared in `start` for corporate and pac searches and never set back to true, so the promo
     * field stays hidden for this presenter.
     */
    private var showPromotionalCode: Boolean = true

    override fun start() {
        launch {

            initSearchPreferences()
            view?.apply {

                // A multi offer shows the extra location fields and copies the reservation window;
                // a single offer fixes the destination to the widget's hotel, using empty strings
                // when name or code is null.
                if (bookingWidgetInfo.type == OfferType.MULTI) {
                    showMultiOfferFields()
                    searchPrefs.reservationStart = bookingWidgetInfo.reservationStart
                    searchPrefs.reservationEnd = bookingWidgetInfo.reservationEnd
                } else {
                    searchPrefs.destination = Destination(
                        DestinationType.HOTEL,
                        bookingWidgetInfo.hotelName ?: "",
                        bookingWidgetInfo.hotelCode ?: ""
                    )
                    setLabelShowRatesonButton()
                }
                displayOccupancy(searchPrefs.searchOccupancy.size, searchPrefs.searchOccupancy)

                // Must run before `obtainAndHandleRateSearch`, because `checkPromotionalCode`
                // reads this flag.
                if (bookingWidgetInfo.searchType == "corporateAccount" ||
                    bookingWidgetInfo.searchType == "pac"
                )
                    showPromotionalCode = false

                // `isFirst` lets the special rate label be shown once, at start.
                obtainAndHandleRateSearch(isFirst = true)
                displayCheckIn(searchPrefs.checkInDate)
                displayCheckOut(searchPrefs.checkOutDate)
            }
        }
    }

    /**************************************************
     * Search preferences
     **************************************************/
    /**
     * Initializes the search preferences from the booking widget info.
     */
    private fun initSearchPreferences() {

        // A check-in date in the past becomes today, written back into `bookingWidgetInfo` itself.
        if (LocalDate.now().isAfter(bookingWidgetInfo.checkInDate)) {
            bookingWidgetInfo.checkInDate = LocalDate.now()
        }

        searchPrefs.specialRateId = bookingWidgetInfo.searchType
        searchPrefs.promotionalCode = bookingWidgetInfo.promotionalCode
        searchPrefs.checkInDate = bookingWidgetInfo.checkInDate
        // Check-out is always check-in plus the minimum stay, for example a check-in on the 10th
        // with 2 nights gives the 12th.
        searchPrefs.checkOutDate =
            bookingWidgetInfo.checkInDate.plusDays(bookingWidgetInfo.minimunNights)
        searchPrefs.minimumNightsStay = bookingWidgetInfo.minimunNights
    }


    /**************************************************
     * Navigation
     **************************************************/

    fun onDestinationClicked() {
        // Clears any earlier "region required" error before the picker opens.
        view?.hideRegionError()
        router.navigateToDestinationOffer(bookingWidgetInfo.regions, searchPrefs)
    }

    fun onSpecialRatesClicked() {
        router.navigateToSpecialRatesFromFragment(searchPrefs)
    }

    fun onDatesClicked() {
        router.navigateToOffersCalendar(
            searchPrefs,
            bookingWidgetInfo.hotelCode,
            bookingWidgetInfo.calendarOtherRates
        )
    }

    fun onOccupancyClicked() {
        router.navigateToOccupancyFromFragment(searchPrefs)
    }

    /**************************************************
     * Search
     **************************************************/

    fun onClickSearchButton() {
        val view = view ?: return

        // A hidden promo field leaves the code already stored in the preferences.
        if (view.isPromotionalCodeVisible()) {
            searchPrefs.promotionalCode = view.getPromotionalCode()
        }
        when (bookingWidgetInfo.type) {
            OfferType.MULTI -> {
                // A multi offer needs a region before saving; otherwise only the error is shown.
                if (view.regionIsNotEmpty()) {
                    saveSearchAndValidatePromotionalCode {
                       getHotelDestinationAndNavigate()
                    }
                } else
                view.showRegionError()
            }
            else -> {
                // Rebuilt on every search because `onSearchPreferencesChange` may have replaced
                // `searchPrefs` with an object holding another destination.
                searchPrefs.destination = Destination(
                    DestinationType.HOTEL,
                    bookingWidgetInfo.hotelName ?: "",
                    bookingWidgetInfo.hotelCode ?: ""
                )
                saveSearchAndValidatePromotionalCode {
                    // No navigation happens when the hotel code is null.
                    bookingWidgetInfo.hotelCode?.let {
                        router.navigateToRoomDisplay(
                            it,
                            true,
                            searchPrefs.specialRate
                        )
                    }
                }
            }
        }
    }

    /**
     * `onSuccess` runs only when the save returns a result and, if a promo code is set, its check
     * also returns one. Either error is shown as a service alert.
     */
    private fun saveSearchAndValidatePromotionalCode(onSuccess: () -> Unit) {
        launch {
            val (error, result) = saveSearchPreferencesInteractor(searchPrefs)
            result?.let {
                if (!searchPrefs.promotionalCode.isNullOrEmpty()) {
                    validatePromotionalCode(searchPrefs, onSuccess)
                } else {
                    onSuccess()
                }
            }
            error?.let {
                view?.showServiceAlertError(it)
            }
        }
    }

    /**
     * The `!!` relies on the caller's non-empty check of the promo code.
     */
    private fun validatePromotionalCode(
        searchPreferences: SearchPreferences,
        onSuccess: () -> Unit
    ) {
        launch {
            val request = ValidatePromotionalCodeInteractor.Request(
                searchPreferences.specialRateId,
                searchPreferences.promotionalCode!!,
                bookingWidgetInfo.hotelCode
            )

            val (error, result) = validatePromotionalCodeInteractor(request)
            result?.let {
                onSuccess()
            }
            error?.let {
                view?.showServiceAlertError(it)
            }
        }
    }

    private fun getHotelDestinationAndNavigate() {
        launch {
            // Ends silently when no country is selected or the destination code matches no city in
            // it.
            val countryWithCities = country ?:return@launch
            val hotelsByCity = bookingWidgetInfo.getCityByCode(countryWithCities, searchPrefs.destination?.code!!) ?: return@launch
            // A city with several hotels opens the results page. Otherwise the city's first hotel
            // becomes the destination, is saved again, and the room display opens only when that
            // save returns a result.
            if (bookingWidgetInfo.isMultiCityHotelSearch(countryWithCities,hotelsByCity.code)) {
                router.navigateToResultsPage()
            } else {
                searchPrefs.destination = Destination(
                    DestinationType.HOTEL,
                    hotelsByCity.hotels.first().name,
                    hotelsByCity.hotels.first().code
                )
                val (_, result) = saveSearchPreferencesInteractor(searchPrefs)
                result?.let {
                    router.navigateToRoomDisplay(
                        hotelsByCity.hotels.first().code,
                        true,
                        searchPrefs.specialRate
                    )
                }
            }
        }
    }

    /**************************************************
     * Update Search Preferences On Selection
     **************************************************/

    fun onSearchPreferencesChange(searchPreferences: SearchPreferences) {
        launch {
            // The location fields are cleared first so values from an earlier pick can't outlive a
            // destination that no longer resolves.
            this@BookingWidgetPresenter.searchPrefs = searchPreferences
            region = null
            country = null
            state = null
            city = null
            searchPreferences.destination?.let { destination ->
                if (destination.code.isNotBlank()) {
                    country = bookingWidgetInfo.findCountryByCity(destination.code)
                    country?.let {
                        region = bookingWidgetInfo.findRegionByCountry(it.code)
                        // States are looked up only for the United States and Canada.
                        if (it.code == CountryCode.UnitedStates.code || it.code == CountryCode.Canada.code) {
                            state = bookingWidgetInfo.findStateByCity(destination.code)
                        }
                        // The city is kept only when its country was found.
                        city = destination
                    }
                }
            }
            view?.apply {
                // Size and list come from the same object, since `searchPrefs` was just set to
                // `searchPreferences`.
                displayOccupancy(searchPreferences.searchOccupancy.size, searchPrefs.searchOccupancy)
                displayCheckIn(searchPreferences.checkInDate)
                displayCheckOut(searchPreferences.checkOutDate)
                val currentRegion = region
                if (currentRegion != null) {
                    displayRegion(currentRegion.name)
                    country?.let { displayCountry(it.name) }
                    // The state row is hidden first and shown again only when a state was found,
                    // for example for a US city but not for a French one.
                    hideState()
                    state?.let { displayState(it.name) }

                    city?.let { displayCity(it.name) }
                } else {
                    // With no region, the region text is blanked and the lower location rows are
                    // hidden.
                    displayRegion("")
                    hideCountry()
                    hideState()
                    hideCity()
                }
            }

            // Called without `isFirst`, so only the promo field follows the newly picked rate.
            obtainAndHandleRateSearch()
        }
    }

    /**************************************************
     * Rate Search
     **************************************************/
    private fun obtainAndHandleRateSearch(isFirst: Boolean = false) {

        // The current rate type always comes from the preferences' `specialRate`.
        this.rateSearchType = searchPrefs.specialRate
        if (isFirst) {

            // Corporate account and pac rates are not shown as a special rate.
            if (rateSearchType.id != "corporateAccount" && rateSearchType.id != "pac")
                view?.displaySpecialRate(this.rateSearchType)
        }
        checkPromotionalCode()
    }

    private fun checkPromotionalCode() {

        // The typed code is reset only when the rate type changes: going from rate A to A keeps
        // it, and going from A to B clears it.
        if (showPromotionalCode && rateSearchType.hasPromoCode) {
            if (rateSearchTypeSelected != rateSearchType.id) {
                view?.resetPromotionalCode()
                rateSearchTypeSelected = rateSearchType.id
            }

            view?.showPromotionalCode()
        } else {
            view?.hidePromotionalCode()
        }
    }

}
