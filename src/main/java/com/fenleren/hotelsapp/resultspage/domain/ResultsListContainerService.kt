/*
 * Coordinates the results page's data: it reads and writes the stored search, filter and settings
 * preferences and turns repository and interactor results into ResultViewModel lists. A typical
 * path is getInitialHotels, which builds bare view models for one hotel or many and seeds filters
 * for a new destination; then loadFullHotels, which merges ratings and minimum prices by hotel
 * code and stores price and POI filters; then getFilteredList, which converts stored price bounds
 * into the user's currency before filtering and sorting. The preference repositories are the
 * shared state, and methods re-read them on each call, so a save in one method is seen by the
 * next. Methods returning Either leave failures to the caller, while those using getOrThrow throw
 * instead. A separate path, searchRegion and getUsaHotels, loads lite hotel rows by coordinate or
 * by place code.
 */
package com.fenleren.hotelsapp.resultspage.domain

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.GetHotelWithRatingAndDistanceInteractor
import com.fenleren.hotelsapp.common.interactor.GetPhoneNumbersCallCenterInteractor
import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.data.response.SinglePlaceNearPlaceResponse
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.domain.PoiNear
import com.fenleren.hotelsapp.domain.PoiNearFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.HotelDestinationRepository
import com.fenleren.hotelsapp.domain.repository.OtherRegionsRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsAdapterData
import com.fenleren.hotelsapp.resultspage.list.interactor.GetRatingAndPricesInteractor
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultLiteViewModel
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.getHotelCurrency
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.getHotelExchangeRate
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.getPrice
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.isRecommendedAvailable
import com.fenleren.hotelsapp.resultspage.root.interactor.GetHotelDestinationsInteractor
import com.fenleren.hotelsapp.resultspage.root.presenter.HotelResultViewModel
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

