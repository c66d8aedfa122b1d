/*
 * Builds attraction extras from the response: a hotel summary plus optional notification messages.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.AttractionsExtraResponse

data class AttractionsExtra(
    val summary: HotelSummary,
    val notificationMessages: List<NotificationMessenger>?
) {

    constructor(attractionsExtraResponse: AttractionsExtraResponse) : this(
        HotelSummary(attractionsExtraResponse.summary),
        attractionsExtraResponse.notificationMessages?.toDomainFilteredByDates()
    )
}
