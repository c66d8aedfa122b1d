/*
 * Turns a viewed-screen percentage into one of four quarter-range labels.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.analytics.EventData

private const val SCREEN_25_PERCENT = "0-25"

private const val SCREEN_50_PERCENT = "25-50"

private const val SCREEN_75_PERCENT = "50-75"

private const val SCREEN_100_PERCENT = "75-100"

internal class ScreenPercentEventData(
    screenPercentViewed: Int
) : EventData {
    /**
     * Each range includes its upper end, so 25 gives "0-25" and 26 gives "25-50". Values below 0
     * or above 100 fall through to an empty string.
     */
    val previous_percent_screen_viewed: String = when (screenPercentViewed) {
        in 0..25 -> SCREEN_25_PERCENT
        in 26..50 -> SCREEN_50_PERCENT
        in 51..75 -> SCREEN_75_PERCENT
        in 76..100 -> SCREEN_100_PERCENT
        else -> ""
    }
}
