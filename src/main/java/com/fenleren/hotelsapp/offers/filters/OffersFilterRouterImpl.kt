/*
 * Moves between the offer filter screens by starting each one for a result with its own request
 * code, so the caller's result handler can tell which filter screen returned. Most screens are
 * launched from the activity. The root filters screen is launched from the optional fragment, so
 * its result goes to that fragment. Returning to the offers page marks the current activity's
 * result as OK before going back.
 */
package com.fenleren.hotelsapp.offers.filters

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_BRAND_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_CATEGORY_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_DATES_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_DESTINATION_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_RC
import com.fenleren.hotelsapp.offers.filters.brands.view.OffersBrandsActivity
import com.fenleren.hotelsapp.offers.filters.categories.CategoriesActivity
import com.fenleren.hotelsapp.offers.filters.destination.view.DestinationFilterActivity
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.view.CalendarFiltersActivity
import com.fenleren.hotelsapp.offers.filters.root.OffersFiltersActivity

/**
 * activity is the Intent context in every method, even when the fragment starts the screen.
 */
class OffersFilterRouterImpl(
    private val activity: AppCompatActivity,
    private val fragment: Fragment? = null
) : OffersFilterRouter {

    override fun navigateToCategoriesFilter() {
        val intent = Intent(activity, CategoriesActivity::class.java)
        activity.startActivityForResult(intent, OFFERS_FILTERS_BY_CATEGORY_RC)
    }

    override fun navigateToDestinationFilter() {
        val intent = Intent(activity, DestinationFilterActivity::class.java)
        activity.startActivityForResult(intent, OFFERS_FILTERS_BY_DESTINATION_RC)
    }

    override fun navigateToCalendarFilter() {
        val intent = Intent(activity, CalendarFiltersActivity::class.java)
        activity.startActivityForResult(intent, OFFERS_FILTERS_BY_DATES_RC)
    }

    override fun goToOffersPage() {
        // The result intent carries no extras, so the receiver learns only that the result was OK.
        val intent = Intent()

        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
    }

    override fun navigateToOffersFilters() {
        val intent = Intent(activity, OffersFiltersActivity::class.java)
        // When no fragment was passed, this call does nothing.
        fragment?.startActivityForResult(intent, OFFERS_FILTERS_RC)
    }

    override fun navigateToOffersBrandsFilter() {
        val intent = Intent(activity, OffersBrandsActivity::class.java)
        activity.startActivityForResult(intent, OFFERS_FILTERS_BY_BRAND_RC)
    }
}
