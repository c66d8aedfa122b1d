/*
 * Hosts the POI selection screen. It obtains PoisNearPresenter through Koin, binds to it, and
 * renders each list passed to displayPois as rows whose taps go back to onPoiNearClicked.
 */
package com.fenleren.hotelsapp.resultspage.filters.poisnear.view

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.domain.PoiNearFilter
import com.fenleren.hotelsapp.resultspage.filters.poisnear.presenter.PoisNearPresenter
import com.fenleren.hotelsapp.resultspage.filters.poisnear.presenter.PoisNearView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PoisNearActivity : BaseActivity(), PoisNearView {

    //Presenter
    val presenter: PoisNearPresenter by viewModel { parametersOf(this, this) }

    //Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first because initToolbar and displayPois look up views inside
        // it.
        setContentView(R.layout.activity_sortby_filters)

        initViews()
        bindWithPresenter(presenter)
    }

    //Init
    private fun initViews() {
        initToolbar(getString(R.string.appSrSortByDistanceFromLocalAttraction))
    }

    override fun displayPois(pois: List<PoiNearFilter>) {
        // Each call installs a fresh adapter over the given list, so the rows show the checked
        // flags as they stand at that moment.
        findViewById<RecyclerView>(R.id.sortByRecyclerView).adapter = PoisNearAdapter(pois) { presenter.onPoiNearClicked(it) }
        findViewById<RecyclerView>(R.id.sortByRecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }
}
