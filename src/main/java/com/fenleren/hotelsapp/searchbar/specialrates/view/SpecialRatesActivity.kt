/*
 * Shows the rate types a search can use and lets the user pick one, with the injected presenter
 * making every decision. The presenter is built from this activity (passed twice), the search
 * preferences and two origin flags taken from the launch intent. The presenter hands the list back
 * through displayListRates. Taps on a row and any result returned from the search-preferences
 * screen are passed straight to the presenter.
 */
package com.fenleren.hotelsapp.searchbar.specialrates.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.specialrates.presenter.SpecialRatesPresenter
import com.fenleren.hotelsapp.searchbar.specialrates.presenter.SpecialRatesView
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Intent extra keys that are read when the presenter is created, so any caller that opens this
 * screen must put its values under these same names.
 */
const val EXTRA_SPECIAL_RATES_PREFERENCES = "extra_special_rates_preferences"
const val FROM_PRICE_CALENDAR = "extra_from_price_calendar"
const val FROM_SEARCH_BAR = "extra_from_search_bar"

class SpecialRatesActivity : BaseActivity(), SpecialRatesView {

    lateinit var adapter: SpecialRatesListAdapter
    /**
     * Resolved lazily on first access, so the intent is read at that point; a missing origin flag
     * counts as false for the price calendar and true for the search bar.
     */
    val presenter: SpecialRatesPresenter by inject { parametersOf(
        this, this,
        intent?.getSerializableExtra(EXTRA_SPECIAL_RATES_PREFERENCES) as SearchPreferences,
        intent.getBooleanExtra(FROM_PRICE_CALENDAR, false),
        intent.getBooleanExtra(FROM_SEARCH_BAR, true)
    )}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_rates)
        initViews()
        // Comes after setContentView, since displayListRates looks up roomRecyclerView in the
        // inflated layout.
        bindWithPresenter(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.sbSpecialRates))
    }

    /**
     * Each call builds a fresh adapter from the presenter's list and current selection, and the
     * adapter's click callback leads back to the presenter.
     */
    override fun displayListRates(rates: List<RateSearchType>, specialRateSelected: RateSearchType) {
        adapter = SpecialRatesListAdapter(rates, specialRateSelected) { rate ->
            onSpecialRateClicked(rate)
        }
        findViewById<RecyclerView>(R.id.roomRecyclerView).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        findViewById<RecyclerView>(R.id.roomRecyclerView).adapter = adapter
    }

    private fun onSpecialRateClicked(selectRateType: RateSearchType) {
        presenter.onSpecialRateClicked(selectRateType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for SEARCH_PREFERENCES_RC are handled; a cancelled result or one with no
        // data is ignored.
        if (requestCode == SEARCH_PREFERENCES_RC) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The returned preferences are read under a literal key here rather than a shared
                // constant, so it must match the one the other screen writes.
                presenter.goBackWithSearchPreferences(data.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences)
            }
        }
    }
}
