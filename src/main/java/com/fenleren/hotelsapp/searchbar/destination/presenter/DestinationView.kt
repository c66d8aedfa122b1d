/*
 * Screen contract the presenter drives: history or result lists, clear-button visibility, and
 * alerts inherited from AlertView.
 */
package com.fenleren.hotelsapp.searchbar.destination.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.domain.Destination

interface DestinationView : AlertView {
    fun displayDestination(text: String)
    fun toggleRemoveTextButtonVisibility(isVisible: Boolean)
    fun showHistory(destinations: List<Destination>)
    fun showResults(destinations: List<Destination>)
}
