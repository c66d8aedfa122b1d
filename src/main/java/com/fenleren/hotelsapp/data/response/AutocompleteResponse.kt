/*
 * Holds a list of hotel search results as one immutable value.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelSearchResult

data class AutocompleteResponse(
    val hotels: List<HotelSearchResult>
)
