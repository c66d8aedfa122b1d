/*
 * Declares the display calls a home presenter makes on its view: campaign, customer, background
 * image or offline fallback, location update, upcoming-booking flag and server error, alongside
 * the inherited alert, loading and lifecycle contracts.
 */
package com.fenleren.hotelsapp.home.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.Home
import com.fenleren.hotelsapp.home.root.presenter.viewmodel.LoyaltyCustomerViewModel

interface HomeView: AlertView, LoadingView, LifecycleView {

    fun displayCampaign(home: Home)

    fun displayCustomer(loyaltyCustomer: LoyaltyCustomerViewModel)

    fun displayBackgroundImage(url: String)

    fun showOfflineBackground()

    fun updateLocation()

    fun setUpcomingBooking(upcoming: Boolean)

    fun showInternalServerError()
}
