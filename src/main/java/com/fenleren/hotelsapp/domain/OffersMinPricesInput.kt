/*
 * Holds the parameters of a minimum-price query and builds one for a single hotel from a
 * FullOffer. createWith starts no earlier than today, derives the end from the offer's minimum
 * nights and formats both dates as ISO strings; other optional fields stay null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.formatIsoDate
import org.threeten.bp.LocalDate

/**
 * Used to define the params for an offers minimum prices query
 * */
data class OffersMinPricesInput(
    val hotelCodes: List<String>,
    val startDate: String? = null,
    val endDate: String? = null,
    val adults: Int? = null,
    val children: Int? = null,
    val rooms: Int? = null,
    val searchType: String? = null,
    val promotionCode: String? = null,
    val futureDays: Int? = null,
    val cityCode: String? = null
) {
    companion object {
        fun createWith(hotelCode: String, offer: FullOffer): OffersMinPricesInput {
            // ensure we don't query for dates before today
            val startDate = if (offer.reservationStartDate.isAfter(LocalDate.now())) {
                offer.reservationStartDate
            } else {
                // isAfter is strict, so a reservation start equal to today also lands here.
                LocalDate.now()
            }

            val dateStayMin = offer.minimumNights ?: 0
            // A null or zero minimum gives a one-night stay; a minimum of 3 puts the end three
            // days after the start.
            val endDate =
                startDate.plusDays(if (dateStayMin == 0) 1 else dateStayMin)
            return OffersMinPricesInput(
                hotelCodes = listOf(hotelCode),
                startDate = formatIsoDate(startDate),
                endDate = formatIsoDate(endDate),
                promotionCode = offer.promotionalCode,
                searchType = offer.searchType,
                futureDays = 62
            )
        }
    }
}
