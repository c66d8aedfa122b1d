/*
 * Results-page sort options keyed by title strings, with title lookup falling back to the default
 * option.
 */
package com.fenleren.hotelsapp.domain

enum class ResultPageSortByType(val title: String) {
    PRICE_LOW_TO_HIGH("appSrSortByPriceLowToHigh"),
    PRICE_HIGH_TO_LOW("appSrSortByPriceHighToLow"),
    DISTANCE_CITY_CENTER("appSrSortByDistanceToCityCenter"),
    DISTANCE_POI("appSrSortByDistanceFromLocalAttraction"),
    DISTANCE_NEAR_ME("appSrSortByDistanceFromCurrentLocation"),
    RATING("appSrSortByRatings"),
    RECOMMENDED("appSrSortByRecommended");

    companion object {
        val default = DISTANCE_CITY_CENTER

        /**
         * Each title is distinct, so every title maps to exactly one option; the map is built once
         * when the companion loads.
         */
        private val map = values().associateBy { it.title }

        fun getByTitle(title: String): ResultPageSortByType {
            return map[title] ?: default
        }
    }
}
