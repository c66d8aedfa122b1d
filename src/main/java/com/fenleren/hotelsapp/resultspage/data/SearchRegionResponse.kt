/*
 * Wraps the SearchRegion reported as the destination type.
 */
package com.fenleren.hotelsapp.resultspage.data

import com.fenleren.hotelsapp.resultspage.domain.SearchRegion

data class SearchRegionResponse(
    val destinationType: SearchRegion
)
