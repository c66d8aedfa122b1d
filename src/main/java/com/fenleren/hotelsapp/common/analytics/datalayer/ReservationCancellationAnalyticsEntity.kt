/*
 * Turns a cancellation into nullable strings for analytics, built from a CancelReservationInfo
 * plus either a CancelBooking or a CancelReservation. Room nights, promo code, rate code and
 * original source booking always come from the info object. The first secondary constructor leaves
 * the four amount fields at their null defaults. The second fills them by calling
 * formatTotalAmount and formatAmount on the reservation, once with the EUR rate list and once with
 * the USD list.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

import com.fenleren.hotelsapp.domain.CancelBooking
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.ExchangeRate

data class ReservationCancellationAnalyticsEntity(
    val roomNights: String?,
    val id: String?,
    val promoCode: String?,
    val rateCode: String?,
    val originalSourceBooking: String?,
    val totalAmountEur: String? = null,
    val totalAmountUsd: String? = null,
    val totalAmountPerNightAndRoomEur: String? = null,
    val totalAmountPerNightAndRoomUsd: String? = null
) {
    /**
     * A null cancelBooking gives a null id; the amounts stay null.
     */
    constructor(cancelBooking: CancelBooking?, cancelReservationInfo: CancelReservationInfo): this(
        roomNights = cancelReservationInfo.roomNights,
        id = cancelBooking?.analyticsCancellationId,
        promoCode = cancelReservationInfo.promoCode,
        rateCode = cancelReservationInfo.rateCode,
        originalSourceBooking = cancelReservationInfo.originalSourceBooking
    )

    /**
     * The id is read from the reservation's nested cancelBooking and is null when that is absent.
     */
    constructor(
        cancelReservation: CancelReservation,
        cancelReservationInfo: CancelReservationInfo,
        exchangeRatesEur: List<ExchangeRate>,
        exchangeRatesUsd: List<ExchangeRate>
    ): this(
        roomNights = cancelReservationInfo.roomNights,
        id = cancelReservation.cancelBooking?.analyticsCancellationId,
        promoCode = cancelReservationInfo.promoCode,
        rateCode = cancelReservationInfo.rateCode,
        originalSourceBooking = cancelReservationInfo.originalSourceBooking,
        totalAmountEur = cancelReservation.formatTotalAmount(exchangeRatesEur),
        totalAmountUsd = cancelReservation.formatTotalAmount(exchangeRatesUsd),
        totalAmountPerNightAndRoomEur = cancelReservation.formatAmount(exchangeRatesEur),
        totalAmountPerNightAndRoomUsd = cancelReservation.formatAmount(exchangeRatesUsd)
    )
}
