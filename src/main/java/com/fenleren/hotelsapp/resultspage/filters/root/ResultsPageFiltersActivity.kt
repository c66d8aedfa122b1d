/*
 * Shows the current filters of the results page and sends every tap to
 * ResultsPageFiltersPresenter, which answers by showing or hiding rows through the display and
 * hide methods. Brands, categories, services and sort order open sub-screens whose OK results come
 * back through onActivityResult; payment method uses a list dialog, while price and distance share
 * one slider dialog. Price is kept in whole amounts and distance in tenths, and each range row's
 * click listener is reset whenever the row is displayed, so it acts on the latest values.
 */
package com.fenleren.hotelsapp.resultspage.filters.root

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_BY_BRAND_RC
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_BY_CATEGORY_RC
import com.fenleren.hotelsapp.common.RESULT_PAGE_FILTER_BY_SERVICES_RC
import com.fenleren.hotelsapp.common.SORT_BY_FILTER_RC
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.ResultPageSortByType
import com.fenleren.hotelsapp.domain.ServiceFilter
import com.fenleren.hotelsapp.resultspage.filters.root.presenter.ResultsPageFiltersPresenter
import com.fenleren.hotelsapp.resultspage.filters.root.presenter.ResultsPageFiltersView

import io.apptik.widget.MultiSlider

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Distances are moved on the slider in tenths of a unit.
 */
private const val DISTANCE_STEPS_PER_UNIT = 10

/**
 * Filters and sort order of the results page. Edits stay on this screen until apply saves them;
 * brands, categories, services and sort order are chosen on their own screens.
 */
class ResultsPageFiltersActivity : BaseActivity(), ResultsPageFiltersView {

