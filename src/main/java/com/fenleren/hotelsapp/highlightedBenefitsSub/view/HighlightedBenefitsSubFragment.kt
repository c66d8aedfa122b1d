/*
 * Hosts the highlighted-benefits screen and implements the view the presenter calls back. The
 * presenter comes from Koin as a ViewModel, built with this fragment and, when hosted in
 * MainActivity, that activity. Back presses and button taps are forwarded to the presenter, which
 * replies through displayTitle, displayBenefits and showNavigationBarBottomMargin.
 */
package com.fenleren.hotelsapp.highlightedBenefitsSub.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.HighlightedBenefit
import com.fenleren.hotelsapp.highlightedBenefitsSub.presenter.HighlightedBenefitsSubPresenter
import com.fenleren.hotelsapp.highlightedBenefitsSub.presenter.HighlightedBenefitsSubView
import com.fenleren.hotelsapp.main.BaseItemFragment
import com.fenleren.hotelsapp.main.view.MainActivity
import kotlinx.android.synthetic.main.fragment_highlighted_benefits.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HighlightedBenefitsSubFragment : BaseItemFragment(R.layout.fragment_highlighted_benefits), HighlightedBenefitsSubView {

    companion object {
        fun newInstance() = HighlightedBenefitsSubFragment()
    }

    val presenter: HighlightedBenefitsSubPresenter by viewModel(null) {
        // The fragment fills both the view and the router parameters, and the activity fills the
        // main router parameter, or null when the host is not a MainActivity.
        parametersOf(this, this, activity as? MainActivity)
    }

    override val fragmentTag = "HighlightedBenefitsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        arrowBackImageView.visibility = View.VISIBLE
        // The back arrow and system back both go through onBackPressed, so the presenter decides
        // where to go.
        arrowBackImageView.setOnClickListenerCustom { onBackPressed() }
        (toolbarTitle as TextView).text = labelManager.getLabel(R.string.rrRadissonRewardsMembersBenefits)

        signInButton.setOnClickListenerCustom { presenter.onSignInButtonClicked() }
        viewAllBenefits.setOnClickListenerCustom { presenter.onViewAllMemberBenefitsClicked() }
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun displayTitle(title: String) {
        rewardsTitleTextView?.text = title
    }

    override fun displayBenefits(benefits: List<HighlightedBenefit>) {
        // Each call installs a new adapter, replacing any earlier list rather than merging with
        // it.
        highlightedBenefitsRecyclerView?.adapter = HighlightedBenefitsAdapter(benefits)
    }

    override fun showNavigationBarBottomMargin() {
        bottomMargin.visibility = View.VISIBLE
    }
}
