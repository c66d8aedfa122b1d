/*
 * Declares what the results-page presenter can ask its screen to do: show the result rows, show
 * the call center dialog, show the currency, switch fragments and set the filter button state,
 * along with the loading, alert and lifecycle behavior it inherits.
 */
package com.fenleren.hotelsapp.resultspage.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter

interface ResultsPageView : LoadingView, AlertView, LifecycleView {

    fun loadResultsListViews(
        hotelsResultViewModel: List<HotelResultViewModel>,
        hotelsMatchesSearch: Boolean = true
    )

    fun showCallCenterDialog(phones: List<PhoneNumberCallCenter>)

    fun callCenterIsShowing(): Boolean

    fun displayCurrency(currency: Currency)

    fun switchFragment()

    fun displayFilterSelectedState()

    fun displayFilterUnselectedState()
}
