/*
 * Lists what the offers screen does for its presenter. It shows the offer list with its total and
 * later pages, the featured block or its not-found error, the offline and filter states, the call
 * center and phone, and a server error.
 */
package com.fenleren.hotelsapp.offers.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.FeaturedOffersViewModel
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel

interface OffersView : AlertView, LifecycleView, LoadingView {

    fun displayTotalOffers(total: Int)
    fun displayOffers(offers: List<OfferViewModel>)
    fun insertMoreOffers(offers: List<OfferViewModel>)
    fun showOfflineMode()
    fun hideOfflineMode()
    /**
     * This is the only query here; every other method pushes state to the screen.
     */
    fun callCenterIsShowing(): Boolean
    fun showCallCenter(callCenterPhones: List<PhoneNumberCallCenter>)

    fun displayFeaturedOffers(featuredOffers: FeaturedOffersViewModel)
    fun showFeaturedOffersNotFoundError()

    fun displayFilterSelectedState()
    fun displayFilterUnselectedState()

    fun showInternalServerError()
    fun showPhone()
}
