/*
 * Runs a cascading destination picker in which region, country, state and city each have a text
 * field and a filtered list of choices. Typing in a field or tapping a list item is forwarded to
 * the presenter. The presenter answers through the display, enable, set, clear and prefill
 * callbacks, which fill the adapters and change what is visible. All levels share one visibility
 * scheme: at most one list is meant to be shown, and going back to a higher field hides the deeper
 * ones. Views and adapters are wired in initView before the presenter is bound, so the callbacks
 * find them ready.
 */
package com.fenleren.hotelsapp.offers.destination.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities
import com.fenleren.hotelsapp.domain.OfferFilterCity
import com.fenleren.hotelsapp.domain.OfferFilterState
import com.fenleren.hotelsapp.domain.RegionWithCountries
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.destination.presenter.DestinationOfferPresenter
import com.fenleren.hotelsapp.offers.destination.presenter.DestinationOfferView
import com.fenleren.hotelsapp.offers.destination.view.adapter.OfferCityListAdapter
import com.fenleren.hotelsapp.offers.destination.view.adapter.OfferCountryListAdapter
import com.fenleren.hotelsapp.offers.destination.view.adapter.OfferRegionListAdapter
import com.fenleren.hotelsapp.offers.destination.view.adapter.OfferStateListAdapter

