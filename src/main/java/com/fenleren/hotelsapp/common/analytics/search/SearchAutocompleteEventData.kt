/*
 * Holds the typed autocomplete fragment and derives its length as text.
 */
package com.fenleren.hotelsapp.common.analytics.search

import com.fenleren.hotelsapp.common.analytics.EventData

data class SearchAutocompleteEventData(val search_autocomplete_fragment: String?) : EventData {
    /**
     * "par" gives "3". A null fragment gives the text "null".
     */
    val search_autocomplete_character_count: String = search_autocomplete_fragment?.length.toString()
}
