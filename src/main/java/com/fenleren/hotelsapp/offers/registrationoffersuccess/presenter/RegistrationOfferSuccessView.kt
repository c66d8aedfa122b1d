/*
 * Contract the registration success presenter drives: offer and customer rendering on top of the
 * shared loading and alert views.
 */
package com.fenleren.hotelsapp.offers.registrationoffersuccess.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.LoyaltyCustomer

interface RegistrationOfferSuccessView : LoadingView, AlertView {
    fun displayOfferData(fullOffer: FullOffer)
    fun displayCustomerData(customer: LoyaltyCustomer)
}
