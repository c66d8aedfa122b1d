/*
 * Moves between the results page and its filter screens through the activity passed in. Each
 * navigate method starts one filter activity for a result under its own request code, so the
 * caller's onActivityResult can tell which screen returned. The two go methods close the current
 * screen with RESULT_OK instead.
 */
package com.fenleren.hotelsapp.resultspage.router

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_BY_BRAND_RC
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_BY_CATEGORY_RC
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_BY_SERVICES_RC
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_RC
import com.fenleren.hotelsapp.common.RESULT_PAGE_LIST_OF_POI_NEAR
import com.fenleren.hotelsapp.common.SORT_BY_FILTER_RC
import com.fenleren.hotelsapp.resultspage.filters.brands.view.BrandsActivity
import com.fenleren.hotelsapp.resultspage.filters.categories.ResultsCategoriesActivity
import com.fenleren.hotelsapp.resultspage.filters.poisnear.view.PoisNearActivity
import com.fenleren.hotelsapp.resultspage.filters.root.ResultsPageFiltersActivity
import com.fenleren.hotelsapp.resultspage.filters.services.ServicesActivity
import com.fenleren.hotelsapp.resultspage.filters.sortby.view.SortByFiltersActivity

class ResultsPageRouterImpl(
    private val activity: AppCompatActivity
) : ResultsPageRouter {
    override fun navigateToServicesFilter() {
        // A null options bundle starts the activity with default options.
        activity.startActivityForResult(Intent(activity, ServicesActivity::class.java), RESULT_PAGE_FILTER_BY_SERVICES_RC, null)
    }

    override fun navigateToResultPageFilters() {
        activity.startActivityForResult(Intent(activity, ResultsPageFiltersActivity::class.java), RESULT_PAGE_FILTER_RC, null)
    }

    override fun navigateToSortByFilters() {
        activity.startActivityForResult(Intent(activity, SortByFiltersActivity::class.java), SORT_BY_FILTER_RC, null)
    }

    /**
     * Does exactly what goToResultPage does: returns RESULT_OK with an empty Intent, so the
     * receiver gets success with no extras.
     */
    override fun goToResultPageFilters() {
        // The result has to be set before finish so that it reaches the calling activity.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    override fun goToResultPage() {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    override fun navigateToBrands() {
        activity.startActivityForResult(Intent(activity, BrandsActivity::class.java), RESULT_PAGE_FILTER_BY_BRAND_RC, null)
    }

    override fun navigateToCategories() {
        activity.startActivityForResult(Intent(activity, ResultsCategoriesActivity::class.java), RESULT_PAGE_FILTER_BY_CATEGORY_RC, null)
    }

    override fun navigateToPoisNear() {
        activity.startActivityForResult(Intent(activity, PoisNearActivity::class.java), RESULT_PAGE_LIST_OF_POI_NEAR, null)
    }
}
