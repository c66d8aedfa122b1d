/*
 * Deep link to a hotel's room display that passes the hotel code, the rate search type and the
 * built preferences to the router.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences

data class RoomDisplayLink(
    private val params: Map<String, String>,
    private val hotelCode: String,
    private val searchType: RateSearchType,
    val saveParameters: () -> SearchPreferences
) : DeepLink(params) {
    override fun open(router: DeepLinkRouter) {
        // saveParameters is invoked on every open, not when the link is built.
        router.navigateToRoomDisplay(hotelCode, searchType, saveParameters())
    }

    companion object {
        private val validPaths = listOf(
            "/..-../booking/room-display.*"
        ).map { Regex(it) }

        fun isValidPath(path: String?) = path?.let { p -> validPaths.any { it.matches(p) } } ?: false
    }
}
