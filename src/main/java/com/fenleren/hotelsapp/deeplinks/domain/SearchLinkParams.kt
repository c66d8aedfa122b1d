/*
 * Turns multi-valued query parameters into search inputs, falling back to defaults when a value is
 * absent, empty or unparsable. Check-in is checkInDate, or else startDate (default today) plus
 * startDateOffsetDays. Checkout is checkOutDate, or else check-in plus numberNights.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchOccupancy
import java.util.Locale
import org.threeten.bp.LocalDate

class SearchLinkParams(params: Map<String, List<String>>) {
    /**
     * A missing or unparsable startDate both fall back to today.
     */
    private val startDate = params.getParameterOrNull("startDate")?.let { runCatching { parseStartDate(it) }.getOrNull() }
        ?: LocalDate.now()
    private val startDateOffsetDays = params.getParameterOrNull("startDateOffsetDays")?.let { runCatching { it.toInt() }.getOrNull() } ?: 0
    private val numberNights = params.getParameterOrNull("numberNights")?.let { runCatching { it.toInt() }.getOrNull() } ?: 1
    /**
     * If the adults key is present, adults[] is ignored. Empty entries are dropped and non-numeric
     * ones become 1, so adults=2, adults= and adults=x give [2, 1].
     */
    private val adults = (params.get("adults") ?: params.get("adults[]"))?.mapNotNull { it.takeIf { it.isNotEmpty() }?.let { runCatching { it.toInt() }.getOrDefault(1) } }
    private val children = (params.get("children") ?: params.get("children[]"))?.mapNotNull { it.takeIf { it.isNotEmpty() }?.let { runCatching { it.toInt() }.getOrDefault(1) } }

    /**
     * startDate and the offset must be declared before this property, since properties initialize
     * in order. For example, startDate=tomorrow with offset 2 gives check-in three days from
     * today.
     */
    val checkInDate = params.getParameterOrNull("checkInDate")?.let { runCatching { parseIsoDate(it) }.getOrNull() }
        ?: startDate.plusDays(startDateOffsetDays)
    val checkOutDate = params.getParameterOrNull("checkOutDate")?.let { runCatching { parseIsoDate(it) }.getOrNull() }
        ?: checkInDate.plusDays(numberNights)
    val searchType = params.getParameterOrNull("searchType")
    val promotionCode = params.getParameterOrNull("promotionCode")
    val brandFirst = params.getParameterOrNull("brandFirst")
    val city = params.getParameterOrNull("city")
    val poi = params.getParameterOrNull("poi")
    val airport = params.getParameterOrNull("airport")
    private val latitude = params.getParameterOrNull("Latitude")?.toDouble()
    private val longitude = params.getParameterOrNull("Longitude")?.toDouble()
    val placeId = params.getParameterOrNull("placeId")
    val hotelCode = params.getParameterOrNull("hotelCode")

    val occupancy = adults?.let {
        // Rooms are paired with children by index. A room with no children entry gets 0, and extra
        // children entries are ignored.
        adults.mapIndexed { i, adult -> SearchOccupancy(adult, children?.getOrNull(i) ?: 0) }
    }
    val rateSearchType = RateSearchType.getById(searchType, promotionCode)
    /**
     * Longitude comes first in the Coordinate constructor.
     */
    val coordinate = if (latitude != null && longitude != null) Coordinate(longitude, latitude) else null

    private fun Map<String, List<String>>.getParameterOrNull(parameter: String): String? {
        // Only the first value counts, and an empty first value reads as absent.
        return get(parameter)?.firstOrNull()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Parse input date string to [LocalDate]
     *
     * @param startDate String date to parse. Supports `today`, `tomorrow` or a ISO-8601 date string.
     */
    private fun parseStartDate(startDate: String): LocalDate {
        // The keywords are matched case-insensitively; any other text is parsed as an ISO date.
        return when (startDate.lowercase(Locale.getDefault())) {
            "today" ->
                LocalDate.now()
            "tomorrow" ->
                LocalDate.now().plusDays(1)
            else ->
                parseIsoDate(startDate.lowercase(Locale.getDefault()))
        }
    }
}