import kotlinx.android.synthetic.main.activity_destination_offer.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DestinationOfferActivity : BaseActivity(), DestinationOfferView, View.OnTouchListener {

    /**
     * Created lazily through Koin. It receives this activity twice, plus the region list and
     * search preferences read from the intent extras. Both extras must be present, because a
     * missing one is cast from null to a non-null type and fails when the presenter is first used.
     */
    val presenter: DestinationOfferPresenter by viewModel {
        parametersOf(
            this,
            this,
            intent.extras?.getSerializable("extra_regions_with_countries") as List<RegionWithCountries>,
            intent.extras?.getSerializable("extra_destination_preferences") as SearchPreferences
        )
    }

    /**
     * Each adapter only forwards the tapped item to the matching presenter handler. Rows are
     * passed in later through setItems from the display callbacks.
     */
    private val adapterRegion = OfferRegionListAdapter(
        onItemSelected = { chosen ->
            presenter.onRegionDestinationClicked(chosen)
        }
    )
    private val adapterCountry = OfferCountryListAdapter(
        onItemSelected = { chosen ->
            presenter.onCountryDestinationClicked(chosen)
        }
    )
    private val adapterState = OfferStateListAdapter(
        onItemSelected = { chosen ->
            presenter.onStateDestinationClicked(chosen)
        }
    )
    private val adapterCity = OfferCityListAdapter(
        onItemSelected = { chosen ->
            presenter.onCityDestinationClicked(chosen)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_destination_offer)

        // Listeners, adapters and hints must exist before the presenter is bound, since presenter
        // callbacks write straight into these views.
        initView()
        bindWithPresenter(presenter)
    }

    fun initView() {
        title = getLabelManager().getLabel(R.string.appOfDestination)
        initToolbar(title.toString())

        // Touching empty space in the root layout goes through onTouch, which hides the keyboard.
        rootLayout.setOnTouchListener(this)
        // Touching the region field reopens the region list and hides every deeper list and input,
        // so the user restarts the cascade from the top. Returning false lets the field still
        // handle the touch for focus and the cursor.
        regionEditText.setOnTouchListener { _, _ ->
            regionRecyclerView.visibility = View.VISIBLE
            countryRecyclerView.visibility = View.GONE
            countryInputLayout.visibility = View.GONE
            stateRecyclerView.visibility = View.GONE
            stateInputLayout.visibility = View.GONE
            cityRecyclerView.visibility = View.GONE
            cityInputLayout.visibility = View.GONE
            false
        }
        // This keeps the region input visible, but hides the region list and everything below
        // country.
        countryEditText.setOnTouchListener { _, _ ->
            countryRecyclerView.visibility = View.VISIBLE
            stateRecyclerView.visibility = View.GONE
            stateInputLayout.visibility = View.GONE
            cityRecyclerView.visibility = View.GONE
            cityInputLayout.visibility = View.GONE
            regionRecyclerView.visibility = View.GONE
            false
        }
        // The state input itself stays visible, while city and the upper lists are hidden.
        stateEditText.setOnTouchListener { _, _ ->
            stateRecyclerView.visibility = View.VISIBLE
            cityRecyclerView.visibility = View.GONE
            cityInputLayout.visibility = View.GONE
            countryRecyclerView.visibility = View.GONE
            regionRecyclerView.visibility = View.GONE
            false
        }
        // All input layouts stay visible, and only the other lists are hidden.
        cityEditText.setOnTouchListener { _, _ ->
            cityRecyclerView.visibility = View.VISIBLE
            regionRecyclerView.visibility = View.GONE
            countryRecyclerView.visibility = View.GONE
            stateRecyclerView.visibility = View.GONE
            false
        }
        applyButtonOffer.setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }

        // Adapters are attached before the keyboard opens on the region field, the first level the
        // user is expected to fill.
        setupRegionRecyclerView()
        setupCountryRecyclerView()
        setupStateRecyclerView()
        setupCityRecyclerView()
        regionEditText.showKeyboard()

        // Any scroll state change, including the start of a drag, hides the keyboard so the list
        // gets the full screen height. The same is done for the other three lists.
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

        regionInputLayout.hint = getLabelManager().getLabel(R.string.offRegion)
        // onTextChanged also fires for programmatic setText and clear calls. Because of that,
        // setRegionText, prefillRegion and the clear button all report text to the presenter as
        // well.
        regionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reads the field's whole current text rather than the changed slice, so the
                // presenter always filters on the full query.
                presenter.onRegionTextTyped(regionEditText.text.toString())
            }
        })

        countryInputLayout.hint = getLabelManager().getLabel(R.string.offCountry)
        countryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onCountryTextTyped(countryEditText.text.toString())
            }
        })

        stateInputLayout.hint = getLabelManager().getLabel(R.string.offState)
        stateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onStateTextTyped(stateEditText.text.toString())
            }
        })

        cityInputLayout.hint = getLabelManager().getLabel(R.string.offCity)
        cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onCityTextTyped(cityEditText.text.toString())
            }
        })

        // Every field is emptied, which sends empty text to each presenter text handler. Then the
        // deeper levels are hidden, and only after that is the presenter told about the clear, so
        // its handler runs last.
        clearRegionButtonImageView.setOnClickListenerCustom {
            regionEditText.text?.clear()
            countryEditText.text?.clear()
            stateEditText.text?.clear()
            cityEditText.text?.clear()
            countryRecyclerView.visibility = View.GONE
            countryInputLayout.visibility = View.GONE
            stateRecyclerView.visibility = View.GONE
            stateInputLayout.visibility = View.GONE
            cityRecyclerView.visibility = View.GONE
            cityInputLayout.visibility = View.GONE
            presenter.onClearClicked()
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so hiding the keyboard does not block other
     * handling.
     */
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        hideKeyboard(view)
        return false
    }

    /**
     * sortedBy returns a new list ordered by name, leaving the presenter's list untouched. For
     * example, Europe and Asia are shown as Asia, Europe. Only the region list stays visible, and
     * every deeper level is hidden.
     */
    override fun displayRegionDestinations(destinations: List<RegionWithCountries>) {
        adapterRegion.setItems(
            destinations.sortedBy {
                it.name
            }
        )
        regionRecyclerView.visibility = View.VISIBLE
        countryRecyclerView.visibility = View.GONE
        countryInputLayout.visibility = View.GONE
        stateRecyclerView.visibility = View.GONE
        stateInputLayout.visibility = View.GONE
        cityRecyclerView.visibility = View.GONE
        cityInputLayout.visibility = View.GONE
    }

    /**
     * The country input's own visibility is left as is, because enableCountryList controls it.
     * Everything below country is hidden.
     */
    override fun displayCountryDestinations(destinations: List<CountryWithStatesOrCities>) {
        adapterCountry.setItems(
            destinations.sortedBy {
                it.name
            }
        )
        regionRecyclerView.visibility = View.GONE
        countryRecyclerView.visibility = View.VISIBLE
        stateRecyclerView.visibility = View.GONE
        stateInputLayout.visibility = View.GONE
        cityRecyclerView.visibility = View.GONE
        cityInputLayout.visibility = View.GONE
    }

    /**
     * Input layouts are not touched here, so a city field already shown stays visible.
     */
    override fun displayStateDestinations(destinations: List<OfferFilterState>) {
        adapterState.setItems(
            destinations.sortedBy {
                it.name
            }
        )
        regionRecyclerView.visibility = View.GONE
        countryRecyclerView.visibility = View.GONE
        stateRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The city level is the deepest, so no input layouts need hiding here.
     */
    override fun displayCityDestinations(destinations: List<OfferFilterCity>) {
        adapterCity.setItems(
            destinations.sortedBy {
                it.name
            }
        )
        regionRecyclerView.visibility = View.GONE
        countryRecyclerView.visibility = View.GONE
        stateRecyclerView.visibility = View.GONE
        cityRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Adds a vertical divider between rows and attaches the adapter. Each setup method is called
     * once from initView, and calling it again would stack a second divider.
     */
    private fun setupCityRecyclerView() {
        cityRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        cityRecyclerView.adapter = adapterCity
    }

    private fun setupStateRecyclerView() {
        stateRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        stateRecyclerView.adapter = adapterState
    }

    private fun setupCountryRecyclerView() {
        countryRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        countryRecyclerView.adapter = adapterCountry
    }

    private fun setupRegionRecyclerView() {
        regionRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        regionRecyclerView.adapter = adapterRegion
    }

    /**
     * The presenter decides when a selection is complete enough to apply.
     */
    override fun enableApplyButton() {
        applyButtonOffer.isEnabled = true
    }

    override fun disableApplyButton() {
        applyButtonOffer.isEnabled = false
    }

    /**
     * Fills the field after a choice, then drops focus and the keyboard so the list can be read.
     * The text watcher still reports this text to the presenter.
     */
    override fun setRegionText(text: String) {
        regionEditText.setText(text)
        regionEditText.clearFocus()
        regionRecyclerView.hideKeyboard()
    }

    /**
     * Reveals the next field and focuses it. It does not show the list, which appears when the
     * presenter calls displayCountryDestinations.
     */
    override fun enableCountryList() {
        countryInputLayout.visibility = View.VISIBLE
        countryEditText.requestFocus()
    }

    override fun setCountryText(name: String) {
        countryEditText.setText(name)
        countryEditText.clearFocus()
        countryRecyclerView.hideKeyboard()
    }

    /**
     * Clearing fires the text watcher with empty text. The same holds for clearState and
     * clearCity.
     */
    override fun clearCountry() {
        countryEditText.text?.clear()
    }

    /**
     * Same pattern as enableCountryList, for the state level.
     */
    override fun enableStateList() {
        stateInputLayout.visibility = View.VISIBLE
        stateEditText.requestFocus()
    }

    /**
     * Same as setCountryText: fill the field, drop focus, hide the keyboard.
     */
    override fun setStateText(name: String) {
        stateEditText.setText(name)
        stateEditText.clearFocus()
        stateRecyclerView.hideKeyboard()
    }

    override fun clearState() {
        stateEditText.text?.clear()
    }

    /**
     * Reveals and focuses the deepest field, and its list is filled by displayCityDestinations.
     */
    override fun enableCityList() {
        cityInputLayout.visibility = View.VISIBLE
        cityEditText.requestFocus()
    }

    /**
     * Fills the chosen city, then drops focus and the keyboard.
     */
    override fun setCityText(name: String) {
        cityEditText.setText(name)
        cityEditText.clearFocus()
        cityRecyclerView.hideKeyboard()
    }

    override fun clearCity() {
        cityEditText.text?.clear()
    }

    /**
     * The button clears all four levels at once, so showing or hiding it is left to the presenter.
     */
    override fun showRemoveTextButton() {
        clearRegionButtonImageView.visibility = View.VISIBLE
    }

    override fun hideRemoveTextButton() {
        clearRegionButtonImageView.visibility = View.GONE
    }

    /**
     * Restores saved preferences by showing the field with its text and keeping its list closed.
     * Unlike setRegionText, it leaves focus and the keyboard as they are.
     */
    override fun prefillRegion(regionName: String) {
        regionEditText.setText(regionName)
        regionInputLayout.visibility = View.VISIBLE
        regionRecyclerView.visibility = View.GONE
    }

    /**
     * Same as prefillRegion: show the field with its text and keep the list closed.
     */
    override fun prefillCountry(countryName: String) {
        countryEditText.setText(countryName)
        countryInputLayout.visibility = View.VISIBLE
        countryRecyclerView.visibility = View.GONE
    }

    /**
     * Same as prefillRegion, for the state level.
     */
    override fun prefillState(stateName: String) {
        stateEditText.setText(stateName)
        stateInputLayout.visibility = View.VISIBLE
        stateRecyclerView.visibility = View.GONE
    }

    /**
     * Same as prefillRegion, for the deepest level.
     */
    override fun prefillCity(cityName: String) {
        cityEditText.setText(cityName)
        cityInputLayout.visibility = View.VISIBLE
        cityRecyclerView.visibility = View.GONE
    }
}
