package com.fenleren.hotelsapp.overview.view.priceCalendar.domain

import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.PriceCalendarNetworkResponse

/**
 * isMOR is true only when the response search type is exactly "member".
 */
data class PriceCalendarSummary(
    val averagePrice: Price?,
    val byPoints: Boolean,
    val taxIncluded: Boolean,
    val isMOR: Boolean
) {
    // The average price is dropped when the response carries neither an amount nor points.
    constructor(response: PriceCalendarNetworkResponse) : this(
        Price(response.averagePrice, response.averagePoints).takeIf {
            // A price is kept when either the amount or the points are present, even if the other
            // is missing.
            it.amountOrPoints != null
        },
        response.byPoints,
        response.taxIncluded,
        response.searchType == "member"
    )
}
