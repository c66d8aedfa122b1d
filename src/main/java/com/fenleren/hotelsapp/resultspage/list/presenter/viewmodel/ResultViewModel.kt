/*
 * ResultViewModel turns one hotel search result into display state, using its minimum price,
 * bubble rating and the chosen payment filter. The secondary constructors find the hotel's price
 * and rating by hotel code in an interactor response, then call the primary constructor. All flags
 * are property initializers, so they are computed once at construction, and a copy() with changed
 * fields computes them again. Companion comparators order lists of results. The list extensions at
 * the end use those comparators to build filter options, currency strings and price or distance
 * bounds for the whole result set.
 */
package com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.getDistanceLabel
import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.HotelMinimumPrice
import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.resultspage.list.interactor.GetRatingAndPricesInteractor
import com.fenleren.hotelsapp.resultspage.root.presenter.HotelResultViewModel
import kotlin.comparisons.compareValues
import org.threeten.bp.LocalDate
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.ServiceFilter
import com.fenleren.hotelsapp.domain.getMinimumRate
data class ResultViewModel(
    val hotel: HotelDestinationViewModel,
    val downtownDistance: Double?,
    val bubbleRating: Double?,
    val minimumPrice: HotelMinimumPrice?,
    val rateCategory: CategoryEntity?,
    val paymentMethod: PaymentTypeFilter,
    val commissionPercentage: Int?,
    val searchType: RateSearchType,
    val poiDistance: Double? = null,
    val poiTitle: String? = null,
    private val lengthOfStay: Int,
    val isSaverCode: Boolean
    ) {

    /**
     * The when has no else branch, so each new payment type needs its own branch here. A null
     * minimumPrice gives false because null is not equal to true.
     */
    val rateIsAvailable = when(paymentMethod) {
        PaymentTypeFilter.CASH -> minimumPrice?.hasCashRate == true
        PaymentTypeFilter.POINTS_CASH_AND_POINTS -> minimumPrice?.hasPointOrPointsAndCashRate == true
    }

    // Search not applicable, except for the lowest, corporate account and travel agency search types
    val rateIsNotOffered = (minimumPrice?.searchApplicable == false && (searchType.id != "lowest" && searchType.id != "corporateAccount" && searchType.id != "travelAgency"))

    val isPrebookingHotel = hotel.hotelStatus?.code == HotelStatusCode.PRE_BOOKING

    val isFutureHotel = hotel.hotelStatus?.code == HotelStatusCode.FUTURE

    val hasHotelRecommendation = hotel.recommendation != null

    /**
     * This depends on paymentMethod, unlike hasCash. Under CASH it needs a cash amount. Under
     * POINTS_CASH_AND_POINTS it needs a cash-and-points rate or a points figure.
     */
    val selectedPaymentMethodAvailable = minimumPrice != null && this.hasValidPayment(minimumPrice)

    val hasCash = minimumPrice?.minimumCashRate?.averagePrice?.amount != null

    /**
     * This is always false under CASH, even if the price carries points rates.
     */
    val hasCashAndPoints: Boolean = minimumPrice != null && this.hasPointsOrPointsAndCashPayment(minimumPrice)

    /**
     * A missing price or a missing rateAvailable both count as unavailable.
     */
    val priceNoAvailable = minimumPrice?.rateAvailable?.let { rateAvailable ->
        !rateAvailable
    }?:true

    /**
     * When searchApplicable is true, exactly one of promotionAvailable and promotionNoAvailable
     * holds. When it is false or null, only promotionNoValid holds.
     */
    val promotionAvailable = minimumPrice?.minimumCashRate?.matchesSearch == true && minimumPrice?.searchApplicable == true

    val promotionNoAvailable = minimumPrice?.minimumCashRate?.matchesSearch != true && minimumPrice?.searchApplicable == true

    val promotionNoValid = minimumPrice?.searchApplicable != true

    val isPromotionalSearchType = listOf(
        "eCert", "aaa", "pac", "senior", "government", "corporateAccount", "travelAgency", "aarpMember"
    ).contains(searchType.id)

    val cashPrice = minimumPrice?.minimumCashRate?.averagePrice

    /**
     * With no minimum given this is false. For example, a 2-night stay against a 3-night minimum
     * also gives false.
     */
    val isMinimumLengthMet = minimumPrice?.minNightsPerStay?.let { minNightsPerStay ->
        lengthOfStay >= minNightsPerStay
    } ?: false

    /**
     * The rating is the first entry whose code matches the hotel's code. POI fields start as null,
     * and a missing price means isSaverCode is false.
     */
    constructor(
        hotelDestination: HotelResultViewModel,
        hotelMinimumPrice: HotelMinimumPrice?,
        hotelRatings: List<HotelRating>?,
        lengthOfStay: Int
    ) : this (
        hotelDestination.hotel,
        hotelDestination.distance,
        hotelRatings?.find { it.code == hotelDestination.hotel.code }?.bubbleRating,
        hotelMinimumPrice,
        hotelMinimumPrice?.category,
        hotelDestination.paymentMethod,
        hotelMinimumPrice?.commissionPercentage,
        hotelDestination.searchType,
        null,
        null,
        lengthOfStay,
        hotelMinimumPrice?.isSaverCode ?: false
    )

    /**
     * With a null response, no price or ratings are found, so every price-based flag takes its
     * missing-price value.
     */
    constructor(
        hotelDestination: HotelResultViewModel,
        ratingsAndPricesResponse: GetRatingAndPricesInteractor.Response? = null,
        lengthOfStay: Int
    ) : this (
        hotelDestination,
        ratingsAndPricesResponse?.hotelsMinimumPrices?.find { it.code == hotelDestination.hotel.code },
        ratingsAndPricesResponse?.hotelRatings,
        lengthOfStay
    )

    companion object {
        // compareValues puts null before any value. So hotels with no cash amount come first in
        // low-to-high order and last in high-to-low order.
        val CASH_LOW_TO_HIGH_COMPARATOR =
            Comparator<ResultViewModel> { left, right -> compareValues(left.minimumPrice?.minimumCashRate?.averagePrice?.amount, right.minimumPrice?.minimumCashRate?.averagePrice?.amount) }
        val CASH_HIGH_TO_LOW_COMPARATOR =
            Comparator<ResultViewModel> { left, right -> compareValues(right.minimumPrice?.minimumCashRate?.averagePrice?.amount, left.minimumPrice?.minimumCashRate?.averagePrice?.amount) }
        private val cashAndPointsComparator =
            { left: ResultViewModel, right: ResultViewModel -> compareValues(left.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.amount, right.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.amount) }
        // Ties on the cash amount are broken by the points amount
        val POINTS_AND_CASH_LOW_TO_HIGH_COMPARATOR =
            Comparator<ResultViewModel> { left, right ->
                val cashAndPointsCompared = cashAndPointsComparator(left, right)
                // For example, two hotels both at amount 100 with 5000 and 8000 points are ordered
                // 5000 first.
                if (cashAndPointsCompared == 0) compareValues(left.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.points?.points, right.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.points?.points)
                else cashAndPointsCompared
            }
        private val cashAndPointsDescendingComparator =
            { left: ResultViewModel, right: ResultViewModel -> compareValues(right.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.amount, left.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.amount) }
        val POINTS_AND_CASH_HIGH_TO_LOW_COMPARATOR =
            Comparator<ResultViewModel> { left, right ->
                val cashAndPointsDescendingCompared = cashAndPointsDescendingComparator(left, right)
                // Both the amount and the points arguments are swapped, so equal amounts put the
                // higher points first.
                if (cashAndPointsDescendingCompared == 0) compareValues(right.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.points?.points, left.minimumPrice?.minimumCashAndPointsRate?.averagePrice?.points?.points)
                else cashAndPointsDescendingCompared
            }
        val DISTANCE_COMPARATOR =
            Comparator<ResultViewModel> { left, right -> compareValues(left.downtownDistance, right.downtownDistance) }
        val POI_DISTANCE_COMPARATOR =
            Comparator<ResultViewModel> { left, right -> compareValues(left.poiDistance, right.poiDistance) }
        // The arguments are swapped, so the highest rating comes first and unrated hotels come
        // last.
        val RATING_COMPARATOR =
            Comparator<ResultViewModel> { left, right -> compareValues(right.bubbleRating, left.bubbleRating) }
        // Hotels with no recommendation sort ahead of recommended ones, because null sorts lowest.
        val RECOMMENDED_COMPARATOR =
            Comparator<ResultViewModel> { left, right ->
                compareValues(left.hotel.recommendation, right.hotel.recommendation)
            }
    }

    /**
     * Pre-booking is open only when check-in falls strictly after the upcoming date. A check-in on
     * that same date gives false.
     */
    fun isPrebookingOpen(checkinDate: LocalDate): Boolean =
        isPrebookingHotel && hotel.upcomingDate != null && checkinDate.isAfter(hotel.upcomingDate)

    /**
     * Outside a tax-included region this is always true, whatever the search type.
     */
    fun isEcertApplied(isTaxIncludedRegion: Boolean): Boolean = (promotionAvailable && searchType.id == "eCert") || !isTaxIncludedRegion

    /**
     * The cases are checked in order. A null downtownDistance hides the label even when
     * poiDistance is set, and a POI label wins over the near-me and destination labels.
     */
    fun calculateDistance(distanceUnit: DistanceUnits, destinationType: DestinationType?, destinationName: String?, labelManager: LabelManager): String? =
        when {
            downtownDistance == null -> null
            poiDistance != null -> labelManager.getDistanceLabel(R.string.appSrFromDinamyc, poiDistance, distanceUnit, poiTitle)
            destinationType == DestinationType.NEAR_ME -> labelManager.getDistanceLabel(R.string.appSrFromYourLocation, downtownDistance, distanceUnit)
            else -> labelManager.getDistanceLabel(R.string.appSrFromDinamyc, downtownDistance, distanceUnit, destinationName)
        }

    /**
     * A hotel with no upcomingDate gets no label.
     */
    fun getExpectedOpeningLabel(labelManager: LabelManager): String? = hotel.upcomingDate?.formatPattern("yyyy-MM-dd")?.let { formatedDate ->
        labelManager.getLabel(R.string.srExpectedOn, formatedDate)
    }

    /**
     * Only one of the two checks can succeed, because each one first requires its own
     * paymentMethod.
     */
    private fun hasValidPayment(minimumPrice: HotelMinimumPrice) =
        this.hashCashPayment(minimumPrice) || this.hasPointsOrPointsAndCashPayment(minimumPrice)

    private fun hasPointsOrPointsAndCashPayment(minimumPrice: HotelMinimumPrice): Boolean =
        when (paymentMethod) {
            PaymentTypeFilter.POINTS_CASH_AND_POINTS -> minimumPrice.minimumCashAndPointsRate != null || minimumPrice.minimumPointsRate?.averagePrice?.points != null
            else -> false
        }

    private fun hashCashPayment(minimumPrice: HotelMinimumPrice) =
        paymentMethod == PaymentTypeFilter.CASH && minimumPrice.minimumCashRate?.averagePrice?.amount != null
}

