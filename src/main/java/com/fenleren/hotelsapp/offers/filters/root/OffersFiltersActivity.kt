/*
 * Runs the offers filter screen: taps on the brand, destination, dates and category rows, the
 * apply button, the clear-all label and the rewards switch go straight to the presenter. The
 * presenter then calls back through the display and hide methods, which write summaries into the
 * value text views. Sub-screens report back through onActivityResult. Only a RESULT_OK result
 * makes the presenter reload the matching filter.
 */
package com.fenleren.hotelsapp.offers.filters.root

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_BRAND_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_CATEGORY_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_DATES_RC
import com.fenleren.hotelsapp.common.OFFERS_FILTERS_BY_DESTINATION_RC
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.offers.filters.root.presenter.OffersFiltersPresenter
import com.fenleren.hotelsapp.offers.filters.root.presenter.OffersFiltersView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OffersFiltersActivity : BaseActivity(), OffersFiltersView {

    /**
     * The presenter is created lazily by Koin's viewModel delegate on first access, with this
     * activity passed as both parameters.
     */
    val presenter: OffersFiltersPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers_filter)
        initViews()
        // Comes after setContentView so that every findViewById in the presenter-driven callbacks
        // finds the inflated layout.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(getLabelManager().getLabel(R.string.srFilters))
        findViewById<ConstraintLayout>(R.id.brandsContainer).setOnClickListenerCustom {
            presenter.onBrandsClicked()
        }

        findViewById<ConstraintLayout>(R.id.destinationContainer).setOnClickListenerCustom {
            presenter.onDestinationClicked()
        }

        findViewById<ConstraintLayout>(R.id.datesContainer).setOnClickListenerCustom {
            presenter.onDatesClicked()
        }

        findViewById<ConstraintLayout>(R.id.categoriesContainer).setOnClickListenerCustom {
            presenter.onCategoriesClicked()
        }

        findViewById<CustomButton>(R.id.applyButton).setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }

        findViewById<CustomTextView>(R.id.clearAllTextView).setOnClickListenerCustom {
            presenter.onClearAllFiltersClicked()
        }
        // The switch's checked state is read when the click is handled and passed on as is, so the
        // presenter gets the state shown at that moment.
        findViewById<SwitchCompat>(R.id.rRewardsMemberSwitch).setOnClickListenerCustom {
            presenter.onRewardsMemberSwitchClicked(
                checked = findViewById<SwitchCompat>(R.id.rRewardsMemberSwitch).isChecked
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A request code not listed below matches no branch and
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A dates result refreshes through onOtherFiltersUpdate rather than a
                // dates-specific callback.
                OFFERS_FILTERS_BY_DATES_RC -> presenter.onOtherFiltersUpdate()
                OFFERS_FILTERS_BY_BRAND_RC -> presenter.onBrandFilterUpdate()
                OFFERS_FILTERS_BY_CATEGORY_RC -> presenter.onCategoriesUpdated()
                OFFERS_FILTERS_BY_DESTINATION_RC -> presenter.onDestinationUpdated()
            }
        }
    }

    override fun displayBrandFilter(offersFilters: OffersFiltersPreferences) {
        val brandFiltersList = offersFilters.brandFilters
        //Only show text in filter when some but not all brand filters are checked
        val selectedList = brandFiltersList.filter { it.isChecked }
        // For example, with 5 brands and 2 checked the label shows the plural text for 2. With 0
        // or all 5 checked, the text is cleared.
        if (selectedList.isEmpty() or (selectedList.size == brandFiltersList.size)) {
            findViewById<TextView>(R.id.brandsValueTextView).text = ""
        } else {
            findViewById<TextView>(R.id.brandsValueTextView).text =
                getLabelManager().getPlurals(R.string.appOfHotelBrands1, selectedList.size)
        }
    }

    override fun displayCategoryFilter(offersFilters: OffersFiltersPreferences) {
        // If there is no category list, the method returns early and the previous text stays
        // unchanged.
        val categoriesList = offersFilters.categoryFilters ?: return
        //Only show text in filter when some but not all category filters are checked
        val selectedList = categoriesList.filter { it.isChecked }
        if (selectedList.isEmpty() or (selectedList.size == categoriesList.size)) {
            findViewById<TextView>(R.id.categoriesValueTextView).text = ""
        } else {
            findViewById<TextView>(R.id.categoriesValueTextView).text =
                getLabelManager().getPlurals(R.string.appOfCategories1, selectedList.size)
        }
    }

    override fun displayDestinationFilter(offersFilters: OffersFiltersPreferences) {
        val destinationTextView = findViewById<TextView>(R.id.destinationValueTextView)
        val destination = offersFilters.destination
        val text = mutableListOf<String>()
        // Country comes first and is required. A city is preferred over a state, so country "A"
        // with city "B" gives "A - B". With the city empty and state "C", it gives "A - C". With
        // no country, nothing is shown even if a city is set.
        if (!destination?.location?.countryName.isNullOrEmpty()) {
            text.add(destination?.location?.countryName!!)
            if (!destination.location?.cityName.isNullOrEmpty()) {
                text.add("- ${destination.location?.cityName!!}")
            } else if (!destination.location?.stateName.isNullOrEmpty()){
                text.add("- ${destination.location?.stateName!!}")
            }
        }
        // An empty list joins to an empty string, which clears the field.
        destinationTextView.text = text.joinToString(" ")
    }

    override fun displayClearAllLabel() {
        findViewById<CustomTextView>(R.id.clearAllTextView).visibility = View.VISIBLE
    }

    override fun hideClearAllLabel() {
        // GONE also removes the label's space from the layout, unlike INVISIBLE.
        findViewById<CustomTextView>(R.id.clearAllTextView).visibility = View.GONE
    }

    override fun setRRSwitchChecked(checked: Boolean) {
        // This only updates the switch's displayed state; it does not call the presenter itself.
        findViewById<SwitchCompat>(R.id.rRewardsMemberSwitch).isChecked = checked
    }
}
