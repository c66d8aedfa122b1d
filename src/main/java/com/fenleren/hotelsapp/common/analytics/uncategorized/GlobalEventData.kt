/*
 * Builds language, region, timestamp and device-type metadata for Tealium events. The property
 * names double as payload keys, which GlobalEventKeys reads through reflection.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.analytics.EventData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val ANDROID_APP = "android app "

private const val TABLET = "tablet"

private const val MOBILE = "mobile"

private const val DATE_TIME_FORMAT = "EEE MMM d yyyy HH:mm:ss Z"

/**
 * Metadata shared by Tealium events.
 */
internal class GlobalEventData(isTablet: Boolean, language: String? = null) : EventData {
    /**
     * A supplied language loses its "app-" prefix, so "app-en-GB" becomes "en-gb". Otherwise the
     * default locale's language and country are used, giving "en-gb" for en/GB.
     */
    val screen_language = (language?.removePrefix("app-") ?: "${Locale.getDefault().language}-${Locale.getDefault().country}")
        .toLowerCase(Locale.UK)
    val screen_geo_region = Locale.getDefault().country.toLowerCase(Locale.UK)
    /**
     * Formatted once, when this object is constructed.
     */
    val day_of_week_date_time_of_day = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(Calendar.getInstance().time)
    val device_type = if (isTablet) "$ANDROID_APP$TABLET" else "$ANDROID_APP$MOBILE"
}
