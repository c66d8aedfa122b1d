/*
 * Carries a price calendar result: period averages in points or cash, flags for points pricing and
 * included tax, and per-date entries.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.data

import com.fenleren.hotelsapp.data.entity.PriceEntity

data class PriceCalendarNetworkResponse(
    val averagePoints: Double?,
    val averagePrice: PriceEntity?,
    val byPoints: Boolean,
    val dates: List<Dates>,
    val taxIncluded: Boolean,
    val searchType: String?
) {
    /**
     * One calendar date, with nullable points and price values.
     */
    data class Dates(
        val date: String,
        val lowest: Boolean,
        val points: Double?,
        val price: PriceEntity?
    )
}
