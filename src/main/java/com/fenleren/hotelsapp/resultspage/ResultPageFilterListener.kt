/*
 * Declares a callback for being told that results-page filters have changed.
 */
package com.fenleren.hotelsapp.resultspage

interface ResultPageFilterListener {

    fun onFiltersUpdated()
}
