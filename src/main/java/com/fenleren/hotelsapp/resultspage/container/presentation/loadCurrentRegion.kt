/*
 * Loads content for the current region inside launchSafe, without tracking.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

fun SearchResultsPageViewModel.loadCurrentRegion() =
    launchSafe {
        loadContentForCurrentRegion()
    }
