/*
 * Turns text typed into search autocomplete into a two-entry map holding the fragment and its
 * length as a decimal string. For example, "par" gives "3". keys lists both key names.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

private const val SEARCH_AUTOCOMPLETE_CHARACTER_COUNT = "search_autocomplete_character_count"

private const val SEARCH_AUTOCOMPLETE_FRAGMENT = "search_autocomplete_fragment"

class SearchAutocompleteDataLayer {

    companion object {

        fun fromSearch(
            searchAutocompleteEntity: SearchAutocompleteEntity
        ): HashMap<String, String> {
            val result = HashMap<String, String>()
            result[SEARCH_AUTOCOMPLETE_FRAGMENT] = searchAutocompleteEntity.autocompleteSearch
            // length counts UTF-16 code units, so a character outside the Basic Multilingual
            // Plane, such as many emoji, adds two.
            result[SEARCH_AUTOCOMPLETE_CHARACTER_COUNT] =
                searchAutocompleteEntity.autocompleteSearch.length.toString()
            return result
        }

        val keys: List<String> get() {
            return listOf(
                SEARCH_AUTOCOMPLETE_FRAGMENT,
                SEARCH_AUTOCOMPLETE_CHARACTER_COUNT
            )
        }
    }
}
