/*
 * Loads content for the other region inside launchSafe, without tracking.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

fun SearchResultsPageViewModel.loadOtherRegion() =
    launchSafe {
        loadOtherRegionContent()
    }
