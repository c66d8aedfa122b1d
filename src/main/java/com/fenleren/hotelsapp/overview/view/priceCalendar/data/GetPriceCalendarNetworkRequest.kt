package com.fenleren.hotelsapp.overview.view.priceCalendar.data

import com.fenleren.hotelsapp.common.formatIsoDate
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.getNumOfAdults
import com.fenleren.hotelsapp.domain.getNumOfChildren
import com.fenleren.hotelsapp.domain.getNumOfRooms
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarRequest

/**
 * Request body for the price calendar call; dates travel as ISO strings and every nullable field
 * may be left unset.
 */
data class GetPriceCalendarNetworkRequest(
    val hotelCode: String,
    val startCheckDate: String,
    val startSelectDate: String?,
    val nights: Int?,
    val adults: Int?,
    val children: Int?,
    val rooms: Int?,
    val searchType: String?,
    val promotionCode: String?,
    val futureDays: Int?,
    val taxIncludedRegion: Boolean?
) {
    /**
     * The mapping order matters: saver is applied last, so it overrides points. For example,
     * Lowest with usePoints and isSaver gives "member", then "rewardsRedemption", then
     * "rewardsRedemptionSaver". The promotion code is dropped when paying with points or when the
     * search type is Saver; the isSaver flag alone keeps it. A null startSelectDate stays null,
     * and futureDays is always null.
     */
    constructor(request: PriceCalendarRequest) : this(
        hotelCode = request.hotelCode,
        startCheckDate = formatIsoDate(request.startCheckDate),
        startSelectDate = request.startSelectDate?.let { formatIsoDate(it) },
        nights = request.nights,
        adults = request.occupancy.getNumOfAdults(),
        children = request.occupancy.getNumOfChildren(),
        rooms = request.occupancy.getNumOfRooms(),
        searchType = request.searchType
            .mapLowestToMOR()
            .mapToUsePointsIf(request.usePoints)
            .mapToSaverIf(request.isSaver),
        // Promotion codes are not sent for point or saver searches
        promotionCode = if (request.usePoints || request.searchType is RateSearchType.Saver) null else request.promotionCode,
        futureDays = null,
        taxIncludedRegion = request.taxIncludedRegion
    )
}

// The lowest-rate search is requested as a member rate search
private fun RateSearchType.mapLowestToMOR() =
    if (this is RateSearchType.Lowest) "member" else id

// Replaces the search type with the points redemption type when paying with points
private fun String.mapToUsePointsIf(usePoints: Boolean) =
    (if (usePoints) null else this) ?: "rewardsRedemption"

// Replaces the search type with the saver redemption type for saver searches
private fun String.mapToSaverIf(isSaver: Boolean) =
    (if (isSaver) null else this) ?: "rewardsRedemptionSaver"
