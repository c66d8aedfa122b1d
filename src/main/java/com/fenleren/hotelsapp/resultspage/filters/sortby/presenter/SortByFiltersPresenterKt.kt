/*
 * Holds the name prefix used to pick out distance-based sort types.
 */
package com.fenleren.hotelsapp.resultspage.filters.sortby.presenter

const val DISTANCE = "DISTANCE"
