/*
 * Wraps a brand name into a one-entry map under screen_brand, lowercased with Locale.US so the
 * value does not change with the device locale; keys lists that single key.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

import java.util.Locale

private const val SCREEN_BRAND = "screen_brand"

class ScreenBrandAnalyticsDataLayer {

    companion object {

        fun fromBrand(
            screenBrand: String
        ): HashMap<String, String> {
            val result = HashMap<String, String>()
            result[SCREEN_BRAND] = screenBrand.lowercase(Locale.US)
            return result
        }

        val keys: List<String> get() {
            return listOf(
                SCREEN_BRAND
            )
        }
    }
}