/**
 * This returns the cash currency of the first hotel that has one, or an empty string if no hotel
 * has one.
 */
fun List<ResultViewModel>.getHotelExchangeRate(): String =
    map { it.minimumPrice }
    .mapNotNull { amount -> amount?.minimumCashRate?.averagePrice?.currency }
    .firstOrNull() ?: ""

/**
 * Hotels without a price are dropped before getMinimumRate picks a rate. The result is null if
 * that rate or its currency is missing.
 */
fun List<ResultViewModel>.getHotelCurrency(): String? = mapNotNull { it.minimumPrice }.getMinimumRate()?.averagePrice?.currency

fun List<ResultViewModel>.isRecommendedAvailable() = any { it.hotel.recommendation != null }

/**
 * Each distinct brand keeps its first hotel and becomes one filter. The filters are ordered by the
 * declaration order of brandType.
 */
fun List<ResultViewModel>.getExistingBrands(): List<BrandFilter> {
    return distinctBy { it.hotel.brand }
            .map{ BrandFilter(it.hotel.brand)}
            .sortedBy {
                it.brandType.ordinal
            }
}

/**
 * Duplicate types are removed before wrapping, and every category filter starts as false.
 */
fun List<ResultViewModel>.getExistingCategories() = map { it.hotel.types ?: emptyList() }
                .flatten()
                .distinct()
                .map{ CategoryFilter(it, false) }

