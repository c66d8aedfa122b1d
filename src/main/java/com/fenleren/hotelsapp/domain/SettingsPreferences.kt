/*
 * User settings held as one immutable value, with distance unit and currency defaults taken from
 * the device's default locale each time the constructor runs without those arguments.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.GeoLocation
import com.fenleren.hotelsapp.data.response.MapProvider
import java.util.Currency
import java.util.Locale

data class SettingsPreferences(
    // Countries that use miles by default; everywhere else uses kilometres
    val distanceUnits: DistanceUnits = when (Locale.getDefault().country) {
        "US", "LR", "MM", "GB" -> DistanceUnits.MILES
        else -> DistanceUnits.KM
    },
    val currencyCode: String = runCatching {
        // Currency.getInstance throws for a locale with no country or no currency, so runCatching
        // turns that into an empty code instead of a crash.
        Currency.getInstance(Locale.getDefault()).currencyCode
    }.getOrDefault(""),
    val languageCode: String? = null,
    val languageName: String? = "English",
    val userLanguageSelected: Boolean = false,
    val firstLauncher: Boolean = true,
    val pushDialogShown: Boolean = false,
    val currentNumTimesMinRecommendedAlert: Int = -1,
    val isTaxIncluded: Boolean = false,
    val mapProvider: String = MapProvider.GOOGLE.raw,
    val geoLocation: GeoLocation? = null
)
