/*
 * Holds the room display screen's inputs, which the secondary constructor reads from the launching
 * Intent's extras.
 */
package com.fenleren.hotelsapp.roomdisplay.root.di

import android.content.Intent
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences

data class RoomDisplayDto(
    val hotelCode: String,
    val fromSearchResult: Boolean,
    val searchPreferences: SearchPreferences?,
    val searchType: RateSearchType?
) {
    /**
     * A missing hotel code throws IllegalStateException. The flag defaults to false, and the two
     * optional values become null when absent, or, for search preferences, when the extra is
     * another type.
     */
    constructor(intent: Intent) : this(
        intent.getStringExtra("extra_hotel_code")
                ?: error("Missing Hotel Code in RoomDisplay"),
        intent.getBooleanExtra("from_search_result", false),
        intent.getSerializableExtra("extra_search_preferences") as? SearchPreferences,
        intent.getParcelableExtra("extra_search_type")
    )
}
