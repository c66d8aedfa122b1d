/*
 * Flattens a ReservationCancellationAnalyticsEntity into nine analytics entries keyed by private
 * cancellation_* names, with euro and dollar totals and per-night-and-room rates alongside ids and
 * codes. The keys list is narrower: it names only the first five entries, not the four amount and
 * rate keys.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

class ReservationCancellationAnalyticsDataLayer {

    companion object {

        /**
         * Every null field becomes an empty string, so all nine keys always appear; a null
         * promoCode, for example, gives cancellation_promo_code mapped to "" rather than null. The
         * room-rate keys take the per-night-and-room amounts, not the totals.
         */
        fun fromReservationCancellation(
            reservationCancellationAnalyticsEntity: ReservationCancellationAnalyticsEntity
        ): HashMap<String, String?> = hashMapOf(
            CANCELLATION_ROOM_NIGHTS to (reservationCancellationAnalyticsEntity.roomNights ?: ""),
            CANCELLATION_ID to (reservationCancellationAnalyticsEntity.id ?: ""),
            CANCELLATION_PROMO_CODE to (reservationCancellationAnalyticsEntity.promoCode ?: ""),
            CANCELLATION_RATE_CODE to (reservationCancellationAnalyticsEntity.rateCode ?: ""),
            CANCELLATION_ORIGINAL_SOURCE_BOOKING to (reservationCancellationAnalyticsEntity.originalSourceBooking ?: ""),
            CANCELLATION_TOTAL_AMOUNT_EUR to (reservationCancellationAnalyticsEntity.totalAmountEur ?: ""),
            CANCELLATION_TOTAL_AMOUNT_USD to (reservationCancellationAnalyticsEntity.totalAmountUsd ?: ""),
            CANCELLATION_ROOM_RATE_EUR to (reservationCancellationAnalyticsEntity.totalAmountPerNightAndRoomEur ?: ""),
            CANCELLATION_ROOM_RATE_USD to (reservationCancellationAnalyticsEntity.totalAmountPerNightAndRoomUsd ?: "")
        )

        /**
         * Rebuilt on each access; its order matches the first five entries of
         * fromReservationCancellation.
         */
        val keys: List<String> get() = listOf(
            CANCELLATION_ROOM_NIGHTS,
            CANCELLATION_ID,
            CANCELLATION_PROMO_CODE,
            CANCELLATION_RATE_CODE,
            CANCELLATION_ORIGINAL_SOURCE_BOOKING
        )
    }

}

private const val CANCELLATION_ROOM_NIGHTS = "cancellation_room_nights"
private const val CANCELLATION_ID = "cancellation_id"
private const val CANCELLATION_PROMO_CODE = "cancellation_promo_code"
private const val CANCELLATION_RATE_CODE = "cancellation_rate_code"
private const val CANCELLATION_ORIGINAL_SOURCE_BOOKING = "cancellation_original_source_booking"
private const val CANCELLATION_TOTAL_AMOUNT_EUR = "cancellation_total_amount_eur"
private const val CANCELLATION_TOTAL_AMOUNT_USD = "cancellation_total_amount_usd"
private const val CANCELLATION_ROOM_RATE_EUR = "cancellation_room_rate_eur"
private const val CANCELLATION_ROOM_RATE_USD = "cancellation_room_rate_usd"
