package com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel

import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.ServiceFilter
import com.fenleren.hotelsapp.domain.getMinimumRate

/**
 * Takes the currency of the first entry that has a cash average price, not of the cheapest one; an
 * empty string when no entry has one.
 */
fun List<ResultViewModel>.getHotelExchangeRate(): String =
    map { it.minimumPrice }
    .mapNotNull { amount -> amount?.minimumCashRate?.averagePrice?.currency }
    .firstOrNull() ?: ""

/**
 * Unlike getHotelExchangeRate, this picks the currency of the minimum rate across all priced
 * entries, and is null when none are priced.
 */
fun List<ResultViewModel>.getHotelCurrency(): String? = getMinimumRate(mapNotNull { it.minimumPrice })?.averagePrice?.currency

fun List<ResultViewModel>.isRecommendedAvailable() = any { it.hotel.recommendation != null }

fun List<ResultViewModel>.getExistingBrands(): List<BrandFilter> {
    // Keeps one entry per brand in first-seen order, then sorts by the brand type's declaration
    // order.
    return distinctBy { it.hotel.brand }
            .map{ BrandFilter(it.hotel.brand)}
            .sortedBy {
                it.brandType.ordinal
            }
}

fun List<ResultViewModel>.getExistingCategories() = map { it.hotel.types ?: emptyList() }
                .flatten()
                .distinct()
                .map{ CategoryFilter(it, false) }

/**
 * Hotels without a services list add nothing; duplicates drop only when ServiceFilter instances
 * compare equal.
 */
fun List<ResultViewModel>.getExistingServices() = map { it.hotel.services?.map { s -> ServiceFilter(s, true) }}
    .filterNotNull()
    .flatten()
    .distinct()

/**
 * Returns 0.0 both for an empty list and when the getter yields null for the last element.
 */
fun List<ResultViewModel>.maxValue(comparator: Comparator<ResultViewModel>, getter: (data:ResultViewModel) -> Double?
) = sortedWith(comparator).lastOrNull()?.let { getter(it) } ?: 0.0

fun List<ResultViewModel>.minValue(comparator: Comparator<ResultViewModel>, getter: (data:ResultViewModel) -> Double?
) = sortedWith(comparator).firstOrNull()?.let { getter(it) } ?: 0.0

fun List<ResultViewModel>.getPrice(comparator: Comparator<ResultViewModel>): Price? {
    // Entries without cash are skipped, so the result is null if none have cash.
    return filter { it.hasCash }
        .sortedWith(comparator).firstOrNull()?.cashPrice
}
