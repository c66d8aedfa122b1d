/*
 * Holds a hotel's cheapest cash, points and cash-and-points rates, built from a rate entity. It
 * derives availability flags, a saver check, and the category and commission to show. Category and
 * commission read the rates in a fixed priority: cash first, then cash-and-points, then points.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.data.entity.HotelMinimumRateEntity

const val REWARD_SAVER_CODE = "T-GPSAV*"

data class HotelMinimumPrice(
    val code: String,
    val minimumCashAndPointsRate: Rate?,
    val minimumCashRate: Rate?,
    val minimumPointsRate: Rate?,
    val searchApplicable: Boolean?,
    val minNightsPerStay: Int?,
) {
    constructor(hotelMinimumRateEntity: HotelMinimumRateEntity) : this(
        code = hotelMinimumRateEntity.code,
        minimumCashAndPointsRate = hotelMinimumRateEntity.minimumCashAndPoints?.let { Rate(it) },
        minimumCashRate = hotelMinimumRateEntity.minimumCash?.let { Rate(it) },
        minimumPointsRate = hotelMinimumRateEntity.minimumPoints?.let { Rate(it) },
        searchApplicable = hotelMinimumRateEntity.searchApplicable,
        minNightsPerStay = hotelMinimumRateEntity.minNightsPerStay
    )

    /**
     * This is true when any rate exists, even if none matches the search. It is computed once,
     * when the object is constructed.
     */
    val rateAvailable =
        minimumCashAndPointsRate != null || minimumCashRate != null || minimumPointsRate != null
    val hasCashRate = minimumCashRate != null && minimumCashRate.matchesSearch
    val hasPointOrPointsAndCashRate =
        (minimumCashAndPointsRate != null && minimumCashAndPointsRate.matchesSearch)
                || (minimumPointsRate != null && minimumPointsRate.matchesSearch)
    val isSaverCode = minimumPointsRate?.code == REWARD_SAVER_CODE
    val category: CategoryEntity?
        get() = when {
            minimumCashRate != null -> minimumCashRate.category
            minimumCashAndPointsRate != null -> minimumCashAndPointsRate.category
            else -> minimumPointsRate?.category
        }
    val commissionPercentage
        get() = when {
            minimumCashRate != null -> minimumCashRate.commissionPercentage
            minimumCashAndPointsRate != null -> minimumCashAndPointsRate.commissionPercentage
            else -> minimumPointsRate?.commissionPercentage
        }

    /**
     * Only the cash and cash-and-points rates are converted. The points rate is carried over
     * unchanged by copy.
     */
    fun convertPrices(exchangeRate: ExchangeRate?) = copy(
        minimumCashAndPointsRate = minimumCashAndPointsRate?.convertPrices(exchangeRate),
        minimumCashRate = minimumCashRate?.convertPrices(exchangeRate),
    )
}

/**
 * Takes the first cash rate with a currency from the list. Only if no entry has one does it fall
 * back to the first cash-and-points rate with a currency. A null or empty list gives null.
 */
fun List<HotelMinimumPrice>?.getMinimumRate() =
    this?.find { it.minimumCashRate?.averagePrice?.currency != null }?.minimumCashRate
        ?: this?.find { it.minimumCashAndPointsRate?.averagePrice?.currency != null }?.minimumCashAndPointsRate
