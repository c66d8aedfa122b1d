/*
 * Shows the hotel brand filter screen. onCreate sets the layout, titles the toolbar, wires the
 * apply button and only then binds the presenter. displayBrands, the BrandsView callback, builds
 * the list, and both brand taps and the apply button are forwarded to the presenter, so the
 * activity keeps no selection state of its own.
 */
package com.fenleren.hotelsapp.resultspage.filters.brands.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.resultspage.filters.brands.presenter.BrandsPresenter
import com.fenleren.hotelsapp.resultspage.filters.brands.presenter.BrandsView
import com.fenleren.hotelsapp.resultspage.filters.brands.view.adapter.BrandsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrandsActivity : BaseActivity(), BrandsView {

    /**
     * Koin resolves the presenter lazily as a view model on first access, passing this activity
     * twice as construction parameters.
     */
    val presenter: BrandsPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brands)
        initViews()
        // Binding runs after initViews, so the toolbar and button are already set up when the
        // presenter is bound.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.srHotelBrands))

        val applyButton = findViewById<CustomButton>(R.id.applyBrandButton)
        applyButton.setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }
    }

    override fun displayBrands(brands: List<BrandFilter>) {
        val recyclerView = findViewById<RecyclerView>(R.id.brandsRecyclerView)
        // Each call replaces the whole adapter, so the list is rebuilt from the given brands
        // rather than updated in place.
        recyclerView.adapter = BrandsAdapter(brands) {
            presenter.onBrandClicked(it)
        }
    }
}