/**
 * Hotels with no services are skipped. Services are wrapped as true before distinct, so duplicates
 * are found by ServiceFilter equality.
 */
fun List<ResultViewModel>.getExistingServices() = map { it.hotel.services?.map { s -> ServiceFilter(s, true) }}
    .filterNotNull()
    .flatten()
    .distinct()

/**
 * This takes the last element after sorting. An empty list or a null getter result gives 0.0.
 */
fun List<ResultViewModel>.maxValue(comparator: Comparator<ResultViewModel>, getter: (data:ResultViewModel) -> Double?
) = sortedWith(comparator).lastOrNull()?.let { getter(it) } ?: 0.0

/**
 * With a comparator that sorts nulls first, such as DISTANCE_COMPARATOR, a single hotel with a
 * null value makes this return 0.0.
 */
fun List<ResultViewModel>.minValue(comparator: Comparator<ResultViewModel>, getter: (data:ResultViewModel) -> Double?
) = sortedWith(comparator).firstOrNull()?.let { getter(it) } ?: 0.0

/**
 * Hotels without a cash amount are filtered out first, so nulls never win. With
 * CASH_LOW_TO_HIGH_COMPARATOR this yields the cheapest cash price, and an empty result gives null.
 */
fun List<ResultViewModel>.getPrice(comparator: Comparator<ResultViewModel>): Price? {
    return filter { it.hasCash }
        .sortedWith(comparator).firstOrNull()?.cashPrice
}
