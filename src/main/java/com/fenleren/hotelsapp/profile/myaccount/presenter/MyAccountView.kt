/*
 * Declares what a my-account screen must do so a presenter can drive it, adding account, tier,
 * transaction, passbook and connected-field calls to the loading, alert, no-connectivity and
 * lifecycle behavior it inherits.
 */
package com.fenleren.hotelsapp.profile.myaccount.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.NoConnectivityView
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.repository.Passbook

interface MyAccountView : LoadingView, AlertView, NoConnectivityView, LifecycleView {

    fun displayTierRequirements(tierRequirements: List<TierRequirement>)
    fun displayCustomerAccount(customerAccount: CustomerAccount)
    /**
     * The flag says whether the customer organizes meetings or events; the label chosen for each
     * value is up to the implementing view.
     */
    fun displayRewardsBusinessLabel(organizeMeetingsOrEvents: Boolean)
    fun showNoTransactionsCard()
    fun showTransactionsCard(transactions: List<Transaction>)
    fun showExpirationDateDialog(tierExpirationDate: String)
    fun showTravelAgentRewardsOffers()
    /**
     * Paired with hideConnectedFields; nothing here enforces the order in which the two are
     * called.
     */
    fun showConnectedFields()
    fun hideConnectedFields()
    fun savePassbook(passbook: Passbook)
}
