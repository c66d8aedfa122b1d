/*
 * Declares the navigation actions of the results page and its filter screens, none of which take
 * arguments or return a value.
 */
package com.fenleren.hotelsapp.resultspage.router

interface ResultsPageRouter {
    fun navigateToResultPageFilters()
    fun navigateToSortByFilters()
    fun navigateToBrands()
    fun navigateToCategories()
    fun goToResultPageFilters()
    fun navigateToServicesFilter()
    fun navigateToPoisNear()
    fun goToResultPage()
}
