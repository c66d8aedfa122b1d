/*
 * Declares the callbacks a presenter uses to drive the profile screen: filling in profile details,
 * language, country and redeem preferences, and showing success dialogs or loyalty and server
 * errors, on top of loading and alert behaviour.
 */
package com.fenleren.hotelsapp.profile.myprofile.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.profile.myprofile.presenter.viewmodel.RedeemPreferencesViewModel

interface MyProfileView : LoadingView, AlertView {

    fun displayCustomerProfile(customerProfile: CustomerProfile)

    fun displayLanguage(language: String)

    fun displayCountry(country: String)

    fun showUpdatedProfile()

    fun showRequestUpdatedProfile()

    fun showLoyaltyError()

    fun showInternalServerError()

    fun displayRedeemPreferences(redeemPreferencesViewModel: RedeemPreferencesViewModel)
}
