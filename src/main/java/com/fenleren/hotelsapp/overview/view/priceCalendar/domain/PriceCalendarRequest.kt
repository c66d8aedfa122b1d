/*
 * Describes one price calendar query for a hotel and converts it to and from the user's
 * SearchPreferences. The secondary constructor builds a request from preferences. From there it
 * can be shifted back by months with minusMonths, turned into a summary query, and written back
 * into preferences with updatePreferences. As a DatesCacheRequest, it exposes startCheckDate as
 * its start and treats requests that differ only in that date as equivalent, so month pages of one
 * search count as the same search.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.domain

import com.fenleren.hotelsapp.data.cache.DatesCacheRequest
import com.fenleren.hotelsapp.domain.DefaultOccupancy
import com.fenleren.hotelsapp.domain.HasPromoCode
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchOccupancy
import com.fenleren.hotelsapp.domain.SearchPreferences
import org.threeten.bp.LocalDate

data class PriceCalendarRequest(
    val hotelCode: String,
    val taxIncludedRegion: Boolean? = null,
    val startCheckDate: LocalDate = LocalDate.now(),
    val startSelectDate: LocalDate? = null,
    val nights: Int? = null,
    val occupancy: List<SearchOccupancy> = DefaultOccupancy(),
    val searchType: RateSearchType = RateSearchType.Lowest,
    val usePoints: Boolean = false,
    val isSaver: Boolean = false
) : DatesCacheRequest {

    /**
     * Selected dates and nights are kept only for saver requests. Occupancy and special rate come
     * from the preferences only on the initial request; otherwise the default occupancy and the
     * Lowest rate are used.
     */
    constructor(searchPreferences: SearchPreferences, taxIncludedRegion: Boolean?, isSaver: Boolean, isInitial: Boolean) : this(
        hotelCode = searchPreferences.hotelCode,
        taxIncludedRegion = taxIncludedRegion,
        startSelectDate = if (isSaver) searchPreferences.checkInDate else null,
        nights = if (isSaver) searchPreferences.numberOfNights else null,
        occupancy = (if (isInitial) searchPreferences.searchOccupancy else null) ?: DefaultOccupancy(),
        searchType = getSearchType(searchPreferences, isInitial),
        isSaver = isSaver
    )

    /**
     * Clears the chosen stay but keeps startCheckDate, so the calendar position is unchanged.
     */
    fun withoutDates(): PriceCalendarRequest = copy(
        startSelectDate = null,
        nights = null
    )

    override val requestStart: LocalDate = startCheckDate

    // Equivalent when equal apart from the start check date
    override fun isEquivalent(other: DatesCacheRequest?): Boolean {
        // If other is null or a different DatesCacheRequest type, the safe cast gives null and the
        // result is false.
        return this == (other as? PriceCalendarRequest)?.copy(startCheckDate = startCheckDate)
    }

    fun isNotEquivalent(previous: PriceCalendarRequest?): Boolean {
        // A missing previous request counts as not different, so the first request never reports a
        // change.
        return if (previous == null) false else !previous.isEquivalent(this)
    }

    val promotionCode: String? = (searchType as? HasPromoCode)?.promoCode

    /**
     * Computed once at construction from hashCode, which leaves out startCheckDate and isSaver, so
     * requests that differ only in those fields share an id.
     */
    val requestId: String = hashCode().toString()

    /**
     * Points use is kept only when the preferences' special rate equals the current search type;
     * switching the rate resets it to false.
     */
    fun applyPreferences(searchPreferences: SearchPreferences) = copy(
        occupancy = searchPreferences.searchOccupancy,
        searchType = searchPreferences.specialRate,
        usePoints = if (searchPreferences.specialRate == searchType) usePoints else false
    )

    /**
     * Writes this request back into the preferences. With startSelectDate on day 10 and 3 nights,
     * check-in is day 10 and check-out is day 13. Null nights gives one night, and no selected
     * date gives a stay from today to tomorrow.
     */
    fun updatePreferences(searchPreferences: SearchPreferences) = searchPreferences.copy(
        specialRateId = searchType.id,
        checkInDate = startSelectDate ?: LocalDate.now(),
        checkOutDate = startSelectDate?.plusDays(nights?.toLong() ?: 1) ?: LocalDate.now()
            .plusDays(1),
        searchOccupancy = occupancy.toMutableList(),
        promotionalCode = promotionCode
    )

    fun minusMonths(numberOfMonths: Long): PriceCalendarRequest = copy(
        startCheckDate = startCheckDate.minusMonths(numberOfMonths)
    )

    /**
     * Starts the summary one day before the selected date, or today if no date is selected.
     */
    fun asSummaryRequest(): PriceCalendarRequest = copy(
        startCheckDate = startSelectDate?.minusDays(1) ?: LocalDate.now()
    )

    /**
     * Leaves out startCheckDate and isSaver, which equals does compare, so requests that are equal
     * still hash alike.
     */
    override fun hashCode(): Int {
        var result = hotelCode.hashCode()
        result = 31 * result + (startSelectDate?.hashCode() ?: 0)
        result = 31 * result + (nights ?: 0)
        result = 31 * result + (occupancy.hashCode())
        result = 31 * result + searchType.hashCode()
        result = 31 * result + (taxIncludedRegion.hashCode())
        result = 31 * result + usePoints.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceCalendarRequest) return false

        if (hotelCode != other.hotelCode) return false
        if (taxIncludedRegion != other.taxIncludedRegion) return false
        if (startCheckDate != other.startCheckDate) return false
        if (startSelectDate != other.startSelectDate) return false
        if (nights != other.nights) return false
        if (occupancy != other.occupancy) return false
        if (searchType != other.searchType) return false
        if (usePoints != other.usePoints) return false
        if (isSaver != other.isSaver) return false

        return true
    }

    companion object {
        /**
         * Uses the mapped special rate only on the initial request and only when forPriceCalendar
         * returns non-null; otherwise it falls back to Lowest.
         */
        private fun getSearchType(searchPreferences: SearchPreferences, isInitial: Boolean): RateSearchType {
            val uiRate = searchPreferences.specialRate
            return uiRate.forPriceCalendar()?.takeIf { isInitial }
                ?: RateSearchType.Lowest
        }
    }
}
