/*
 * Groups room prices with optional tax, fee, total, points, nightly-average and ecert amounts,
 * plus the hotel currency.
 */
package com.fenleren.hotelsapp.data.entity

data class PriceSummaryEntity(
    val hotelCurrency: String,
    val roomPrices: List<RoomPricingEntity>,
    val taxesV2: PriceEntity?,
    val additionalFeesV2: PriceEntity?,
    val totalWithTaxV2: PriceEntity?,
    val totalPoints: Int?,
    val averageNightlyPoints: Int?,
    val averageNightlyPriceV2: PriceEntity?,
    val subtractedEcertPrice: PriceEntity?,
    val stayOptionsPrice: List<StayOptionsPriceEntity>?
)
