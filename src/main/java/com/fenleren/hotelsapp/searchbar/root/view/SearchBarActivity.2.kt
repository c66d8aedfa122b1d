package com.fenleren.hotelsapp.searchbar.root.view

/**
 * Intent extra keys for SearchBarActivity. The router also uses EXTRA_SEARCH_BAR_PREFERENCES as
 * the key for preferences returned in a result.
 */
const val EXTRA_SEARCH_BAR_ECERT_ARGS = "extra_search_bar_ecert"
const val EXTRA_SEARCH_BAR_MY_BOOKINGS_ARGS = "extra_search_bar_my_bookings"
const val EXTRA_SEARCH_BAR_SELECT_POINTS = "extra_search_bar_select_points"
const val EXTRA_SEARCH_BAR_PREFERENCES = "extra_search_bar_preferences"
const val EXTRA_SEARCH_BAR_DESTINATION = "extra_search_bar_destination"
const val EXTRA_SEARCH_BAR_FROM_ROOM_DISPLAY = "extra_search_bar_from_room_display"
