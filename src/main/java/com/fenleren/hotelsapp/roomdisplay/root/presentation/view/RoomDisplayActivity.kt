package com.fenleren.hotelsapp.roomdisplay.root.presentation.view

const val EXTRA_SEARCH_TYPE = "extra_search_type"
const val EXTRA_FROM_SEARCH_RESULT = "from_search_result"
/**
 * One second in milliseconds.
 */
const val ONE_SECOND = 1000L
const val EXTRA_SEARCH_PREFERENCES = "extra_search_preferences"
