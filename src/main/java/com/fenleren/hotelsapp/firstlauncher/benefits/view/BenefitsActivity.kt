/*
 * Screen that shows the benefits layout and tells its presenter the view is ready.
 */
package com.fenleren.hotelsapp.firstlauncher.benefits.view

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.firstlauncher.benefits.presenter.FirstLaunchBenefitsPresenter
import com.fenleren.hotelsapp.main.ItemShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BenefitsActivity : BaseActivity(), ItemShowListener {

    /**
     * Passes this activity to Koin, which the benefits module's factory needs to build the router.
     */
    val presenter: FirstLaunchBenefitsPresenter by viewModel { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits)
        // Called after the layout is set, on every onCreate including recreation.
        presenter.viewReady()
    }
}
