/*
 * Contract through which the results-page filters presenter drives its screen; every call returns
 * nothing, so state only flows from presenter to view. The range sections and the clear-all label
 * come in display/hide pairs, while the list sections and the payment type are only redrawn with
 * new data.
 */
package com.fenleren.hotelsapp.resultspage.filters.root.presenter

import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.ResultPageSortByType
import com.fenleren.hotelsapp.domain.ServiceFilter

interface ResultsPageFiltersView {
    fun displaySortBy(sortBy: ResultPageSortByType?)
    fun displayPriceRangeFilter(filtersPreferences: FiltersPreferences)
    fun hidePriceRangeFilter()
    fun displayDistanceRangeFilter(filtersPreferences: FiltersPreferences)
    fun hideDistanceRangeFilter()
    fun displayCategoriesFilter(categoryFilters: List<CategoryFilter>)
    fun displayAmenitiesFilter(servicesFilter: List<ServiceFilter>)
    fun displayBrandFilter(brandFilters: List<BrandFilter>)
    fun displayPaymentMethod(paymentMethod: PaymentTypeFilter)
    fun showPaymentMethodsDialog(paymentMethods: List<PaymentTypeFilter>)
    fun displayClearAllLabel()
    fun hideClearAllLabel()
}
