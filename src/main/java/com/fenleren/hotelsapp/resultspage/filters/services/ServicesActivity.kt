/*
 * Screen showing amenity filters as a checkable list. On creation it inflates the layout, sets up
 * the toolbar and apply button, then binds the presenter, which hands the services back through
 * displayServices; row taps and the apply press are forwarded straight to the presenter.
 */
package com.fenleren.hotelsapp.resultspage.filters.services

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.ServiceFilter
import com.fenleren.hotelsapp.resultspage.filters.services.presenter.ServicesPresenter
import com.fenleren.hotelsapp.resultspage.filters.services.presenter.ServicesView
import kotlinx.android.synthetic.main.activity_service_filters.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ServicesActivity : BaseActivity(), ServicesView {
    /**
     * Koin creates the presenter as a view model and passes this activity as both parameters, once
     * as the ServicesView and once as the activity.
     */
    val presenter by viewModel<ServicesPresenter> { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_filters)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(getString(R.string.appSrAmenities))
        applyButton.setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }
    }

    override fun displayServices(categories: List<ServiceFilter>) {
        // Each call installs a new adapter over the given list, replacing any earlier one; its
        // lambda forwards the tapped service to the presenter.
        servicesRecyclerView.adapter = ServicesFilterAdapter(categories) { clickedService ->
            presenter.onServiceClicked(clickedService)
        }

        servicesRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }
}
