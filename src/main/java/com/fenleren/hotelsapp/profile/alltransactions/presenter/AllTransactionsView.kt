/*
 * Declares what the transactions presenter calls on its screen: a header and a transaction list,
 * plus the inherited loading, alert and lifecycle-owner capabilities.
 */
package com.fenleren.hotelsapp.profile.alltransactions.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionHeader

interface AllTransactionsView : LoadingView, AlertView, LifecycleView {

    fun displayHeader(transactionHeader: TransactionHeader)
    fun displayTransactions(transactions: List<Transaction>)
}
