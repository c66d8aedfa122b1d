/*
 * Holds the result page's filter and sort state as an immutable value and applies it to lists of
 * ResultViewModel. createFilters seeds the state from a fresh result list, resetFilters clears it,
 * and filterAndSort converts prices, narrows the list by POI, brand, category, service, price and
 * distance, then sorts it. Each filter counts as applied only when the current selection differs
 * from the initial values captured in createFilters. Every update returns a copy rather than
 * mutating.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.extensions.toMiles
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.getExistingBrands
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.getExistingCategories
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.getExistingServices
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.isRecommendedAvailable
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.maxValue
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.minValue

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distance fields use 0.0 to mean unset, and a 0.0 max distance means no upper bound. Price bounds
 * use null instead.
 */
data class FiltersPreferences(
    val brandFilter: List<BrandFilter>? = null,
    val categoryFilters: List<CategoryFilter>? = null,
    val paymentMethod: PaymentTypeFilter = PaymentTypeFilter.default,
    val sortBy: ResultPageSortByType? = ResultPageSortByType.default,
    val minPriceFilter: Price? = null,
    val maxPriceFilter: Price? = null,
    val initMinPriceValue: Price? = null,
    val initMaxPriceValue: Price? = null,
    val destination: Destination? = null,
    val isRecommendedAvailable: Boolean = false,
    val servicesFilter: List<ServiceFilter>? = null,
    val minDistanceFilter: Double = 0.0,
    val maxDistanceFilter: Double = 0.0,
    val initMinDistanceValue: Double = 0.0,
    val initMaxDistanceValue: Double = 0.0,
    val distanceUnits: DistanceUnits = DistanceUnits.KM,
    val poiNearList: List<PoiNearFilter>? = null,
    val defaultPoiCode: String? = null,
    val lastSort: ResultPageSortByType? = null,
    val lastPoi: String? = null,
) {
    /**
     * Keeps paymentMethod, the price fields, poiNearList, defaultPoiCode and lastPoi from this
     * instance. With downtown distance (the default), the active bounds are zeroed and only the
     * initial bounds record the list's range. With POI distance, the active bounds start equal to
     * the range, which also reads as not applied. lastSort records this sort so
     * isChangeOfDistanceApplied can later detect a switch to or from DISTANCE_POI.
     */
    fun createFilters(
        destination: Destination?,
        distanceUnit: DistanceUnits,
        pageSortByType: ResultPageSortByType,
        resultList: List<ResultViewModel>,
        isDowntownDistance: Boolean = true,
    ) = copy(
        brandFilter = resultList.getExistingBrands(),
        categoryFilters = resultList.getExistingCategories(),
        sortBy = pageSortByType,
        destination = destination,
        isRecommendedAvailable = resultList.isRecommendedAvailable(),
        servicesFilter = resultList.getExistingServices(),
        minDistanceFilter = if (isDowntownDistance) 0.0 else resultList.minValue(isDowntownDistance),
        maxDistanceFilter = if (isDowntownDistance) 0.0 else resultList.maxValue(isDowntownDistance),
        initMinDistanceValue = resultList.minValue(isDowntownDistance),
        initMaxDistanceValue = resultList.maxValue(isDowntownDistance),
        distanceUnits = distanceUnit,
        lastSort = pageSortByType,
    )

    /**
     * paymentMethod, distanceUnits, isRecommendedAvailable, defaultPoiCode, lastSort and lastPoi
     * survive the reset.
     */
    fun resetFilters() = copy(
        brandFilter = null,
        categoryFilters = null,
        sortBy = ResultPageSortByType.default,
        minPriceFilter = null,
        maxPriceFilter = null,
        initMinPriceValue = null,
        initMaxPriceValue = null,
        destination = null,
        servicesFilter = null,
        minDistanceFilter = 0.0,
        maxDistanceFilter = 0.0,
        initMinDistanceValue = 0.0,
        initMaxDistanceValue = 0.0,
        poiNearList = null,
    )

    /**
     * The two-argument calls resolve to the imported minValue, not to this one-argument wrapper.
     * The wrapper only picks the comparator and property for the chosen distance source.
     */
    private fun List<ResultViewModel>.minValue(isDowntownDistance: Boolean = true) =
        if (isDowntownDistance) minValue(
            ResultViewModel.DISTANCE_COMPARATOR,
            ResultViewModel::downtownDistance,
        ) else minValue(
            ResultViewModel.POI_DISTANCE_COMPARATOR,
            ResultViewModel::poiDistance,
        )

    private fun List<ResultViewModel>.maxValue(isDowntownDistance: Boolean = true) =
        if (isDowntownDistance) maxValue(
            ResultViewModel.DISTANCE_COMPARATOR,
            ResultViewModel::downtownDistance,
        ) else maxValue(
            ResultViewModel.POI_DISTANCE_COMPARATOR,
            ResultViewModel::poiDistance,
        )

    /**
     * A null list gives an empty result, and only checked entries contribute their type.
     */
    private fun getFilteredCategories(): List<HotelType?> = (categoryFilters.orEmpty())
        .filter { categoryFilter -> categoryFilter.isChecked }
        .map { categoryFilter -> categoryFilter.categoryType }

    private fun getFilteredBrands(): List<BrandType> = (brandFilter.orEmpty())
        .filter { brandFilter -> brandFilter.isChecked }
        .map { brandFilter -> brandFilter.brandType }

    private fun getFilteredServices(): List<Service> = servicesFilter
        .orEmpty()
        .filter { service -> service.isChecked }
        .map { service -> service.service }

    /**
     * Only the first checked POI is used, even if several are checked.
     */
    private fun getFilteredPoiNear(): PoiNear? = poiNearList
        .orEmpty()
        .firstOrNull { poiNear -> poiNear.isChecked }
        ?.poiNear

    /**
     * Distance filtering is skipped right after the sort moves to or from DISTANCE_POI, or after
     * the POI changes. In those cases the stored bounds were set for the earlier distance source.
     */
    private val shouldFilterDistance: Boolean
        get() = isDistanceFilterApplied() && !isChangeOfDistanceApplied()

    /**
     * Price filtering only runs for CASH, even when a price range is set.
     */
    private val shouldFilterPrice: Boolean
        get() = isPriceFilterApplied() && paymentMethod == PaymentTypeFilter.CASH

    /**
     * Sort order and POI selection are not counted here. isFilterAndSortApplied adds the sort.
     */
    fun isFilterApplied(): Boolean =
        isPriceFilterApplied() || isDistanceFilterApplied() || isBrandFilterApplied() || isCategoryFilterApplied() ||
            isServiceFilterApplied()

    fun isFilterAndSortApplied(): Boolean = isFilterApplied() || isSortByApplied()

    /**
     * Counts as applied when either bound differs from its initial amount and both bounds are
     * non-null. For example, init 50–200 with current 50–150 is applied, while null–150 is not.
     */
    private fun isPriceFilterApplied(): Boolean {
        return if (minPriceFilter?.amount == initMinPriceValue?.amount && maxPriceFilter?.amount == initMaxPriceValue?.amount) {
            false
        } else {
            minPriceFilter?.amount != null && maxPriceFilter?.amount != null
        }
    }

    /**
     * A side counts as untouched when it equals its initial value or either value is 0.0. The
     * filter is applied only if some side is touched. For example, init 1.2–8.0 with current
     * 1.2–5.0 is applied, while the zeroed downtown defaults are not.
     */
    private fun isDistanceFilterApplied() = !(
        (minDistanceFilter == initMinDistanceValue || minDistanceFilter == 0.0 || initMinDistanceValue == 0.0) &&
            (maxDistanceFilter == initMaxDistanceValue || maxDistanceFilter == 0.0 || initMaxDistanceValue == 0.0)
        )

    /**
     * Brand and service lists work as opt-out, applied once any entry is unchecked. Categories
     * (below) work as opt-in, applied once any entry is checked.
     */
    private fun isBrandFilterApplied(): Boolean = brandFilter?.any { !it.isChecked } ?: false

    private fun isCategoryFilterApplied(): Boolean =
        categoryFilters?.any { it.isChecked } ?: false

    private fun isServiceFilterApplied(): Boolean =
        servicesFilter?.any { !it.isChecked } ?: false

    /**
     * The price slider is offered only for cash, and only when the initial range is
     * non-degenerate, e.g. 80–80 is unavailable.
     */
    fun isPriceFilterAvailable(): Boolean =
        if (paymentMethod == PaymentTypeFilter.CASH && initMaxPriceValue != null) {
            initMaxPriceValue?.amount != initMinPriceValue?.amount
        } else {
            false
        }

    /**
     * Both initial bounds must be positive and distinct, so a range of 0.0–5.0 or 3.0–3.0 is
     * unavailable.
     */
    fun isDistanceFilterAvailable(): Boolean {
        return initMinDistanceValue > 0.0 && initMaxDistanceValue > 0.0 && initMinDistanceValue != initMaxDistanceValue
    }

    private fun isPoiNearSortApplied(): Boolean {
        return poiNearList?.any { it.isChecked } ?: false
    }

    /**
     * Under the default sort, the sort still counts as applied when the checked POI code differs
     * from defaultPoiCode. With no POI checked, selectedPoi is null, so the result is true exactly
     * when defaultPoiCode is non-null.
     */
    private fun isSortByApplied(): Boolean {
        return if (ResultPageSortByType.default == sortBy) {
            val selectedPoi = poiNearList?.find { it.isChecked }?.poiNear?.code
            return defaultPoiCode != selectedPoi
        } else {
            true
        }
    }

    /**
     * Returns true when both sorts are DISTANCE_POI but the checked POI code differs from lastPoi,
     * or when exactly one of sortBy and lastSort is DISTANCE_POI.
     */
    private fun isChangeOfDistanceApplied(): Boolean {
        return when {
            sortBy == ResultPageSortByType.DISTANCE_POI && lastSort == ResultPageSortByType.DISTANCE_POI -> {
                val selectedPoi = poiNearList?.find { it.isChecked }?.poiNear?.code
                if (selectedPoi != lastPoi) {
                    true
                } else {
                    false
                }
            }

            sortBy == ResultPageSortByType.DISTANCE_POI || lastSort == ResultPageSortByType.DISTANCE_POI -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Hotels without a cash average price always pass. A priced hotel fails when either bound is
     * missing, and otherwise must lie within the inclusive range, e.g. 150 passes for 50–150.
     */
    private fun isPriceInFilterRange(minimumPrice: HotelMinimumPrice?): Boolean = minimumPrice
        ?.minimumCashRate
        ?.averagePrice
        ?.amount
        ?.let { price ->
            val minAmount = minPriceFilter?.amount
            val maxAmount = maxPriceFilter?.amount
            if (minAmount == null || maxAmount == null) {
                return false
            } else {
                return minAmount <= price && price <= maxAmount
            }
        }
        ?: true

    /**
     * A null distance is excluded. The minimum is inclusive, and a 0.0 maximum disables the upper
     * bound.
     */
    private fun isDistanceInRange(distance: Double?) =
        distance != null && distance >= minDistanceFilter && (maxDistanceFilter == 0.0 || distance <= maxDistanceFilter)

    /**
     * Filtering runs before sorting, so the sort only sees the surviving models.
     */
    fun filterAndSort(
        resultList: List<ResultViewModel>,
        exchangeRate: ExchangeRate?,
    ): List<ResultViewModel> {
        return sortList(filterList(resultList, exchangeRate))
    }

    /**
     * Prices are converted first, so the price range compares converted amounts. The POI step runs
     * before distance filtering because it fills poiDistance; under DISTANCE_POI the distance
     * check falls back to downtownDistance when poiDistance is null. The service step keeps only
     * hotels offering every checked service.
     */
    private fun filterList(resultList: List<ResultViewModel>, exchangeRate: ExchangeRate?) =
        resultList
            .map { convertPrices(it, exchangeRate) }
            .run { filterPois(this) }
            .applyFilter(isBrandFilterApplied()) {
                // The hotel's brand must be one of the checked brands.
                getFilteredBrands().contains(it.hotel.brand)
            }
            .applyFilter(isCategoryFilterApplied()) {
                // A hotel with null types is dropped, and one overlapping type is enough to keep
                // it.
                it.hotel.types?.any { type -> getFilteredCategories().contains(type) } ?: false
            }
            .applyFilter(isServiceFilterApplied()) {
                (it.hotel.services.orEmpty()).containsAll(getFilteredServices())
            }
            .applyFilter(shouldFilterPrice) {
                isPriceInFilterRange(it.minimumPrice)
            }
            .filterIfTooFarAway {
                (if (sortBy == ResultPageSortByType.DISTANCE_POI) it.poiDistance else null) ?: it.downtownDistance
            }

    /**
     * Each later step is a stable sort or partition, so the final order is hotel status first,
     * then rate availability, then promotion group, then priceNoAvailable. The preference
     * partition and comparator only break the remaining ties.
     */
    private fun sortList(resultList: List<ResultViewModel>) =
        if (sortBy == ResultPageSortByType.RECOMMENDED) {
            // Passing null payment still yields RECOMMENDED_COMPARATOR, because RECOMMENDED falls
            // to the else branch of validateSortBy.
            resultList.reorderPriority(
                ResultViewModel::hasHotelRecommendation,
                sortBy,
                null,
            )
        } else {
            // Hotels offering the selected payment type come first. Each group is sorted with the
            // payment-aware comparator.
            when (paymentMethod) {
                PaymentTypeFilter.CASH -> resultList.reorderPriority(
                    ResultViewModel::hasCash,
                    sortBy,
                    paymentMethod,
                )

                PaymentTypeFilter.POINTS_CASH_AND_POINTS -> resultList.reorderPriority(
                    ResultViewModel::hasCashAndPoints,
                    sortBy,
                    paymentMethod,
                )
            }
        }
            .sortedBy { resultViewModel -> resultViewModel.priceNoAvailable }
            .sortByEcert()
            .sortByRateAvailability()
            .sortByHotelStatus()

    /**
     * Partitions the list by evaluation, sorts each group separately and puts the matching group
     * first.
     */
    private fun List<ResultViewModel>.reorderPriority(
        evaluation: (ResultViewModel) -> Boolean,
        sortBy: ResultPageSortByType?,
        paymentMethod: PaymentTypeFilter?,
    ): List<ResultViewModel> = filter(evaluation).validateSortBy(sortBy, paymentMethod) +
        filterNot(evaluation).validateSortBy(sortBy, paymentMethod)

    private fun List<ResultViewModel>.validateSortBy(
        sortBy: ResultPageSortByType?,
        paymentMethod: PaymentTypeFilter?,
    ): List<ResultViewModel> {
        // Price sorts pick the cash or points-and-cash comparator by payment type.
        // DISTANCE_NEAR_ME shares DISTANCE_COMPARATOR with city center, and null falls to
        // RECOMMENDED_COMPARATOR.
        val comparator = when (sortBy) {
            ResultPageSortByType.PRICE_LOW_TO_HIGH -> {
                if (paymentMethod == PaymentTypeFilter.CASH) {
                    ResultViewModel.CASH_LOW_TO_HIGH_COMPARATOR
                } else {
                    ResultViewModel.POINTS_AND_CASH_LOW_TO_HIGH_COMPARATOR
                }
            }

            ResultPageSortByType.PRICE_HIGH_TO_LOW -> {
                if (paymentMethod == PaymentTypeFilter.CASH) {
                    ResultViewModel.CASH_HIGH_TO_LOW_COMPARATOR
                } else {
                    ResultViewModel.POINTS_AND_CASH_HIGH_TO_LOW_COMPARATOR
                }
            }

            ResultPageSortByType.DISTANCE_CITY_CENTER -> {
                ResultViewModel.DISTANCE_COMPARATOR
            }

            ResultPageSortByType.DISTANCE_POI -> {
                ResultViewModel.POI_DISTANCE_COMPARATOR
            }

            ResultPageSortByType.DISTANCE_NEAR_ME -> {
                ResultViewModel.DISTANCE_COMPARATOR
            }

            ResultPageSortByType.RATING -> {
                ResultViewModel.RATING_COMPARATOR
            }

            else -> {
                ResultViewModel.RECOMMENDED_COMPARATOR
            }
        }

        return sortedWith(comparator)
    }

    /**
     * Also stamps this filter's paymentMethod onto each model, and a null minimumPrice stays null.
     */
    private fun convertPrices(
        model: ResultViewModel,
        exchangeRate: ExchangeRate?,
    ): ResultViewModel =
        model.copy(
            minimumPrice = model.minimumPrice?.convertPrices(exchangeRate),
            paymentMethod = paymentMethod,
        )

    /**
     * poiDistance is computed in distanceUnits, so distance bounds and the distance sort use the
     * same unit.
     */
    private fun copyPoiInfo(
        model: ResultViewModel,
        poiNear: PoiNear,
    ): ResultViewModel = model.copy(
        poiDistance = model.hotel.coordinates.calculateDistance(
            pointTwo = poiNear.coordinates,
            distanceUnit = distanceUnits,
        ),
        poiTitle = poiNear.title,
    )

    /**
     * The haversine result is always in kilometres and is converted only for MILES.
     */
    private fun Coordinate.calculateDistance(
        pointTwo: Coordinate,
        distanceUnit: DistanceUnits,
    ) =
        distanceInKmBetweenEarthCoordinates(
            latitude,
            longitude,
            pointTwo.latitude,
            pointTwo.longitude,
        ).run {
            when (distanceUnit) {
                DistanceUnits.KM -> this
                DistanceUnits.MILES -> toMiles()
            }
        }

    /**
     * When a POI is checked, keeps only hotels listed in its hotelCodes and attaches the POI
     * distance and title. orEmpty turns a missing POI into an empty list.
     */
    private fun filterPois(resultList: List<ResultViewModel>) = resultList.run {
        if (isPoiNearSortApplied()) {
            getFilteredPoiNear()?.let { poiNear ->
                filterPoisNear(poiNear)
            }.orEmpty()
        } else {
            this
        }
    }

    /**
     * Runs only when the first model is a promotional search. Models are regrouped as promotion
     * available, then not available, then not valid.
     */
    private fun List<ResultViewModel>.sortByEcert() = run {
        if (firstOrNull()?.isPromotionalSearchType == true) {
            filter(ResultViewModel::promotionAvailable) +
                filter(ResultViewModel::promotionNoAvailable) +
                filter(ResultViewModel::promotionNoValid)
        } else {
            this@sortByEcert
        }
    }

    /**
     * Regular hotels come first, then prebooking hotels, then future hotels.
     */
    private fun List<ResultViewModel>.sortByHotelStatus() = run {
        filterNot(ResultViewModel::isFutureHotel)
            .filterNot(ResultViewModel::isPrebookingHotel) +
            filter(ResultViewModel::isPrebookingHotel) +
            filter(ResultViewModel::isFutureHotel)
    }

    private fun List<ResultViewModel>.filterPoisNear(
        poiNear: PoiNear,
    ) = filter { model ->
        poiNear.hotelCodes.contains(model.hotel.code)
    }.map { model ->
        copyPoiInfo(model, poiNear)
    }

    /**
     * false sorts before true, so models with an available rate come first, in their existing
     * order.
     */
    private fun List<ResultViewModel>.sortByRateAvailability() = run {
        sortedBy { resultViewModel ->
            !resultViewModel.rateIsAvailable
        }
    }

    /**
     * The distance check only takes effect when shouldFilterDistance holds.
     */
    private fun List<ResultViewModel>.filterIfTooFarAway(
        distance: (ResultViewModel) -> Double?,
    ) = applyFilter(shouldFilterDistance) { model ->
        isDistanceInRange(distance(model))
    }

    /**
     * Returns the same list instance when the filter is not applied.
     */
    private fun List<ResultViewModel>.applyFilter(
        shouldApply: Boolean,
        predicate: (ResultViewModel) -> Boolean,
    ) = if (shouldApply) {
        filter(predicate)
    } else {
        this
    }

    // Haversine formula, result in kilometres.
    private fun distanceInKmBetweenEarthCoordinates(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Mean Earth radius in kilometres.
        val r = 6371
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)

        // Haversine term. For points one degree of latitude apart on one meridian, dLat is about
        // 0.017453 and a is about 7.6e-5.
        val a = sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(lat1Rad) * cos(lat2Rad)
        // Central angle in radians. For that example c is about 0.017453, which times 6371 gives
        // about 111.2 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return r * c
    }
}
