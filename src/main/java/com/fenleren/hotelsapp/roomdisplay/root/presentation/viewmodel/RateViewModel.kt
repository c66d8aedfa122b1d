package com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel

import com.fenleren.hotelsapp.data.entity.CancellationPoliciesExtended
import com.fenleren.hotelsapp.data.entity.PolicyType
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.RateSearchType

data class RateViewModel(
    val id: String,
    val roomId: String,
    val name: String,
    val description: String?,
    val price: Price,
    val accessible: Boolean,
    val isSaver: Boolean,
    val numberOfRoomsLeft: Int?,
    val commissionPercentage: Int?,
    val policiesWithBreakfast: CancellationPoliciesExtended?,
    val rateSearchType: String?,
    val isEcertApplied: Boolean,
    val isLowestAvailableRate: Boolean
) {
    /**
     * The price is converted with the exchange rate (none keeps the rate's own currency); a rate
     * without an average price gets an empty price. The rate's cancellation policies gain the
     * breakfast policy when breakfast is included.
     */
    constructor(
        rate: Rate,
        rateType: String? = null,
        exchangeRate: ExchangeRate? = null,
        lowestLoyaltyRateId: String? = null
    ) : this(
        id = rate.id,
        roomId = rate.roomId,
        name = rate.name,
        description = rate.description,
        price = rate.averagePrice?.convertPriceNullable(exchangeRate) ?: Price(),
        accessible = rate.accessible,
        isSaver = rate.isSaver,
        numberOfRoomsLeft = rate.numberOfRoomsLeft,
        commissionPercentage = rate.commissionPercentage,
        policiesWithBreakfast = rate.conditions.cancellationPoliciesExtended?.let {
            // The policies object is copied, so the rate's own conditions stay unchanged.
            if (rate.breakfastIncluded) it.copy(types = it.types + PolicyType.BREAKFAST_INCLUDED) else it
        },
        rateSearchType = rateType,
        isEcertApplied = rateType == RateSearchType.E_CERT_CODE && rate.matchesSearch,
        isLowestAvailableRate = lowestLoyaltyRateId != null && rate.id == lowestLoyaltyRateId
    )

    /**
     * A price with neither amount nor points counts as no price and is left out by getLowest.
     */
    val hasPrice get() = price.amount != null || price.points != null

    /** The same rate without its undiscounted (struck-through) amount. */
    fun withoutDiscount() = copy(price = price.copy(undiscountedAmount = null))
}

/**
 * The lowest priced rate: the cheapest cash rate, else the rate with fewest points, else the
 * cheapest cash-and-points rate; null when no rate has a price.
 */
fun List<RateViewModel>.getLowest(): RateViewModel? = filter { it.hasPrice }
    .sortedWith(compareBy<RateViewModel> { it.price.paymentOrder() }
        .thenBy { it.price.amount ?: 0f }
        .thenBy { it.price.points?.points ?: 0 })
    .firstOrNull()

/** 0 for cash, 1 for points, 2 for cash and points: the order rates and rooms are listed in. */
internal fun Price.paymentOrder() = when {
    // Checked before amount: a price without points is cash whatever its amount.
    points == null -> 0
    amount == null -> 1
    else -> 2
}
