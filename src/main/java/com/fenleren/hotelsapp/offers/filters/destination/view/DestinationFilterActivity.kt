/*
 * Runs a cascading destination picker with four levels (region, country, state and city), each
 * with a text field that filters and a list of matches. Each edit to a field sends its current
 * text to the presenter, which answers through the DestinationFilterView methods here. Those
 * methods fill one adapter, show one list, reveal the next level's field, or rewrite and clear
 * field text. Row taps go back to the presenter through each adapter's onItemSelected. The
 * presenter also enables or disables the apply button.
 */
package com.fenleren.hotelsapp.offers.filters.destination.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.OfferFilterCity
import com.fenleren.hotelsapp.domain.OfferFilterCountry
import com.fenleren.hotelsapp.domain.OfferFilterRegion
import com.fenleren.hotelsapp.domain.OfferFilterState
import com.fenleren.hotelsapp.offers.destination.view.adapter.OfferCityListAdapter
import com.fenleren.hotelsapp.offers.destination.view.adapter.OfferStateListAdapter
import com.fenleren.hotelsapp.offers.filters.destination.presenter.DestinationFilterPresenter
import com.fenleren.hotelsapp.offers.filters.destination.presenter.DestinationFilterView
import com.fenleren.hotelsapp.offers.filters.destination.view.adapter.OfferCountryListAdapter
import com.fenleren.hotelsapp.offers.filters.destination.view.adapter.OfferRegionListAdapter
import kotlinx.android.synthetic.main.activity_destination_filter.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DestinationFilterActivity : BaseActivity(), DestinationFilterView {

    /**
     * Koin resolves this lazily and passes this activity twice as the definition parameters. The
     * first access is the bindWithPresenter call in onCreate, because listener lambdas only read
     * it when they fire.
     */
    val presenter: DestinationFilterPresenter by viewModel { parametersOf(this, this) }

    /**
     * The four adapters are assigned only in the setup methods called from initView. Any display
     * method called before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapterRegion: OfferRegionListAdapter
    private lateinit var adapterCountry: OfferCountryListAdapter
    private lateinit var adapterState: OfferStateListAdapter
    private lateinit var adapterCity: OfferCityListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_destination_filter)
        // initView must run before bindWithPresenter so the adapters and views exist before the
        // presenter can call back into this view.
        initView()
        bindWithPresenter(presenter)
    }

    fun initView() {
        // The label is stored as the activity title and then reused as the toolbar text.
        title = labelManager.getLabel(R.string.appOfDestination)
        initToolbar(title.toString())

        setupRegionRecyclerView()
        setupCountryRecyclerView()
        setupStateRecyclerView()
        setupCityRecyclerView()


        // Focus starts on the region field because region is the first level of the cascade.
        regionEditText.requestFocus()
        // onScrollStateChanged fires on every state change (dragging, settling, idle). The
        // keyboard is therefore hidden as soon as a drag starts and may be hidden again as the
        // scroll settles.
        regionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                regionRecyclerView.hideKeyboard()
            }
        })
        countryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                countryRecyclerView.hideKeyboard()
            }
        })
        stateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                stateRecyclerView.hideKeyboard()
            }
        })
        cityRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                cityRecyclerView.hideKeyboard()
            }
        })

        regionInputLayout.hint = labelManager.getLabel(R.string.offRegion)
        // TextWatcher also fires for text set from code. setRegionText and prefillRegion therefore
        // reach onRegionTextTyped as if the user had typed.
        regionEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This reads the field directly rather than s; inside afterTextChanged both hold
                // the same content.
                presenter.onRegionTextTyped(regionEditText.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        countryInputLayout.hint = labelManager.getLabel(R.string.offCountry)
        countryEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The null check skips the call when no Editable is supplied.
                s?.let { presenter.onCountryTextTyped(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        stateInputLayout.hint = labelManager.getLabel(R.string.offState)
        stateEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { presenter.onStateTextTyped(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        cityInputLayout.hint = labelManager.getLabel(R.string.offCity)
        cityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { presenter.onCityTextTyped(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        applyButton.setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }
    }

    /**
     * Hides every lower field and list, so showing regions collapses the whole cascade to the
     * first level.
     */
    override fun displayRegionDestinations(regions: List<OfferFilterRegion>) {

        // Show only regions list
        countryInputLayout.visibility = View.GONE
        stateInputLayout.visibility = View.GONE
        cityInputLayout.visibility = View.GONE
        countryRecyclerView.visibility = View.GONE
        stateRecyclerView.visibility = View.GONE
        cityRecyclerView.visibility = View.GONE

        // Items are set before the list is made visible, so the list shows the new results and not
        // the previous set.
        adapterRegion.setItems(regions)
        regionRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Hides the state and city levels and the region list but leaves the region field showing. The
     * country field's own visibility is left as enableCountryList set it.
     */
    override fun displayCountryDestinations(countries: List<OfferFilterCountry>) {

        // Show only countries list
        stateInputLayout.visibility = View.GONE
        cityInputLayout.visibility = View.GONE
        regionRecyclerView.visibility = View.GONE
        stateRecyclerView.visibility = View.GONE
        cityRecyclerView.visibility = View.GONE

        adapterCountry.setItems(countries)
        countryRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Hides only the city field; the region, country and state fields stay as they were.
     */
    override fun displayStateDestinations(states: List<OfferFilterState>) {

        // Show only states list
        cityInputLayout.visibility = View.GONE
        regionRecyclerView.visibility = View.GONE
        countryRecyclerView.visibility = View.GONE
        cityRecyclerView.visibility = View.GONE

        adapterState.setItems(states)
        stateRecyclerView.visibility = View.VISIBLE
    }

    /**
     * No field is hidden here, since city is the last level; only the other three lists are
     * hidden.
     */
    override fun displayCityDestinations(cities: List<OfferFilterCity>) {

        // Show only city list
        regionRecyclerView.visibility = View.GONE
        countryRecyclerView.visibility = View.GONE
        stateRecyclerView.visibility = View.GONE

        adapterCity.setItems(cities)
        cityRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The adapter starts empty and is filled later by displayRegionDestinations. A tapped region
     * is forwarded to the presenter.
     */
    private fun setupRegionRecyclerView() {
        adapterRegion = OfferRegionListAdapter(
            items = listOf(),
            onItemSelected = { presenter.onRegionDestinationClicked(it) }
        )

        regionRecyclerView.apply {
            // A divider is added on each call, so this setup must run once per view; initView is
            // its only caller here.
            addItemDecoration(DividerItemDecoration(this@DestinationFilterActivity, DividerItemDecoration.VERTICAL))
            adapter = adapterRegion
        }
    }

    private fun setupCountryRecyclerView() {
        adapterCountry = OfferCountryListAdapter(
            items = listOf(),
            onItemSelected = { presenter.onCountryDestinationClicked(it) }
        )

        countryRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(this@DestinationFilterActivity, DividerItemDecoration.VERTICAL))
            adapter = adapterCountry
        }
    }

    private fun setupStateRecyclerView() {
        adapterState = OfferStateListAdapter(
            items = listOf(),
            onItemSelected = { presenter.onStateDestinationClicked(it) }
        )

        stateRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(this@DestinationFilterActivity, DividerItemDecoration.VERTICAL))
            adapter = adapterState
        }
    }

    private fun setupCityRecyclerView() {
        adapterCity = OfferCityListAdapter(
            items = listOf(),
            onItemSelected = { presenter.onCityDestinationClicked(it) }
        )

        cityRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(this@DestinationFilterActivity, DividerItemDecoration.VERTICAL))
            adapter = adapterCity
        }
    }

    /**
     * Reveals the field and moves focus to it. The list stays hidden until
     * displayCountryDestinations fills and shows it.
     */
    override fun enableCountryList() {
        countryInputLayout.visibility = View.VISIBLE
        countryEditText.requestFocus()
    }

    override fun enableStateList() {
        stateInputLayout.visibility = View.VISIBLE
        stateEditText.requestFocus()
    }

    override fun enableCityList() {
        cityInputLayout.visibility = View.VISIBLE
        cityEditText.requestFocus()
    }

    /**
     * Unlike the lower levels, focus, keyboard and region list visibility are left unchanged.
     * setText fires the region watcher once with the new name.
     */
    override fun setRegionText(name: String) {
        regionEditText.setText(name)
    }

    /**
     * clear and insert each fire the country watcher. For example, setCountryText("Spain") sends
     * "" and then "Spain" to onCountryTextTyped. After that, the keyboard and the country list are
     * hidden.
     */
    override fun setCountryText(name: String) {
        countryEditText.text?.clear()
        countryEditText.text?.insert(0, name)
        countryEditText.clearFocus()
        countryRecyclerView.hideKeyboard()
        countryRecyclerView.visibility = View.GONE
    }

    /**
     * Same sequence as setCountryText: the state watcher receives "" and then the name, and the
     * state list is hidden.
     */
    override fun setStateText(name: String) {
        stateEditText.text?.clear()
        stateEditText.text?.insert(0, name)
        stateEditText.clearFocus()
        stateRecyclerView.hideKeyboard()
        stateRecyclerView.visibility = View.GONE
    }

    /**
     * Same sequence for city: the watcher receives "" and then the name, and the city list is
     * hidden.
     */
    override fun setCityText(name: String) {
        cityEditText.text?.clear()
        cityEditText.text?.insert(0, name)
        cityEditText.clearFocus()
        cityRecyclerView.hideKeyboard()
        cityRecyclerView.visibility = View.GONE
    }

    /**
     * Clearing fires the country watcher with "". The ?. skips the call if the field holds no
     * Editable.
     */
    override fun clearCountry() {
        countryEditText.text?.clear()
    }

    override fun clearState() {
        stateEditText.text?.clear()
    }

    override fun clearCity() {
        cityEditText.text?.clear()
    }

    /**
     * The button's state is driven only by the presenter; this activity never toggles it itself.
     */
    override fun enableApplyButton() {
        applyButton.isEnabled = true
    }

    override fun disableApplyButton() {
        applyButton.isEnabled = false
    }

    /**
     * setText fires the region watcher, so prefilled text is filtered exactly like typed text.
     */
    override fun prefillRegion(regionName: String) {
        regionEditText.setText(regionName)
    }

    /**
     * Fires onCountryTextTyped with the prefilled name. Whether the country field is visible
     * depends on enableCountryList.
     */
    override fun prefillCountry(countryName: String) {
        countryEditText.setText(countryName)
    }

    override fun prefillState(stateName: String) {
        stateEditText.setText(stateName)
    }

    /**
     * Fires onCityTextTyped once with cityName. Unlike setCityText, focus and the city list are
     * left as they are.
     */
    override fun prefillCity(cityName: String) {
        cityEditText.setText(cityName)
    }
}