class ResultsListContainerService(
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository,
    private val filtersPreferencesRepository: FiltersPreferencesRepository,
    private val currencyRepository: CurrencyRepository,
    private val exchangeRateRepository: ExchangeRateRepository,
    private val hotelDestinationRepository: HotelDestinationRepository,
    private val liteHotelsRepository: OtherRegionsRepository,
    private val getHotelInteractor: GetHotelWithRatingAndDistanceInteractor,
    private val getHotelDestinationsInteractor: GetHotelDestinationsInteractor,
    private val getRatingAndPricesInteractor: GetRatingAndPricesInteractor,
    private val getPhoneNumbersCallCenterInteractor: GetPhoneNumbersCallCenterInteractor
) {

    suspend fun getPlacesNearPlace(): Either<DomainException, PlacesNearPlaceResponse> =
        searchPreferencesRepository.getSearchPreferencesOrDefault().flatMap { searchPreferences ->
            if (searchPreferences.destination?.type != DestinationType.PLACE) {
                // A null destination also lands here, because its type compares as null, which is
                // not PLACE.
                Either.left(InternalException(problem = InternalProblem.INCORRECT_DESTINATION_TYPE))
            } else {
                // The type check above means destination is non-null on this branch, so the place
                // code can be read directly.
                hotelDestinationRepository.getPlacesNearPlace(searchPreferences.destination!!.code)
            }
        }

    /**
     * A failure from either lookup is thrown by getOrThrow, so saveInitialFilters only runs once
     * hotels were actually loaded.
     */
    suspend fun getInitialHotels(preferences: SearchPreferences): HotelsWithMatchesSearch {
        val rateSearchType =
            RateSearchType.getById(preferences.specialRateId, preferences.promotionalCode)

        // Any destination that is not a single hotel, including a null one, goes through the
        // multi-hotel search.
        val hotels = if (preferences.destination?.type != DestinationType.HOTEL) {
            getMultipleHotels(preferences, rateSearchType)
        } else {
            getSingleHotel(preferences, rateSearchType)
        }

        val hotelsWithMatchesSearch = hotels.getOrThrow()

        // Filters are rebuilt only when the stored filter destination differs from the search
        // destination, so reopening the same destination keeps the user's filters; the Either it
        // returns is ignored here.
        saveInitialFilters(hotelsWithMatchesSearch.hotels)

        return hotelsWithMatchesSearch
    }

    /**
     * The interactor fails as a whole and the failure is thrown, so no partial list is returned;
     * on success, every input entry maps to one output entry in the same order.
     */
    suspend fun loadFullHotels(hotelList: List<ResultViewModel>): List<ResultViewModel> {
        val hotelsList = hotelList.map { it.hotel }
        val ratingsAndPricesRequest = GetRatingAndPricesInteractor.Request(
            hotels = hotelsList,
            searchPreferences = getSearchPreferences()
        )

        val ratingsAndPricesResponse = getRatingAndPricesInteractor(ratingsAndPricesRequest).getOrThrow()

        val hotelListWithRatingsAndPrices = hotelList.map { resultViewModel ->
            val minimumPrice = ratingsAndPricesResponse.hotelsMinimumPrices.firstOrNull {
                it.code == resultViewModel.hotel.code
            }

            val category = minimumPrice?.category
            val commissionPercentage = minimumPrice?.commissionPercentage
            // The stored search is re-read once per hotel here, so every entry gets the same
            // search type.
            val specialRate = getSearchPreferences().specialRate
            // hotelRatings may be null, in which case every hotel gets a null bubbleRating.
            val bubbleRating = ratingsAndPricesResponse.hotelRatings?.firstOrNull {
                it.code == resultViewModel.hotel.code
            }?.bubbleRating

            resultViewModel.copy(
                isSaverCode = minimumPrice?.isSaverCode ?: false,
                minimumPrice = minimumPrice,
                rateCategory = category,
                commissionPercentage = commissionPercentage,
                searchType = specialRate,
                bubbleRating = bubbleRating
            )
        }

        // This runs after the merge because the cash price bounds are taken from the merged list;
        // it also persists the filters as a side effect.
        configureRatingsAndPricesFilters(
            ratingsAndPricesResponse.poiNearList,
            ratingsAndPricesResponse.rates,
            hotelListWithRatingsAndPrices
        )
        return hotelListWithRatingsAndPrices
    }

    /**
     * The new Destination is built from the chosen hotel together with the current destination,
     * and it overwrites the stored search.
     */
    fun updateSearchPreferencesDestination(hotel: ResultViewModel) {
        with(getSearchPreferences()) {
            searchPreferencesRepository.saveSearchPreferences(
                copy(destination = Destination(hotel.hotel, destination))
            )
        }
    }

    /**
     * Only type, name and code change. When no destination is stored, destination?.copy yields
     * null and the search is saved without one.
     */
    fun updateSearchPreferencesDestination(place: SinglePlaceNearPlaceResponse) {
        with(getSearchPreferences()) {
            searchPreferencesRepository.saveSearchPreferences(
                copy(
                    destination = destination?.copy(
                        type = DestinationType.PLACE,
                        name = place.name,
                        code = place.placeId
                    )
                )
            )
        }
    }

    suspend fun getPhoneNumbers(): List<PhoneNumberCallCenter> =
        getPhoneNumbersCallCenterInteractor(Unit).getOrThrow()

    /**
     * With forceCash, both the filter payment method and the search's resultPagePaymentType become
     * CASH. Without it, the filters are left alone and the hotel's own payment method is stored.
     */
    fun updateFiltersWithDestination(hotel: ResultViewModel, forceCash: Boolean) {
        if (forceCash) {
            filtersPreferencesRepository.saveFiltersPreferences(
                getFilters().copy(paymentMethod = PaymentTypeFilter.CASH)
            )
        }

        with(getSearchPreferences()) {
            searchPreferencesRepository.saveSearchPreferences(
                copy(
                    destination = Destination(hotel.hotel, destination),
                    resultPagePaymentType = if (forceCash) PaymentTypeFilter.CASH else hotel.paymentMethod
                )
            )
        }
    }

    /**
     * Each hotel destination is wrapped with the current distance units and rate type;
     * matchesSearch is passed through from the interactor unchanged.
     */
    private suspend fun getMultipleHotels(
        searchPreferences: SearchPreferences,
        rateSearchType: RateSearchType
    ): Either<DomainException, HotelsWithMatchesSearch> =
        getHotelDestinationsInteractor(searchPreferences).map { hotelsWithMatchesSearch ->
            val matchesSearch = hotelsWithMatchesSearch.matchesSearch
            val hotelsList = hotelsWithMatchesSearch.hotelDestinations.map { destination ->
                ResultViewModel(
                    hotelDestination = HotelResultViewModel(
                        hotelDestination = destination,
                        distanceUnits = getDistanceUnits(),
                        searchType = rateSearchType
                    ),
                    lengthOfStay = searchPreferences.numberOfNights
                )
            }

            HotelsWithMatchesSearch(
                matchesSearch = matchesSearch,
                hotels = hotelsList
            )
        }

    /**
     * A single-hotel search always reports matchesSearch as true and yields a one-element list.
     */
    private suspend fun getSingleHotel(
        searchPreferences: SearchPreferences,
        rateSearchType: RateSearchType
    ): Either<DomainException, HotelsWithMatchesSearch> =
        getHotelInteractor(searchPreferences.destination!!.code).map { hotel ->
            HotelsWithMatchesSearch(
                matchesSearch = true,
                hotels = listOf(
                    ResultViewModel(
                        hotelDestination = HotelResultViewModel(
                            it = hotel,
                            distanceUnits = getDistanceUnits(),
                            searchType = rateSearchType
                        ),
                        lengthOfStay = searchPreferences.numberOfNights
                    )
                )
            )
        }

    /**
     * Takes the current filters, applies the cash price range and the POI list, then saves the
     * result once at the end.
     */
    private fun configureRatingsAndPricesFilters(
        poiNearList: List<PoiNear>?,
        rates: List<String>,
        results: List<ResultViewModel>
    ) {
        val searchPreferences = getSearchPreferences()
        var filters = getFilters()

        // Set prices
        if (rates.isNotEmpty() && filters.paymentMethod == PaymentTypeFilter.CASH) {
            filters = filters.copy(
                initMinPriceValue = results.getPrice(ResultViewModel.CASH_LOW_TO_HIGH_COMPARATOR),
                initMaxPriceValue = results.getPrice(ResultViewModel.CASH_HIGH_TO_LOW_COMPARATOR)
            )
        }

        // Set POIs (Points of interest)
        val newPoiNearList = poiNearList?.let {
            val filtersPoiList = filters.poiNearList

            // The incoming list replaces the stored one when nothing is stored, or when any
            // incoming code is missing from the stored codes. Stored {A,B} with incoming {A} keeps
            // the stored list and its checked flags; incoming {A,C} replaces it with both
            // unchecked.
            if (filtersPoiList.isNullOrEmpty() || !it.all { poiNear ->
                    filtersPoiList.map { poi -> poi.poiNear.code }.contains(poiNear.code)
                }) it else null
        }

        newPoiNearList?.let {
            filters = filters.copy(poiNearList = it.map { poiNear ->
                PoiNearFilter(
                    poiNear = poiNear,
                    isChecked = false
                )
            })

            // Only for a POI destination is its matching entry pre-checked and its code kept as
            // defaultPoiCode.
            if (searchPreferences.destination?.type == DestinationType.POI) {
                // The element is mutated in place after the copy, so the checked flag lands on the
                // list just put into filters; if no POI matches the destination code, nothing is
                // checked but defaultPoiCode is still set.
                filters.poiNearList?.firstOrNull { it.poiNear.code == searchPreferences.destination?.code!! }?.isChecked =
                    true

                filters = filters.copy(defaultPoiCode = searchPreferences.destination?.code)
            }
        }

        filtersPreferencesRepository.saveFiltersPreferences(filters)
    }

    /**
     * Converts the stored price bounds with the rate from the max price's currency to the user's
     * currency, saves them and returns them. If there is no init max price, no amount or no
     * currency, or the rates lookup fails, the stored filters come back unchanged and nothing is
     * saved.
     */
    private suspend fun configurePricesFilter(): FiltersPreferences {
        // A missing currency falls back to Currency.hotelCurrency; a failed read leaves
        // currencyCode null instead of throwing.
        val currencyCode = currencyRepository.getCurrency()
            .map { it ?: Currency.hotelCurrency }
            .getOrNull()?.code

        val filters = getFilters()

        val maxPrice = filters.initMaxPriceValue ?: return filters
        val maxPriceAmount = maxPrice.amount?.toFloat() ?: return filters

        val hotelCurrency = maxPrice.currency ?: return filters
        // The return inside this lambda leaves the method with the converted filters; a Left skips
        // the block and reaches the final return.
        exchangeRateRepository.getExchangeRates(hotelCurrency).map { exchangeRates ->
            val exchangeRate = exchangeRates.find { it.currencyCode == currencyCode }

            val updatedFilters = filters.copy(
                minPriceFilter = filters.minPriceFilter?.convertPriceNullable(exchangeRate),
                maxPriceFilter = filters.maxPriceFilter?.convertPriceNullable(exchangeRate),
                initMinPriceValue = filters.initMinPriceValue?.convertPriceNullable(exchangeRate),
                initMaxPriceValue = maxPrice.convertPriceNullable(exchangeRate)
            )

            filtersPreferencesRepository.saveFiltersPreferences(updatedFilters)

            return updatedFilters
        }

        return filters
    }

    /**
     * A null stored currency falls back to Currency.hotelCurrency; a repository failure is thrown.
     */
    suspend fun getCurrency(): Currency =
        currencyRepository.getCurrency()
            .map { it ?: Currency.hotelCurrency }
            .getOrThrow()

    /**
     * A settings read failure is thrown, which also aborts building any view model that needs the
     * units.
     */
    private fun getDistanceUnits(): DistanceUnits =
        settingsPreferencesRepository.getSettingsPreferences()
            .map { it.distanceUnits }
            .getOrThrow()

    fun getSettingsPreferences(): SettingsPreferences =
        settingsPreferencesRepository.getSettingsPreferences().getOrThrow()

    fun getFilters(): FiltersPreferences =
        filtersPreferencesRepository.getFiltersPreferences().getOrThrow()

    /**
     * The availability check of a hotel starts from the stored search, so a failure to read it
     * comes back as Left and nothing is opened.
     */
    fun checkAvailabilityFor(resultViewModel: ResultViewModel): Either<DomainException, SearchPreferences> =
        searchPreferencesRepository.getSearchPreferencesOrDefault()

    fun saveSearchPreferences(searchPreferences: SearchPreferences): Either<DomainException, Unit> =
        searchPreferencesRepository.saveSearchPreferences(searchPreferences)

    fun getSearchPreferences(): SearchPreferences =
        searchPreferencesRepository.getSearchPreferencesOrDefault().getOrThrow()

    /**
     * Returns null when nothing changed, otherwise the repository's save result. The default sort
     * depends on whether the list has recommended entries.
     */
    private fun saveInitialFilters(resultsList: List<ResultViewModel>): Either<DomainException, FiltersPreferences>? {
        val currentFilters = getFilters()
        val currentSearchPreferences = getSearchPreferences()
        if (currentFilters.destination != currentSearchPreferences.destination) {
            val filters = currentFilters.createFilters(
                destination = currentSearchPreferences.destination,
                distanceUnit = getDistanceUnits(),
                pageSortByType = currentSearchPreferences.getDefaultSort(resultsList.isRecommendedAvailable()),
                resultList = resultsList
            )

            return filtersPreferencesRepository.saveFiltersPreferences(filters)
        }
        return null
    }

    /**
     * The user's currency is tried first, then the hotel's exchange-rate code. For example, with
     * rates for X and Y, a user currency Z and a hotel code Y, the Y entry is returned; if neither
     * matches, the result is null.
     */
    private fun findExchangeRate(
        exchangeRates: List<ExchangeRate>,
        hotelExchangeRate: String?,
        currencyCode: String
    ): ExchangeRate? =
        exchangeRates.firstOrNull { it.currencyCode == currencyCode }
            ?: exchangeRates.firstOrNull { it.currencyCode == hotelExchangeRate }

    /**
     * A null list yields an empty one. The filter step may return null, and orEmpty turns that
     * into an empty list too.
     */
    suspend fun getFilteredList(originalList: List<ResultViewModel>?): List<ResultViewModel> {
        originalList ?: return emptyList()

        val hotelExchangeRate = originalList.getHotelExchangeRate()
        val hotelCurrency = originalList.getHotelCurrency()

        val exchangeRate = getExchangeRate(hotelCurrency, hotelExchangeRate)

        // configurePricesFilter runs first so that filterAndSort sees bounds already converted and
        // saved.
        return configurePricesFilter().filterAndSort(originalList, exchangeRate).orEmpty()
    }

    /**
     * Without a hotel currency no rates are fetched, so the empty list makes findExchangeRate
     * return null. A rates or currency read failure is thrown.
     */
    private suspend fun getExchangeRate(hotelCurrency: String?, hotelExchangeRate: String?): ExchangeRate? {
        val exchangeRates = hotelCurrency?.let { hotelCurrensy ->
            exchangeRateRepository.getExchangeRates(hotelCurrensy).getOrThrow()
        } ?: emptyList()

        val currency = getCurrency()

        return findExchangeRate(exchangeRates, hotelExchangeRate, currencyCode = currency.code)
    }

    /**
     * filteredHotels' first value is whether prices are ready, the second is the list to show.
     */
    fun getSearchResultsAdapterData(hideDistanceLabel: Boolean, filteredHotels: Pair<Boolean, List<ResultViewModel>>): SearchResultsAdapterData {
        val settingsPreferences = getSettingsPreferences()
        val searchPreferences = searchPreferencesRepository.getSearchPreferencesOrDefault().getOrThrow()

        // Only the text before the first comma is kept, so a name "Town, Region" shows as "Town";
        // a name without commas is kept whole.
        val searchPlaceName = searchPreferences.destination?.name?.split(",")?.first()

        // With no stored destination, a stored coordinate means a near-me search and anything else
        // is treated as a hotel search.
        val destinationType = searchPreferences.destination?.type ?: when {
            searchPreferences.coordinate != null -> DestinationType.NEAR_ME
            else -> DestinationType.HOTEL
        }

        val distanceUnits = settingsPreferences.distanceUnits
        val taxIncluded = settingsPreferences.isTaxIncluded
        // The pair's first value tells that the list is fully loaded with its prices, the second
        // is the hotel list.
        val pricesAreReady = filteredHotels.first

        return SearchResultsAdapterData(
            destinationType = destinationType,
            destinationName = searchPlaceName,
            distanceUnit = distanceUnits,
            taxIncludedRegion = taxIncluded,
            hideDistanceLabel = hideDistanceLabel,
            hotels = filteredHotels.second,
            pricesAreReady = pricesAreReady
        )
    }


    /**
     * Resets the current filters and saves them, returning the save result so the caller sees a
     * failure.
     */
    fun resetFilters(): Either<DomainException, FiltersPreferences> {
        val currentFilters = getFilters()
        val resetedFilters = currentFilters.resetFilters()
        return filtersPreferencesRepository.saveFiltersPreferences(resetedFilters)
    }

    /**
     * The first hotel's cash average-price currency picks the rate table. No hotel, no such
     * currency or a failed lookup all give an empty list.
     */
    suspend fun getExchangeRates(resultsList: List<ResultViewModel>): List<ExchangeRate> {
        val hotel = resultsList.firstOrNull() ?: return emptyList()
        val code = hotel.minimumPrice?.minimumCashRate?.averagePrice?.currency ?: return emptyList()
        return exchangeRateRepository.getExchangeRates(code).getOrNull() ?: emptyList()
    }

    /**
     * A null request, or a region lookup that returns null, is thrown as ILLEGAL_ARGUMENT;
     * repository failures are thrown by the helpers.
     */
    suspend fun searchRegion(request: Either<Coordinate, Destination>?): SearchRegion {
        val region = when (request) {
            null -> null
            is Either.Left -> getSearchRegionByCoordinate(request.l)
            is Either.Right -> getSearchRegionByPlaceId(request.r)
        }
        return region ?: throw InternalException(problem = InternalProblem.ILLEGAL_ARGUMENT)
    }

    /**
     * Only PLACE destinations are looked up by code; every other type gets SearchRegion.DEFAULT
     * without a repository call.
     */
    private suspend fun getSearchRegionByPlaceId(destination: Destination): SearchRegion =
        when (destination.type) {
            DestinationType.PLACE -> liteHotelsRepository.getPlaceIdRegion(destination.code).getOrThrow()
            else -> SearchRegion.DEFAULT
        }

    private suspend fun getSearchRegionByCoordinate(coordinate: Coordinate): SearchRegion =
        liteHotelsRepository.getCoordinatesRegion(coordinate).getOrThrow()

    suspend fun getUsaHotels(
        request: Either<Coordinate, Destination>
    ): Either<DomainException, Pair<List<ResultLiteViewModel>, Boolean>> {

        // A settings failure is not thrown here: destructuring the Either gives a null right
        // value, and DistanceUnits.DEFAULT is used instead.
        val settingPreferences = settingsPreferencesRepository.getSettingsPreferences()
            .map { it.distanceUnits }

        val (_, distanceUnits) = settingPreferences

        return when (request) {
            is Either.Left -> getRowHotelsWithCoordinate(
                coordinate = request.l,
                distanceUnits = distanceUnits ?: DistanceUnits.DEFAULT
            )

            is Either.Right -> getRowHotelsWithDestination(
                destination = request.r,
                distanceUnits = distanceUnits ?: DistanceUnits.DEFAULT
            )
        }
    }

    /**
     * Of the four components of the repository result, only the hotel list and the hasNextPage
     * flag are kept, paired as (rows, hasNextPage).
     */
    private suspend fun getRowHotelsWithDestination(
        destination: Destination,
        distanceUnits: DistanceUnits
    ): Either<DomainException, Pair<List<ResultLiteViewModel>, Boolean>> =
        liteHotelsRepository
            .getRowHotelsByPlaceId(destination.code)
            .map { (hotelsList, _, _, hasNextPage) ->
                hotelsList.map { ResultLiteViewModel(it, distanceUnits) } to hasNextPage
            }

    /**
     * Same as the place-code variant except for the coordinate lookup and the extra true passed to
     * each ResultLiteViewModel.
     */
    private suspend fun getRowHotelsWithCoordinate(
        coordinate: Coordinate,
        distanceUnits: DistanceUnits
    ): Either<DomainException, Pair<List<ResultLiteViewModel>, Boolean>> =
        liteHotelsRepository
            .getRowHotelsByCoordinates(coordinate)
            .map { (hotelsList, _, _, hasNextPage) ->
                hotelsList.map { ResultLiteViewModel(it, distanceUnits, true) } to hasNextPage
            }
}
