/*
 * Holds one day of the price calendar: its date, whether it is flagged as the lowest, and an
 * optional price. It can be built directly from one network date entry.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.PriceCalendarNetworkResponse
import org.threeten.bp.LocalDate

data class PriceCalendarDate(
    val date: LocalDate = LocalDate.now(),
    val lowest: Boolean = false,
    val price: Price? = null,
) {
    /**
     * Parses the entry's date string with parseIsoDate and passes the whole entry to Price, so a
     * day built this way always has a non-null price.
     */
    constructor(response: PriceCalendarNetworkResponse.Dates) :
            this(parseIsoDate(response.date), response.lowest, Price(response))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceCalendarDate) return false

        if (date != other.date) return false
        if (lowest != other.lowest) return false
        if (price != other.price) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so days with equal date, flag and price
     * match in sets and maps.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (if (lowest) 1 else 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }
}