    /**
     * Made by Koin on first access, with this activity given for both parameters.
     */
    val presenter: ResultsPageFiltersPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_results_page_filters)
        // Views are hidden and wired before the presenter is bound, so its first calls find them
        // ready.
        initViews()
        bindWithPresenter(presenter)
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so a sub-screen's update reaches the
        // presenter before this call.
        presenter.onResume()
    }

    private fun initViews() {
        initToolbar(getLabelManager().getLabel(R.string.srFilters))
        // The optional rows stay hidden until the presenter finds them applicable.
        listOf(
            R.id.brandsContainer, R.id.hotelTypeContainer, R.id.amenitiesContainer, R.id.priceFilterContainer,
            R.id.distanceFilterContainer, R.id.poiContainer, R.id.ratingContainer, R.id.clearAllTextView
        ).forEach { findViewById<View>(it).visibility = View.GONE }

        // priceContainer opens the payment method choice; the price range lives in
        // priceFilterContainer.
        findViewById<ConstraintLayout>(R.id.priceContainer).setOnClickListenerCustom {
            presenter.onPaymentMethodButtonClicked()
        }
        findViewById<ConstraintLayout>(R.id.sortByContainer).setOnClickListenerCustom {
            presenter.onSortByButtonClicked()
        }
        // Listeners are set even on hidden rows, so showing a row later needs no new wiring.
        findViewById<ConstraintLayout>(R.id.brandsContainer).setOnClickListenerCustom {
            presenter.onHotelBrandClicked()
        }
        findViewById<ConstraintLayout>(R.id.hotelTypeContainer).setOnClickListenerCustom {
            presenter.onHotelCategoriesClicked()
        }
        findViewById<ConstraintLayout>(R.id.amenitiesContainer).setOnClickListenerCustom {
            presenter.onHotelServicesClicked()
        }
        findViewById<CustomTextView>(R.id.clearAllTextView).setOnClickListenerCustom {
            presenter.onClearAllFiltersClicked()
        }
        findViewById<CustomButton>(R.id.applyButton).setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is up to the presenter.
        presenter.onButtonBackClicked()
    }

    /**
     * The sub-screens answer RESULT_OK once they have saved their part of the filters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled sub-screens and unknown request codes change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SORT_BY_FILTER_RC -> presenter.onSortByFilterUpdated()
                RESULT_PAGE_FILTER_BY_BRAND_RC -> presenter.onBrandFilterUpdate()
                RESULT_PAGE_FILTER_BY_CATEGORY_RC -> presenter.onCategoryFilterUpdate()
                RESULT_PAGE_FILTER_BY_SERVICES_RC -> presenter.onServicesFilterUpdate()
            }
        }
    }

    override fun displaySortBy(sortBy: ResultPageSortByType?) {
        // A null sort order blanks the value.
        findViewById<TextView>(R.id.sortByValueTextView).text = sortBy?.let { getLabelManager().getLabel(it.title) }
    }

    override fun displayPaymentMethod(paymentMethod: PaymentTypeFilter) {
        findViewById<TextView>(R.id.priceValueTextView).text = getLabelManager().getLabel(paymentMethod.label)
    }

    override fun showPaymentMethodsDialog(paymentMethods: List<PaymentTypeFilter>) {
        // which is an index into paymentMethods, whose labels fill the list in the same order.
        AlertDialog.Builder(this)
            .setItems(paymentMethods.map { getLabelManager().getLabel(it.label) }.toTypedArray()) { _, which ->
                presenter.onPaymentMethodFilterUpdated(paymentMethods[which])
            }
            .show()
    }

    /**
     * The range runs over whole amounts, from the initial minimum rounded down to the initial
     * maximum rounded up, in the currency of the initial maximum.
     */
    override fun displayPriceRangeFilter(filtersPreferences: FiltersPreferences) {
        // Currency comes from the initial maximum and may be null; initial bounds default to 0
        // when missing.
        val currency = filtersPreferences.initMaxPriceValue?.currency
        val initMin = floor(filtersPreferences.initMinPriceValue?.amount ?: 0f).toInt()
        val initMax = ceil(filtersPreferences.initMaxPriceValue?.amount ?: 0f).toInt()
        // Example: initial 12.4 to 199.2 gives a range of 12 to 200; with no filter set the text
        // shows 12 to 200, and a filter of 50.5 to 150 opens the dialog at 50 to 150.
        val min = filtersPreferences.minPriceFilter?.amount ?: initMin.toFloat()
        val max = filtersPreferences.maxPriceFilter?.amount ?: initMax.toFloat()
        val container = findViewById<ConstraintLayout>(R.id.priceFilterContainer)
        container.visibility = View.VISIBLE
        findViewById<TextView>(R.id.priceFilterValueTextView).text =
            "${Price(amount = min, currency = currency).format()} - ${Price(amount = max, currency = currency).format()}"
        container.setOnClickListenerCustom {
            // The presenter hears of the click before the dialog opens; the dialog returns whole
            // amounts, turned back into Price in the same currency.
            presenter.onPriceFilterContainerClicked()
            showRangeDialog(initMin, initMax, floor(min).toInt(), ceil(max).toInt()) { from, to ->
                presenter.onRangePriceApplyButtonClicked(
                    Price(amount = from.toFloat(), currency = currency),
                    Price(amount = to.toFloat(), currency = currency)
                )
            }
        }
    }

    override fun hidePriceRangeFilter() {
        findViewById<ConstraintLayout>(R.id.priceFilterContainer).visibility = View.GONE
    }

    override fun displayDistanceRangeFilter(filtersPreferences: FiltersPreferences) {
        val units = filtersPreferences.distanceUnits.getLabel(getLabelManager())
        // Bounds are turned into slider steps: 0.34 to 12.46 becomes 3 to 125.
        val initMin = floor(filtersPreferences.initMinDistanceValue * DISTANCE_STEPS_PER_UNIT).toInt()
        val initMax = ceil(filtersPreferences.initMaxDistanceValue * DISTANCE_STEPS_PER_UNIT).toInt()
        // An unset bound (0.0) shows the initial one.
        val min = filtersPreferences.minDistanceFilter.takeIf { it != 0.0 } ?: filtersPreferences.initMinDistanceValue
        val max = filtersPreferences.maxDistanceFilter.takeIf { it != 0.0 } ?: filtersPreferences.initMaxDistanceValue
        val container = findViewById<ConstraintLayout>(R.id.distanceFilterContainer)
        container.visibility = View.VISIBLE
        // Formatted with one decimal in the default locale, which may print a comma; the dialog
        // accepts a comma when reading typed values.
        findViewById<TextView>(R.id.distanceFilterValueTextView).text =
            "${"%.1f".format(min)} - ${"%.1f".format(max)} $units"
        container.setOnClickListenerCustom {
            // The slider runs in tenths: a chosen 57 to 90 is sent to the presenter as 5.7 to 9.0.
            showRangeDialog(
                initMin,
                initMax,
                floor(min * DISTANCE_STEPS_PER_UNIT).toInt(),
                ceil(max * DISTANCE_STEPS_PER_UNIT).toInt(),
                DISTANCE_STEPS_PER_UNIT
            ) { from, to ->
                presenter.onRangeDistanceApplyButtonClicked(
                    from.toDouble() / DISTANCE_STEPS_PER_UNIT,
                    to.toDouble() / DISTANCE_STEPS_PER_UNIT
                )
            }
        }
    }

    override fun hideDistanceRangeFilter() {
        findViewById<ConstraintLayout>(R.id.distanceFilterContainer).visibility = View.GONE
    }

    override fun displayCategoriesFilter(categoryFilters: List<CategoryFilter>) {
        findViewById<ConstraintLayout>(R.id.hotelTypeContainer).visibility = View.VISIBLE
        // Three of ten categories checked shows the plural label for 3; none or all ten shows
        // nothing.
        findViewById<TextView>(R.id.hotelTypeValueTextView).text =
            selectionText(categoryFilters.count { it.isChecked }, categoryFilters.size, R.string.appOfCategories1)
    }

    override fun displayAmenitiesFilter(servicesFilter: List<ServiceFilter>) {
        findViewById<ConstraintLayout>(R.id.amenitiesContainer).visibility = View.VISIBLE
        val selected = servicesFilter.count { it.isChecked }
        // Same none-or-all rule as selectionText, but the count is shown as a bare number, without
        // a plural label.
        findViewById<TextView>(R.id.amenitiesValueTextView).text =
            if (selected == 0 || selected == servicesFilter.size) "" else "$selected"
    }

    override fun displayBrandFilter(brandFilters: List<BrandFilter>) {
        findViewById<ConstraintLayout>(R.id.brandsContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.brandsValueTextView).text =
            selectionText(brandFilters.count { it.isChecked }, brandFilters.size, R.string.appOfHotelBrands1)
    }

    /**
     * None or all selected narrows nothing, so the value stays blank; otherwise the count is shown.
     */
    private fun selectionText(selected: Int, total: Int, pluralLabel: Int): String =
        if (selected == 0 || selected == total) "" else getLabelManager().getPlurals(pluralLabel, selected)

    override fun displayClearAllLabel() {
        findViewById<CustomTextView>(R.id.clearAllTextView).visibility = View.VISIBLE
    }

    override fun hideClearAllLabel() {
        findViewById<CustomTextView>(R.id.clearAllTextView).visibility = View.GONE
    }

    /**
     * A two-thumb slider between min and max with the chosen values in two fields; values are in
     * slider steps, shown divided by stepsPerUnit.
     */
    private fun showRangeDialog(
        min: Int,
        max: Int,
        from: Int,
        to: Int,
        stepsPerUnit: Int = 1,
        onApply: (from: Int, to: Int) -> Unit
    ) {
        // Inflated without a parent, so its root layout params are ignored; the dialog then holds
        // it as content.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_range_price_filter, null)
        val dialog = Dialog(this).apply { setContentView(view) }
        // The slider and both fields belong to the dialog's own view, not the activity's.
        val slider = view.findViewById<MultiSlider>(R.id.rangeSeekBar)
        val fromText = view.findViewById<EditText>(R.id.fromValueRange)
        val toText = view.findViewById<EditText>(R.id.toValueRange)
        // With stepsPerUnit 10, 57 reads 5.7; with 1, 57 reads 57.
        fun show(value: Int) = if (stepsPerUnit == 1) "$value" else "%.1f".format(value.toDouble() / stepsPerUnit)
        // A typed value is taken as it reads; a field that reads as no number keeps its thumb's value.
        fun typed(field: EditText, thumb: Int) =
            field.text.toString().replace(',', '.').toDoubleOrNull()?.let { (it * stepsPerUnit).roundToInt() } ?: slider.getThumb(thumb).value

        slider.setMax(max, true, true)
        slider.setMin(min, true, true)
        // Starting values are clamped into the range, so a saved 2 with min 3 starts at 3;
        // coerceIn throws if min exceeds max.
        slider.getThumb(0).value = from.coerceIn(min, max)
        slider.getThumb(1).value = to.coerceIn(min, max)
        fromText.setText(show(slider.getThumb(0).value))
        toText.setText(show(slider.getThumb(1).value))
        // Moving a thumb rewrites its field; typing in a field does not move the thumb.
        slider.setOnThumbValueChangeListener { _, _, thumbIndex, value ->
            (if (thumbIndex == 0) fromText else toText).setText(show(value))
        }
        // Dismissing sends nothing to the presenter.
        view.findViewById<ImageView>(R.id.dismissImageView).setOnClickListenerCustom { dialog.dismiss() }
        view.findViewById<CustomButton>(R.id.applyBrandButton).setOnClickListenerCustom {
            // Both fields are read only on apply: with stepsPerUnit 10, 5,7 becomes 57, and a
            // field left as no number falls back to its thumb.
            onApply(typed(fromText, 0), typed(toText, 1))
            // The dialog closes after onApply returns.
            dialog.dismiss()
        }
        dialog.show()
    }
}
