/*
 * Activity that sets the highlighted-benefits layout in onCreate and then signals its
 * Koin-provided presenter, which asks the router to navigate to the sub-screen.
 */
package com.fenleren.hotelsapp.highlightedBenefits.view

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.highlightedBenefits.presenter.HighlightedBenefitsPresenter
import com.fenleren.hotelsapp.main.ItemShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HighlightedBenefitsActivity : BaseActivity(), ItemShowListener {

    /**
     * The lazy delegate passes this activity as the FragmentActivity parameter that the module
     * destructures; the presenter is first created when onCreate reads it.
     */
    val presenter: HighlightedBenefitsPresenter by viewModel {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_highlighted_benefits)
        // Called only after setContentView, so the layout is already set when navigation begins.
        presenter.viewReady()
    }
}
