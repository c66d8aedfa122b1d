/*
 * Assembles the query parameters for a minimum-price lookup across a list of hotels. The
 * request-based constructor decides whether a tier discount applies and delegates to the
 * list-based one, which flattens hotels and search preferences into strings and counts for the
 * primary constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.resultspage.list.interactor.GetRatingAndPricesInteractor
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.HotelDestinationViewModel
import org.threeten.bp.format.DateTimeFormatter

data class HotelsMinPricesPreferences(
        val hotelCodes: String,
        val checkInDate: String,
        val checkOutDate: String,
        val adults: Int,
        val children: Int?,
        val searchType: String,
        val rooms: Int,
        val promotionCode: String? = null,
        val taxIncludedRegion: Boolean,
        val tierDiscountHotelCodes: List<String>?,
        val tierType: TierType?
) {

    /**
     * Codes are comma-joined and dates ISO formatted. Adults and children are the per-room
     * maximums, not totals: rooms with 2 and 3 adults give adults = 3, rooms = 2. An empty
     * occupancy list gives 0, 0 and 0 rooms. tierDiscountHotelCodes lists only hotels flagged
     * tierDiscount, and stays null without a tier type.
     */
    constructor(
            hotels: List<HotelDestinationViewModel>,
            searchPreferences: SearchPreferences,
            taxIncludedRegion: Boolean,
            tierType: TierType?) :
            this(
                    hotels.joinToString(",") { it.code },
                    searchPreferences.checkInDate.format(DateTimeFormatter.ISO_DATE),
                    searchPreferences.checkOutDate.format(DateTimeFormatter.ISO_DATE),
                    searchPreferences.searchOccupancy.maxByOrNull { it.adults }?.adults ?: 0,
                    searchPreferences.searchOccupancy.maxByOrNull { it.children }?.children ?: 0,
                    searchPreferences.specialRateId,
                    searchPreferences.searchOccupancy.size,
                    searchPreferences.promotionalCode,
                    taxIncludedRegion,
                    // Send hotel codes only for tier discount request
                    tierDiscountHotelCodes = tierType?.let { hotels.filter { it.tierDiscount }.map { it.code } },
                    tierType = tierType
            )

    /**
     * The tier type passes through only for a Lowest special rate. Any other rate sends null,
     * which also leaves tierDiscountHotelCodes null.
     */
    constructor(
            request: GetRatingAndPricesInteractor.Request,
            preferences: SettingsPreferences,
            tierType: TierType?
    ) : this(request.hotels,
            request.searchPreferences,
            preferences.isTaxIncluded,
            tierType = if (request.searchPreferences.specialRate is RateSearchType.Lowest) tierType else null
    )
}
