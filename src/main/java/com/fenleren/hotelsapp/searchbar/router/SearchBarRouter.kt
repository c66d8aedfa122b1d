/*
 * Declares the navigation contract for the search bar flow, which carries SearchPreferences
 * between the special rates, destination, calendar and search bar screens, or back to the caller.
 */
package com.fenleren.hotelsapp.searchbar.router

import com.fenleren.hotelsapp.domain.SearchPreferences

interface SearchBarRouter {

    fun navigateToSpecialRates(searchPreferences: SearchPreferences)

    /**
     * Both flags default to false, so callers may pass only the preferences.
     */
    fun navigateToDestination(
        searchPreferences: SearchPreferences,
        shouldGoToSearchBar: Boolean = false,
        goBack: Boolean = false
    )

    fun navigateToCalendar(searchPreferences: SearchPreferences)

    fun goToSearchBar(searchPreferences: SearchPreferences)

    fun goBackWithSearchPreferences(searchPreferences: SearchPreferences)
}
