/*
 * Holds the autocomplete search text as a single immutable value.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

data class SearchAutocompleteEntity(val autocompleteSearch: String)
