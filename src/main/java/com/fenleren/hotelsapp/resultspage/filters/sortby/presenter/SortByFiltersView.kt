/*
 * Callback the sort-by presenter uses to show the options and the current selection.
 */
package com.fenleren.hotelsapp.resultspage.filters.sortby.presenter

import com.fenleren.hotelsapp.domain.ResultPageSortByType

interface SortByFiltersView {
    fun displayFilters(sortByOptions: List<ResultPageSortByType>, optionSelected: ResultPageSortByType)
}
