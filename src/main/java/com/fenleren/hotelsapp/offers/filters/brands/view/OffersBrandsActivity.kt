/*
 * Shows the brand filter screen by setting the toolbar title and apply button, binding the
 * presenter, and filling a RecyclerView when the presenter sends brands. Row taps go back to the
 * presenter, which keeps the checked state.
 */
package com.fenleren.hotelsapp.offers.filters.brands.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.offers.filters.brands.presenter.OffersBrandsPresenter
import com.fenleren.hotelsapp.offers.filters.brands.presenter.OffersBrandsView
import com.fenleren.hotelsapp.resultspage.filters.brands.view.adapter.BrandsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OffersBrandsActivity : BaseActivity(), OffersBrandsView {

    /**
     * Koin supplies the presenter as a ViewModel and passes this activity twice as definition
     * parameters.
     */
    val presenter: OffersBrandsPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brands)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.srHotelBrands))
        findViewById<CustomButton>(R.id.applyBrandButton).setOnClickListenerCustom { presenter.onApplyButtonClicked() }
    }

    override fun displayBrands(brands: List<BrandFilter>) {
        // Each call builds a new BrandsAdapter over the given list, replacing any earlier adapter.
        // Clicks are forwarded unchanged to the presenter.
        findViewById<RecyclerView>(R.id.brandsRecyclerView)
            .adapter =
            BrandsAdapter(brands) { brand ->
                presenter.onBrandClicked(brand)
            }
    }
}
