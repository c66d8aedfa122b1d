/*
 * This is the intent extra key under which callers pass the SearchPreferences that the presenter
 * is built with.
 */
package com.fenleren.hotelsapp.occupancy.view

internal const val EXTRA_OCCUPANCY_PREFERENCES = "extra_occupancy_preferences"
