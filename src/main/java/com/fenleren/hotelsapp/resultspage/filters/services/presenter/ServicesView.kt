/*
 * Lets the presenter hand the sorted service filters to the screen.
 */
package com.fenleren.hotelsapp.resultspage.filters.services.presenter

import com.fenleren.hotelsapp.domain.ServiceFilter

interface ServicesView {
    fun displayServices(categories: List<ServiceFilter>)
}
