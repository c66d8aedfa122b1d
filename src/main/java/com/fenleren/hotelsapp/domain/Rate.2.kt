package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel

fun Rate.toViewModel(showDiscount: Boolean = true): RateViewModel {
    val rate = RateViewModel(this)
    return if (showDiscount) rate else {
        // Only the discounted price is cleared; every other price field keeps its value.
        rate.copy(price = rate.price.copy(discountedPrice = null))
    }
}

/**
 * Rates are grouped cash, then points, then cash-and-points, each group sorted ascending by its
 * own price; a group is empty when the payment method excludes it. Rates with no average price
 * sort first, since sortedBy puts null keys before others.
 */
fun List<Rate>.filterByPaymentMethodRate(paymentMethod: RoomDisplayPaymentMethod): List<Rate> {
    val cashRates = this
        .filter { it.isCashRate && paymentMethod != RoomDisplayPaymentMethod.POINTS_CASH_AND_POINTS }
        .sortedBy { it.averagePrice?.amount }
    val pointsRate = this
        .filter { it.isPointsRate && paymentMethod != RoomDisplayPaymentMethod.CASH }
        .sortedBy { it.averagePrice?.points?.points }
    val pointsAndCash = this
        .filter { it.isCashAndPointsRate && paymentMethod != RoomDisplayPaymentMethod.CASH }
        .sortedBy { it.averagePrice?.amount }

    return cashRates + pointsRate + pointsAndCash
}

// A missing price among several loyalty rates yields null instead of an id.
fun List<Rate>.getLowestLoyaltyRateId(): String? =
    this.filter { it.category == CategoryEntity.LOYALTY && it.isCashRate }
        .runCatching { minByOrNull { it.averagePrice?.amount!! } }
        .getOrNull()
        ?.id
