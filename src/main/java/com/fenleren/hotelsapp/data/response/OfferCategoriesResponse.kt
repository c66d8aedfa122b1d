/*
 * Maps category keys to filter entities that carry only a name.
 */
package com.fenleren.hotelsapp.data.response

data class OfferCategoriesResponse(val categories: Map<String, FilterEntity>) {
    data class FilterEntity(val name: String)
}
