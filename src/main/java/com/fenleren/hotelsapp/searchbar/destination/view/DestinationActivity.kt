package com.fenleren.hotelsapp.searchbar.destination.view

const val EXTRA_DESTINATION_PREFERENCES = "extra_destination_preferences"
const val EXTRA_DESTINATION_SHOULD_GO_BACK = "extra_destination_should_go_back"
const val EXTRA_DESTINATION_SHOULD_GO_TO_SEARCH_BAR = "extra_destination_should_go_to_search_bar"

/**
 * Interval in milliseconds, so 1200L is 1.2 seconds.
 */
private const val DEFAULT_INTERVAL = 1200L
