/*
 * Builds a rate search request for one hotel from the user's search preferences, with dates
 * formatted through formatIsoDate.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.common.formatIsoDate
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TierType

data class RatesRequest(
    var hotelCode: String,
    var checkInDate: String,
    var checkOutDate: String,
    var adults: Int,
    var children: Int,
    var searchType :String,
    var rooms: Int,
    var promotionCode: String?,
    val taxIncludedRegion: Boolean,
    val tierDiscount: TierDiscount?
) {
    /**
     * Adults and children are each the largest value in any single room, not totals. For example,
     * rooms (2 adults, 1 child) and (3 adults, 0) give adults 3, children 1 and rooms 2, and an
     * empty list gives 0 for each. The search type is taken from specialRateId.
     */
    constructor(searchPreferences: SearchPreferences, hotelCode: String, taxIncludedRegion: Boolean, userTier: TierType?) : this(
        hotelCode,
        formatIsoDate(searchPreferences.checkInDate),
        formatIsoDate(searchPreferences.checkOutDate),
        searchPreferences.searchOccupancy.maxByOrNull { it.adults }?.adults ?: 0,
        searchPreferences.searchOccupancy.maxByOrNull {it.children}?.children ?: 0,
        searchPreferences.specialRateId,
        searchPreferences.searchOccupancy.size,
        searchPreferences.promotionalCode,
        taxIncludedRegion,
        tierDiscount = userTier?.let {
            // With no user tier, tierDiscount stays null.
            TierDiscount(userTier)
        }
    )
}
