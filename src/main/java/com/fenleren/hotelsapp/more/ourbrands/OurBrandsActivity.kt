/*
 * Shows a brand list screen that a presenter drives through the OurBrandsView callbacks. The
 * activity inflates its layout, titles the toolbar, then binds to the presenter, which sends back
 * header text, the brand list or a not-found error; item taps go back to the presenter.
 */
package com.fenleren.hotelsapp.more.ourbrands

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.view.components.SpacingItemDecoration
import com.fenleren.hotelsapp.domain.BrandDetail
import com.fenleren.hotelsapp.more.ourbrands.presenter.OurBrandsPresenter
import com.fenleren.hotelsapp.more.ourbrands.presenter.OurBrandsView
import com.fenleren.hotelsapp.more.ourbrands.view.OurBrandsListAdapter
import kotlinx.android.synthetic.main.activity_our_brands.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OurBrandsActivity: BaseActivity(), OurBrandsView {
    /**
     * The activity is passed twice, as the view and as the FragmentActivity the module uses to
     * build a router.
     */
    val presenter: OurBrandsPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_our_brands)
        initViews()
        // Comes after setContentView because the display callbacks write to views from this
        // layout.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(getLabelManager().getLabel(R.string.appBrandOurBrands))
    }

    override fun displayHeader(title: String, description: String) {
        titleTextView.text = title
        descriptionTextView.text = description
    }

    override fun displayBrandList(ourBrands: List<BrandDetail>) {
        // Each row tap hands its BrandDetail to the presenter.
        val adapter = OurBrandsListAdapter(ourBrands) {
            presenter.onBrandClicked(it)
        }

        brandsRecyclerView.adapter = adapter
        brandsRecyclerView.addItemDecoration(SpacingItemDecoration(this, resources.getDimension(R.dimen.spacing_item_large).toInt()))
    }

    override fun showBrandsNotFoundError() {
        showServiceAlertError(message = getLabelManager().getLabel(R.string.appGeneralErrMenuBrands))
    }

}
