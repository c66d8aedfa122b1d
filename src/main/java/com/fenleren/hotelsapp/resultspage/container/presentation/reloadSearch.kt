/*
 * Applies the given search preferences, or the stored ones when none are given, and reloads
 * content only when they differ from the current LiveData value; a DomainException stops loading
 * and is published as the error.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException

suspend fun SearchResultsPageViewModel.reloadSearch(preferences: SearchPreferences?) {
    val updatedPreferences = preferences ?: service.getSearchPreferences()
    try {
        val currentPreferences = searchPreferences.value
        if (currentPreferences != null) {
            // Keep the current location, reload only when something else changed
            val updatedPrefs = updatedPreferences.copy(
                coordinate = currentPreferences.coordinate,
                destination = currentPreferences.destination
            )
            // Data-class equality: a change confined to coordinate or destination compares equal
            // and triggers no reload.
            if (updatedPrefs != currentPreferences) {
                searchPreferences.value = updatedPrefs
                loadContent()
            }
        } else {
            searchPreferences.value = updatedPreferences
            loadContent()
        }
    } catch (e: DomainException) {
        loading.value = false
        error.value = e
    }
}
