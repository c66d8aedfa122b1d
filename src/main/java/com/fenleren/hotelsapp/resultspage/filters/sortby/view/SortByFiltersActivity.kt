/*
 * Shows the list of sort options and passes the user's choice on to the presenter. The presenter
 * is created by Koin, with this activity given as both of its parameters. onCreate sets the layout
 * and the toolbar before binding the presenter. The presenter then calls displayFilters with the
 * options and the current selection. Row taps go back to it through onSortByOptionClicked, and a
 * successful result for RESULT_PAGE_LIST_OF_POI_NEAR triggers onPoiNearSelected.
 */
package com.fenleren.hotelsapp.resultspage.filters.sortby.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.RESULT_PAGE_LIST_OF_POI_NEAR
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.domain.ResultPageSortByType
import com.fenleren.hotelsapp.resultspage.filters.sortby.presenter.SortByFiltersPresenter
import com.fenleren.hotelsapp.resultspage.filters.sortby.presenter.SortByFiltersView
import kotlinx.android.synthetic.main.activity_sortby_filters.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * SortByFiltersActivity displays all the available options for the sort by feature.
 */
class SortByFiltersActivity : BaseActivity(), SortByFiltersView {

    /**
     * Created lazily on first access, which happens in onCreate's bindWithPresenter call.
     */
    val presenter by viewModel<SortByFiltersPresenter> { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews and displayFilters, since the toolbar and sortByRecyclerView
        // come from this layout.
        setContentView(R.layout.activity_sortby_filters)
        initViews()
        // Runs last, so the views exist before the presenter can call displayFilters.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        // toolbar title
        initToolbar(getLabelManager().getLabel(R.string.srSortBy))
    }

    override fun displayFilters(sortByOptions: List<ResultPageSortByType>,
                                optionSelected: ResultPageSortByType) {
        val sortByFiltersAdapter =
            SortByFiltersAdapter(sortByOptions, optionSelected.title) { onSortByOptionClicked(it) }
        sortByRecyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        sortByRecyclerView.adapter = sortByFiltersAdapter
    }

    private fun onSortByOptionClicked(sortByOption: String) {
        presenter.onSortByOptionClicked(sortByOption)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, or any other request code, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_PAGE_LIST_OF_POI_NEAR -> {
                    presenter.onPoiNearSelected()
                }
            }
        }
    }
}
