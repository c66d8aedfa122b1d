/*
 * Turns a booking-upgrade flag into a one-entry analytics map whose value is the string "true" or
 * "false", and exposes that single key as a list.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

class BookingUpgradeAnalyticsDataLayer {

    companion object {

        fun fromBookingUpgradeApplied(bookingUpgradeApplied: Boolean): HashMap<String, String?> = hashMapOf(
            BOOKING_UPGRADE_APPLIED to bookingUpgradeApplied.toString()
        )

        val keys: List<String> get() = listOf(
            BOOKING_UPGRADE_APPLIED
        )
    }

}

private const val BOOKING_UPGRADE_APPLIED = "is_booking_upgrade_applied"
