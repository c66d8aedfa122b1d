/*
 * Loads current-region content, then tracks the view once loading returns.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

fun SearchResultsPageViewModel.loadCurrentRegionAndTrack() =
    launchSafe {
        loadContentForCurrentRegion()
        trackCurrentRegionView()
    }
