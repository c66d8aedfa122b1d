/*
 * Builds the request for the minimum-price offers lookup. The secondary constructor copies each
 * search field from an OffersMinPricesInput unchanged, so nulls pass through as nulls, and adds
 * the separately supplied tax flag.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.OffersMinPricesInput

data class OffersMinPricesRequest(
    val hotelCodes: List<String>,
    val startDate: String?,
    val endDate: String?,
    val adults: Int?,
    val children: Int?,
    val rooms: Int?,
    val searchType: String?,
    val promotionCode: String?,
    val futureDays: Int?,
    val taxIncluded: Boolean
) {
    /**
     * Only hotelCodes and taxIncluded are non-null, so a caller must always decide on tax
     * inclusion even when every other search field is absent.
     */
    constructor(
        offersMinPricesInput: OffersMinPricesInput,
        taxIncluded: Boolean
    ) : this(
        hotelCodes = offersMinPricesInput.hotelCodes,
        startDate = offersMinPricesInput.startDate,
        endDate = offersMinPricesInput.endDate,
        adults = offersMinPricesInput.adults,
        children = offersMinPricesInput.children,
        rooms = offersMinPricesInput.rooms,
        searchType = offersMinPricesInput.searchType,
        promotionCode = offersMinPricesInput.promotionCode,
        futureDays = offersMinPricesInput.futureDays,
        taxIncluded = taxIncluded
    )
}
