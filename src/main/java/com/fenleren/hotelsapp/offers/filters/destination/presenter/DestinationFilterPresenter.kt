/*
 * Drives a cascading destination picker in which a region narrows the countries, a country narrows
 * the states or cities, and a state narrows the cities. start loads the saved filters and then the
 * region list, and restores any saved selection from the region object stored in the preferences.
 * Each click handler records the choice, clears the deeper choices and rebuilds
 * filtersPreferences.destination at that depth. Each typing handler filters the current list by a
 * case-insensitive name prefix. The apply handler saves filtersPreferences and routes back to the
 * offers page, so every handler that copies filtersPreferences needs start's filters lookup to
 * have succeeded first.
 */
package com.fenleren.hotelsapp.offers.filters.destination.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.enums.CountryCode
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.Location
import com.fenleren.hotelsapp.domain.OfferFilterCity
import com.fenleren.hotelsapp.domain.OfferFilterCountry
import com.fenleren.hotelsapp.domain.OfferFilterRegion
import com.fenleren.hotelsapp.domain.OfferFilterState
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.destination.interactor.GetOfferFilterRegionInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor

/**
 * Every view call goes through a safe call on the nullable view, so when view is null the
 * presenter still updates its own state and only the screen updates are skipped.
 */
class DestinationFilterPresenter(
    override var view: DestinationFilterView?,
    private val getFiltersInteractor: GetOffersFiltersInteractor,
    private val saveFiltersInteractor: SaveOffersFiltersInteractor,
    private val getOfferFilterRegionInteractor: GetOfferFilterRegionInteractor,
    private val offersFilterRouter: OffersFilterRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<DestinationFilterView> {

    /**
     * Assigned only by start when the saved filters load, and then replaced by a copy on each
     * click. The click handlers and onApplyButtonClicked read it, so they depend on that first
     * load.
     */
    lateinit var filtersPreferences: OffersFiltersPreferences
    /**
     * Each list holds the sorted options for one level and is replaced whenever a parent is chosen
     * or restored; the typing handlers filter these lists rather than refetching.
     */
    lateinit var regions: List<OfferFilterRegion>
    lateinit var countries: List<OfferFilterCountry>
    lateinit var states: List<OfferFilterState>
    lateinit var cities: List<OfferFilterCity>

    /**
     * The chain of current choices that the click handlers read to fill Location; choosing a level
     * sets these fields to null for every deeper level, so a stale child never ends up paired with
     * a new parent.
     */
    private var regionSelected: OfferFilterRegion? = null
    private var countrySelected: OfferFilterCountry? = null
    private var stateSelected: OfferFilterState? = null
    private var citySelected: OfferFilterCity? = null

    override fun start() {
        launch {
            // The button starts disabled; it is enabled again only once a country is clicked or a
            // saved state or city is restored.
            view?.disableApplyButton()
            // The saved filters must load before regions, because prefillFields reads
            // filtersPreferences; if this lookup fails, the property stays unset and the regions
            // are not shown.
            getFiltersInteractor(Unit)
                .right()
                .map {
                    filtersPreferences = it
                }
            getOfferFilterRegionInteractor(Unit)
                .right()
                .map {
                    if (!this@DestinationFilterPresenter::filtersPreferences.isInitialized) return@map
                    // Sorting by name here means the prefix filter in onRegionTextTyped also
                    // yields an alphabetical list.
                    regions = it.sortedBy { it.name }
                    view?.displayRegionDestinations(regions)
                    prefillFields()
                }
            // The screen is tagged for analytics after both lookups, whether or not they
            // succeeded.
            tagManager.addScreenDataLayer(ScreenName.SCREENHOTELDEALSSEARCHFILTERSDESTINATION.title, ScreenCategory.CATEGORYHOTELDEALS.title)
            tagManager.trackView(ScreenName.SCREENHOTELDEALSSEARCHFILTERSDESTINATION.title)
        }
    }

    // Restores the previously saved destination selection into the fields
    private fun prefillFields() {
        // The saved regionSelected holds the whole nested tree of countries, states and cities, so
        // restoring needs no further lookup. If no region was saved, nothing is restored.
        filtersPreferences.destination?.regionSelected?.let {
            this.regionSelected = it
            filtersPreferences.destination?.location?.regionName?.let {
                view?.prefillRegion(it)
                view?.clearCountry()
            }
            countries = it.countries.sortedBy { it.name }
            filtersPreferences.destination?.location?.countryName?.let { countryName ->
                countries.firstOrNull { it.code == filtersPreferences.destination?.location?.country }?.let { this.countrySelected = it }
                view?.prefillCountry(countryName)
                view?.clearState()
                view?.enableCountryList()
            }
            this.countrySelected?.let{
                // The states list is rebuilt for the restored country even when no state was
                // saved, which lets the empty check below choose the city source.
                states = it.states!!.sortedBy { it.name }
                filtersPreferences.destination?.location?.stateName?.let {
                    states.firstOrNull { it.code == filtersPreferences.destination?.location?.state }?.let { stateSelected = it }
                    view?.enableApplyButton()
                    view?.prefillState(it)
                    view?.clearCity()
                    view?.enableStateList()
                }
                // A country with no states keeps its cities directly, so the city list comes from
                // the country; otherwise it comes from the restored state, and is empty if no
                // saved state code matched.
                if(states.isEmpty()) {
                    cities = it.cities!!.sortedBy{it.name}
                }
                else {
                    cities = stateSelected?.cities?.sortedBy { it.name } ?: listOf()
                }
                filtersPreferences.destination?.location?.cityName?.let {
                    cities.find { it.code == filtersPreferences.destination?.location?.city }?.let { citySelected = it }
                    view?.enableApplyButton()
                    view?.prefillCity(it)
                    view?.enableCityList()
                }
            }
        }
    }

    /**
     * Clearing the text drops the region, country and city choices, and any keystroke disables
     * apply. For example, "eu" matches a region named "Europe" because the match ignores case.
     */
    fun onRegionTextTyped(text: String) {
        if(text.isEmpty()) {
            regionSelected = null
            countrySelected = null
            citySelected = null
        }
        view?.disableApplyButton()
        if (this::regions.isInitialized) {
            view?.displayRegionDestinations(regions.filter { it.name.startsWith(text, true) })
        }
    }

    fun onRegionDestinationClicked(region: OfferFilterRegion) {
        regionSelected = region
        countrySelected = null
        stateSelected = null
        citySelected = null
        // This replaces the whole destination, so any country, state or city saved earlier is
        // discarded; the Location carries only the region code and name.
        filtersPreferences = filtersPreferences.copy(destination = Destination(
            type = DestinationType.REGION,
            name = region.name,
            code = region.code,
            location = Location(
                region = region.code,
                regionName = region.name
            ),
            regionSelected = regionSelected
        ))
        // Passing an empty list hides the region suggestions once a choice is made.
        view?.apply {
            displayRegionDestinations(listOf())
            setRegionText(region.name)
            clearCountry()
            clearState()
            clearCity()
        }
        countries = region.countries.sortedBy { it.name }
        view?.apply {
            displayCountryDestinations(countries)
            enableCountryList()
        }
    }

    /**
     * Unlike region typing, this leaves the apply button as it was.
     */
    fun onCountryTextTyped(text: String) {
        if(text.isEmpty()) {
            countrySelected = null
            citySelected = null
        }
        if(this::countries.isInitialized) {
            view?.displayCountryDestinations(countries.filter{it.name.startsWith(text, true)})
        }
    }

    fun onCountryDestinationClicked(country: OfferFilterCountry) {
        countrySelected = country
        stateSelected = null
        citySelected = null
        // Location is built from the selected fields, so if no region was chosen the region code
        // and name are null.
        filtersPreferences = filtersPreferences.copy(destination = Destination(
            type = DestinationType.COUNTRY,
            name = country.name,
            code = country.code,
            location = Location(
                region = regionSelected?.code,
                country = countrySelected?.code,
                countryName = countrySelected?.name,
                regionName = regionSelected?.name
            ),
            regionSelected = regionSelected
        ))
        view?.apply {
            displayCountryDestinations(listOf())
            setCountryText(country.name)
            clearState()
            clearCity()
            // Apply is enabled from this point, because a country is the shallowest destination
            // that can be applied.
            enableApplyButton()
        }
        // Only the United States and Canada go through a state step; for example, picking a
        // country with any other code fills the city list straight from country.cities.
        if(country.code == CountryCode.UnitedStates.code || country.code == CountryCode.Canada.code) {
            states = country.states!!.sortedBy { it.name }
            view?.apply {
                displayStateDestinations(states)
                enableStateList()
            }
        } else {
            cities = country.cities!!.sortedBy { it.name }
            view?.apply {
                displayCityDestinations(cities)
                enableCityList()
            }
        }
    }

    fun onStateTextTyped(text: String) {
        // Clearing the text drops the state and city choices but keeps the country.
        if(text.isEmpty()) {
            stateSelected = null
            citySelected = null
        }
        if(this::states.isInitialized) {
            view?.displayStateDestinations((states.filter{it.name.startsWith(text, true)}))
        }
    }

    fun onStateDestinationClicked(state: OfferFilterState) {
        stateSelected = state
        citySelected = null
        // The destination type becomes STATE, and the Location adds the state code and name to the
        // region and country already chosen.
        filtersPreferences = filtersPreferences.copy(destination = Destination(
            type = DestinationType.STATE,
            name = state.name,
            code = state.code,
            location = Location(
                region = regionSelected?.code,
                country = countrySelected?.code,
                state = stateSelected?.code,
                countryName = countrySelected?.name,
                stateName = stateSelected?.name,
                regionName = regionSelected?.name
            ),
            regionSelected = regionSelected
        ))
        view?.apply {
            displayStateDestinations(listOf())
            setStateText(state.name)
            clearCity()
            enableApplyButton()
        }
        // Choosing a state replaces the city list with that state's cities, sorted by name.
        cities = state.cities.sortedBy { it.name }
        view?.apply {
            displayCityDestinations(cities)
            enableCityList()
        }
    }

    fun onCityTextTyped(text: String) {
        if(text.isEmpty()) {
            citySelected = null
        }
        // This filters whatever list cities currently holds, which comes from the country, the
        // state or the restored selection.
        view?.displayCityDestinations(cities.filter{ it.name.startsWith(text, true) })
    }

    fun onCityDestinationClicked(city: OfferFilterCity) {
        citySelected = city
        // CITY is the deepest level, so the Location carries every chosen code and name; a level
        // that was never chosen, such as the state for a country outside the United States and
        // Canada, stays null.
        filtersPreferences = filtersPreferences.copy(destination = Destination(
            type = DestinationType.CITY,
            name = city.name,
            code = city.code,
            location = Location(
                city = city.code,
                region = regionSelected?.code,
                country = countrySelected?.code,
                state = stateSelected?.code,
                cityName = city.name,
                countryName = countrySelected?.name,
                stateName = stateSelected?.name,
                regionName = regionSelected?.name
            ),
            regionSelected = regionSelected
        ))
        // No deeper list exists, so a city click only sets the text and hides the suggestions.
        view?.apply {
            setCityText(city.name)
            displayCityDestinations(listOf())
        }
    }

    fun onApplyButtonClicked() {
        // The save runs before navigation within one launched block, so the offers page is opened
        // only after saveFiltersInteractor returns.
        launch {
            saveFiltersInteractor(filtersPreferences)
            offersFilterRouter.goToOffersPage()
        }
    }
}
