/*
 * Declares the navigation steps between the offer filter screens and back to the offers page.
 */
package com.fenleren.hotelsapp.offers.filters

interface OffersFilterRouter {

    fun navigateToOffersFilters()

    fun navigateToOffersBrandsFilter()

    fun navigateToCategoriesFilter()

    fun navigateToDestinationFilter()

    fun navigateToCalendarFilter()

    fun goToOffersPage()
}
