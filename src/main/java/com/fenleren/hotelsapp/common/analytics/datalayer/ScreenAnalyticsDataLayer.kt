/*
 * Builds string maps of screen-tracking values under fixed keys, and fills placeholder tokens in
 * screen name templates. fromScreen stores the previous screen, the full name and the category. It
 * then adds sub and sub-sub categories taken from the ">"-separated segments of the name. keys
 * lists all five key names, including the two that fromScreen may leave out.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

private const val SCREEN_PRIMARY_CATEGORY = "screen_primary_category"

const val SCREEN_NAME = "screen_name"

private const val SCREEN_SUB_CATEGORY = "screen_sub_category"

private const val SCREEN_SUB_SUB_CATEGORY = "screen_sub_sub_category"

private const val SCREEN_PREVIOUS_NAME = "previous_screen_name"

private const val SCREEN_SEPARATOR = ">"

class ScreenAnalyticsDataLayer {

    companion object {

        fun fromScreen(
            previous: String,
            screenName: String,
            screenCategory: String = ""
        ): HashMap<String, String> {
            val result = HashMap<String, String>()
            // For "hotels>Paris>gallery" the split gives three parts, so the sub category is
            // "Paris" and the sub-sub category is "gallery". For "search" there is one part and
            // neither key is added. Part zero is never stored; screenCategory fills the primary
            // category instead.
            val splitData = screenName.split(SCREEN_SEPARATOR)
            result[SCREEN_PREVIOUS_NAME] = previous
            result[SCREEN_NAME] = screenName
            result[SCREEN_PRIMARY_CATEGORY] = screenCategory
            if (splitData.size >= 2) {
                result[SCREEN_SUB_CATEGORY] = splitData[1]
            }
            if (splitData.size >= 3) {
                result[SCREEN_SUB_SUB_CATEGORY] = splitData[2]
            }
            return result
        }

        val keys: List<String> get() {
            return listOf(
                SCREEN_NAME,
                SCREEN_PRIMARY_CATEGORY,
                SCREEN_SUB_CATEGORY,
                SCREEN_SUB_SUB_CATEGORY,
                SCREEN_PREVIOUS_NAME
            )
        }

        fun formatScreenNameWithHotelName(screenName: String, hotelName: String): String {
            // Commas are removed only from the hotel name, so "Hotel A, Paris" becomes "Hotel A
            // Paris". A ">" inside a hotel or offer name would add extra segments when fromScreen
            // splits the result.
            return screenName.replace("[hotel_name]", hotelName.replace(",", ""))
        }

        fun formatScreenNameWithOfferName(screenName: String, offerName: String): String {
            return screenName.replace("[offer_name]", offerName)
        }
    }
}
