/*
 * Shows the user's statements screen: a header with a title and description, and a list of
 * transactions that can be expanded. The presenter comes from Koin, with this fragment as its view
 * and the host activity as its parameters. Once bound, the presenter pushes data back through
 * displayHeader and displayTransactions. The back arrow, the system back action and the
 * claim-missing button are all passed on to the presenter.
 */
package com.fenleren.hotelsapp.profile.alltransactions.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showTextIfNotNull
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionHeader
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.alltransactions.presenter.AllTransactionsPresenter
import com.fenleren.hotelsapp.profile.alltransactions.presenter.AllTransactionsView
import com.fenleren.hotelsapp.profile.alltransactions.view.adapter.TransactionExpandableAdapter
import kotlinx.android.synthetic.main.fragment_all_transactions.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllTransactionsFragment :
    BaseProfileFragment(R.layout.fragment_all_transactions),
    AllTransactionsView {

    override val fragmentTag: String = "AllTransactionsFragment"

    override val lifecycleOwner: AllTransactionsFragment
        get() = this

    /**
     * Resolved lazily on first access, so the first presenter call or bindWithPresenter creates it
     * with this fragment and its activity.
     */
    val presenter: AllTransactionsPresenter by viewModel { parametersOf(this, activity) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are set up before binding, so the toolbar, visibility and click listeners are
        // ready before the presenter is bound.
        initViews()
        bindWithPresenter(presenter)


    }

    private fun initViews() {
        arrowBackImageView.visibility = View.VISIBLE
        // The claim-missing button starts hidden, but its click listener is still attached below.
        transactionsClaimMissing.visibility = View.GONE
        toolbarTitle.text = labelManager.getLabel(R.string.appGeneralMyStatements)

        arrowBackImageView.setOnClickListenerCustom {
            presenter.onBackButtonClicked()
        }

        transactionsClaimMissing.setOnClickListenerCustom {
            presenter.onClaimMissingButtonClicked()
        }

    }



    /**
     * The system back action goes to the same presenter method as the toolbar arrow, so both
     * behave the same way.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun displayHeader(transactionHeader: TransactionHeader) {
        transactionTitle.showTextIfNotNull(transactionHeader.title)
        transactionDescription.showTextIfNotNull(transactionHeader.description)
    }


    override fun displayTransactions(transactions: List<Transaction>) {
        // A new manager and adapter are built on every call, and the null means no saved state is
        // restored, so any previously expanded groups collapse.
        val expandableItemManager = RecyclerViewExpandableItemManager(null)
        val expandableAdapter = TransactionExpandableAdapter(transactions)
        transactionsRecyclerView.adapter = expandableItemManager.createWrappedAdapter(expandableAdapter)
        (transactionsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        expandableItemManager.attachRecyclerView(transactionsRecyclerView)
    }

    companion object {
        fun newInstance() = AllTransactionsFragment()
    }



}
