/*
 * Returns the member property names of three analytics event classes, found by Kotlin reflection,
 * joined in a fixed order with any duplicate names kept.
 */
package com.fenleren.hotelsapp.common.analytics.search

import kotlin.reflect.full.memberProperties

object SearchEventKeys {

    fun get(): List<String> {
        val searchParamsProperties = SearchEventData::class.memberProperties.map { it.name }
        val filterSearchParamsProperties = SearchFiltersEventData::class.memberProperties.map { it.name }
        val searchResultsProperties = SearchResultsEventData::class.memberProperties.map { it.name }
        return searchParamsProperties + filterSearchParamsProperties + searchResultsProperties
    }
}
