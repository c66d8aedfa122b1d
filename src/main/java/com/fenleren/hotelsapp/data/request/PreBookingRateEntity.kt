/*
 * Copies a pre-booking rate, rendering its begin and end dates as strings through formatIsoDate.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.common.formatIsoDate
import com.fenleren.hotelsapp.domain.PreBookingRate

data class PreBookingRateEntity(
    val id: String,
    val beginDate: String,
    val endDate: String,
    val points: String?,
) {
    /**
     * The id and the nullable points pass through unchanged.
     */
    constructor(rate: PreBookingRate) : this(
        rate.id,
        formatIsoDate(rate.beginDate),
        formatIsoDate(rate.endDate),
        rate.points,
    )
}
