/*
 * Turns a FiltersPreferences snapshot into flat string fields for an analytics search event. Every
 * property is computed once, at construction, by private formatters reading the same preferences,
 * so later changes to those preferences are not reflected. Groups are separated by " | " and items
 * within a group by ",". The selection and type strings list their groups in the same order:
 * price, amenities, brands, category.
 */
package com.fenleren.hotelsapp.common.analytics.search

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.ResultPageSortByType
import com.fenleren.hotelsapp.domain.orDefault

class SearchFiltersEventData(filtersPreferences: FiltersPreferences) : EventData {
    /**
     * Joins the code of every brand entry, checked or not, and stays null when the brand list
     * itself is null.
     */
    val search_hotel_brand: String? = filtersPreferences.brandFilter?.joinToString(" | ") { it.brandType.code }
    val search_sort_type: String = formatSortType(filtersPreferences.sortBy.orDefault())
    val search_filter_selection: String = formatFilterSelection(filtersPreferences)
    val search_filter_type: String = formatFilterTypes(filtersPreferences)

    private fun formatSortType(sortBy: ResultPageSortByType): String {
        // The when has no else branch, so a new sort type will not compile until it gets a label
        // here.
        return when (sortBy) {
            ResultPageSortByType.PRICE_LOW_TO_HIGH -> "priceLowToHigh"
            ResultPageSortByType.PRICE_HIGH_TO_LOW -> "priceHighToLow"
            ResultPageSortByType.DISTANCE_CITY_CENTER -> "distance"
            ResultPageSortByType.DISTANCE_POI -> "distanceToPoi"
            ResultPageSortByType.DISTANCE_NEAR_ME -> "distanceToCurrentLocation"
            ResultPageSortByType.RATING -> "ratings"
            ResultPageSortByType.RECOMMENDED -> "recommended"
        }
    }

    private fun formatFilterSelection(filtersPreferences: FiltersPreferences): String {
        // Each group is null only when its source list is null; a list with nothing checked gives
        // an empty string, which still counts toward hasAnyFilter.
        val activeBrands = filtersPreferences.brandFilter?.filter { it.isChecked }
            ?.joinToString(",") { it.brandType.code }
        val activeCategories = filtersPreferences.categoryFilters?.filter { it.isChecked }
            ?.joinToString(",") { it.categoryType?.code ?: "" }
        val activeAmenities = filtersPreferences.servicesFilter?.filter { it.isChecked }
            ?.joinToString(",") { it.service.code }

        val minPriceStr = formatPrice(filtersPreferences.minPriceFilter)
        val maxPriceStr = formatPrice(filtersPreferences.maxPriceFilter)
        // Either bound alone is enough: min 50.0 and max 200.0 give "50.00,200.00", while only max
        // 200.0 gives "200.00".
        val priceStr = listOfNotNull(minPriceStr, maxPriceStr).joinToString(",")

        val hasAnyFilter = priceStr.isNotBlank() ||
            activeAmenities != null ||
            activeBrands != null ||
            activeCategories != null

        return if (!hasAnyFilter) {
            ""
        } else {
            listOf(
                priceStr,
                activeAmenities,
                activeBrands,
                activeCategories
            ).joinToString(" | ")
        }
    }

    private fun formatPrice(price: Price?): String? {
        // Null when the price or its amount is null, which drops that bound from the price string;
        // 99.5 becomes "99.50".
        return price?.amount?.let { "%.2f".format(it) }
    }

    private fun formatFilterTypes(filtersPreferences: FiltersPreferences): String {
        val minPriceFilter = filtersPreferences.minPriceFilter
        val maxPriceFilter = filtersPreferences.maxPriceFilter
        return buildList {
            // Price is reported only when both bounds are set, whereas the selection string
            // includes a single bound.
            if (maxPriceFilter != null && minPriceFilter != null) {
                add(FILTER_TYPE_PRICE)
            }
            // A group counts only if at least one item is checked; a null list counts as not set.
            if (filtersPreferences.servicesFilter?.any { it.isChecked } == true) {
                add(FILTER_TYPE_AMENITIES)
            }
            if (filtersPreferences.brandFilter?.any { it.isChecked } == true) {
                add(FILTER_TYPE_BRANDS)
            }
            if (filtersPreferences.categoryFilters?.any { it.isChecked } == true) {
                add(FILTER_TYPE_CATEGORY)
            }
        }.joinToString(" | ")
    }

    companion object {
        private const val FILTER_TYPE_PRICE = "price"
        private const val FILTER_TYPE_AMENITIES = "amenities"
        private const val FILTER_TYPE_BRANDS = "brands"
        private const val FILTER_TYPE_CATEGORY = "category"
    }
}
