package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.data.entity.DiscountNightEntity
import com.fenleren.hotelsapp.data.entity.RateEntity
import com.fenleren.hotelsapp.data.request.TierDiscount
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
data class Rate(
    val id: String,
    val name: String,
    val accessible: Boolean,
    val roomId: String,
    val averagePrice: Price?,
    val category: CategoryEntity,
    val nights: List<Night>,
    val conditions: Conditions,
    val breakfastIncluded: Boolean,
    val numberOfRoomsLeft: Int?,
    val commissionPercentage: Int?,
    val undiscountedRate: Rate?,
    val matchesSearch: Boolean,
    val description: String?,
    val code: String?,
    val tierDiscount: TierDiscount?,
    val memberOnly: Boolean,
    val isSaver: Boolean,
) : Cacheable {
    /**
     * The rate id is the cache key, so two rates with the same id share one cache entry.
     */
    override val key: String = id
    private val hasTierDiscount = tierDiscount != null
    val hasFreeCancellation = conditions.cancellationPoliciesExtended?.freeCancellationUpTo != null
    /**
     * The three price kinds exclude each other, and all are false when averagePrice is null or has
     * neither amount nor points.
     */
    val isCashRate = averagePrice?.amount != null && averagePrice.points == null
    val isCashAndPointsRate = averagePrice?.amount != null && averagePrice.points != null
    val isPointsRate = averagePrice?.amount == null && averagePrice?.points != null

    constructor(rateEntity: RateEntity) : this(
        rateEntity.identifier,
        rateEntity.name,
        rateEntity.accessible,
        rateEntity.roomId,
        rateEntity.averagePricing?.let { Price(it) },
        rateEntity.category,
        rateEntity.nights.map { Night(it) },
        Conditions(rateEntity.conditions),
        rateEntity.breakfastIncluded,
        rateEntity.numberOfRoomsLeft,
        rateEntity.commissionPercentage,
        rateEntity.undiscountedRate?.let { Rate(it) },
        rateEntity.matchesSearch ?: false,
        rateEntity.description,
        rateEntity.code,
        rateEntity.tierDiscount,
        rateEntity.memberOnly,
        // A rate is a saver rate when any of its nights is priced at a saver rate
        isSaver = rateEntity.nights.any {
            it.rate.type == DiscountNightEntity.NightRateEntity.NightRateType.SAVER
        },
    )

    fun isForRoom(room: Room) = roomId == room.id

    /**
     * Creates a new object with the price converted according to the exchange rate provided.
     *
     * @param exchangeRate Result of the conversion to apply to [averagePrice] and to the [undiscountedRate].
     *
     * @return New instance with the price converted.
     */
    fun convertPrices(exchangeRate: ExchangeRate?): Rate = copy(
        averagePrice = averagePrice?.convertPriceNullable(exchangeRate),
        undiscountedRate = undiscountedRate?.convertPrices(exchangeRate)
    )

    /**
     * The checks are tried in order and any match shows the rate. A tier user on the Loyalty tab
     * sees only rates with a tier discount, or same-category non-cash rates.
     */
    fun shouldShowForCategory(isUserTier: Boolean, category: CategoryEntity): Boolean {
        val isLoyaltyTab = category == CategoryEntity.LOYALTY
        val sameCategory = this.category == category

        // For users in a tier, show rates with a tier discount in the Loyalty category
        if (isUserTier && isLoyaltyTab && hasTierDiscount) return true

        // For users without a tier, show the rates of the requested category
        if (!isUserTier && sameCategory) return true

        // Outside the Loyalty category, show rates of that category without a tier discount
        if (!isLoyaltyTab && !hasTierDiscount && sameCategory) return true

        // Show non-cash rates of the requested category without a tier discount
        if (!hasTierDiscount && sameCategory && !isCashRate) return true

        return false
    }

    /**
     * Groups nights by the identifier of their night rate, keeping the nights in their original
     * order within each group. Each group becomes one pre-booking rate, and groups come out in the
     * order each rate identifier first appears.
     */
    fun calculatePreBookingRates(): List<PreBookingRate> {
        val nightsAtUniformRates = mutableMapOf<String, MutableList<Night>>()

        nights.forEach { night ->
            val rateId = night.rate.identifier
            val rate = nightsAtUniformRates.getOrPut(rateId) { mutableListOf() }
            rate.add(night)
        }

        return nightsAtUniformRates.values.map {
            PreBookingRate(
                it.first().rate.identifier,
                it.first().date,
                it.last().date.plusDays(1),
                it.mapNotNull { night -> night.price.points }
                    .joinToString("|") { point -> "${point.points}" }.takeIf { joined -> joined.isNotEmpty() },
            )
        }
    }

    /**
     * Moves a tier-discounted rate into Loyalty only for loyalty users. Otherwise it returns a
     * copy with the category unchanged.
     */
    fun changeCategoryIfTierDiscount(isUserLoyalty: Boolean) = copy(
        category = if (category != CategoryEntity.LOYALTY && this.hasTierDiscount && isUserLoyalty) {
            CategoryEntity.LOYALTY
        } else {
            category
        },
    )
}

fun Rate.toViewModel(ecertApplied: Boolean = true): RateViewModel {
    val rate = RateViewModel(this)
    return if (ecertApplied) rate else {
        // Only the undiscounted price is cleared; every other price field keeps its value.
        rate.withoutDiscount()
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
