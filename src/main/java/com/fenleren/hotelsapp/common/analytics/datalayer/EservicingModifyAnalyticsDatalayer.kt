/*
 * Maps a modification entity to analytics entries for its id and its daysAgo count, sent as a
 * string under the booking-window key (3 becomes "3"), and lists those two keys.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

object EservicingModifyAnalyticsDatalayer {

    fun fromModify(modifyEntity: EservicingModifyAnalyticsEntity): Map<String, String?> = mapOf(
        MODIFICATION_ID to modifyEntity.modificationId,
        MODIFICATION_BOOKING_WINDOW to modifyEntity.daysAgo.toString()
    )

    val keys: List<String> get() = listOf(
        MODIFICATION_ID,
        MODIFICATION_BOOKING_WINDOW
    )
}

private const val MODIFICATION_ID = "modification_id"
private const val MODIFICATION_BOOKING_WINDOW = "modification_booking_window"
