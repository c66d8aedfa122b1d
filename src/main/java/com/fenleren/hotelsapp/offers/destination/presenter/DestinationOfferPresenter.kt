/*
 * Drives a cascading destination picker for hotel offers, where the user chooses region, then
 * country, then state when the country has states, then city. Each click replaces the cached
 * country, state or city list that the next level's typed-text filter searches, and then pushes
 * that list to the view. start() shows all regions and restores any destination already saved in
 * searchPreferences. Picking a city writes the destination into searchPreferences right away, and
 * the apply button hands those preferences to the router.
 */
package com.fenleren.hotelsapp.offers.destination.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.OfferFilterCity
import com.fenleren.hotelsapp.domain.OfferFilterState
import com.fenleren.hotelsapp.domain.RegionWithCountries
import com.fenleren.hotelsapp.domain.SearchPreferences

class DestinationOfferPresenter(
    override var view: DestinationOfferView?,
    val regions: List<RegionWithCountries>,
    private val searchPreferences: SearchPreferences,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<DestinationOfferView> {

    /**
     * These hold the lists for the current level of the picker, and the on*TextTyped filters
     * search them; each stays null until a click or the prefill fills it.
     */
    var countries: List<CountryWithStatesOrCities>? = null
    var cities: List<OfferFilterCity>? = null
    var states: List<OfferFilterState>? = null
    var region: RegionWithCountries? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun start() {
        view?.displayRegionDestinations(regions)
        prefillFields()
        tagManager.addScreenDataLayer(
            ScreenName.SCREENHOTELDEALSSEARCHDESTINATION.title,
            ScreenCategory.CATEGORYHOTELDEALS.title
        )
        tagManager.trackView(ScreenName.SCREENHOTELDEALSSEARCHDESTINATION.title)
    }

    private fun prefillFields() {
        val destination = searchPreferences.destination
        if (destination != null) {
            // The region is found by searching every country's cities for the saved city code; if
            // no region matches, countries, cities and states all stay null and the fields below
            // are prefilled with empty text.
            val region = findRegionByCity(destination.code)
            countries = region?.countries?.map {
                CountryWithStatesOrCities(it.code, it.name, it.states, it.cities)
            }
            // Cities are flattened across all countries of the region, so a region with two
            // countries of three cities each gives six entries.
            cities = region?.countries?.flatMap { country ->
                country.cities.orEmpty().map { city ->
                    OfferFilterCity(city.code, city.name)
                }
            }
            // This must run after cities is set, because the `!!` reads it; it is only reached
            // when cities was just built from the same non-null countries list.
            states = region?.countries?.flatMap { country ->
                country.states.orEmpty().map { state ->
                    OfferFilterState(
                        state.code,
                        state.name,
                        cities!!.filter { it.stateCode == state.code })
                }
            }
            // These lookups search the countries and states fields just assigned above, so they
            // must come after those assignments.
            val country = findCountryByCity(destination.code)
            val state = findStateByCity(destination.code)
            view?.prefillRegion(region?.name ?: "")
            view?.prefillCountry(country?.name ?: "")
            if (state != null) {
                view?.prefillState(state.name)
            }
            view?.prefillCity(destination.name)
            view?.showRemoveTextButton()
        }
    }

    private fun findRegionByCity(cityCode: String): RegionWithCountries? {
        // The `== true` turns a null countries or cities list into no match instead of an
        // exception.
        return regions.find { region ->
            region.countries?.any { country ->
                country.cities?.any { city -> city.code == cityCode } == true
            } == true
        }
    }

    private fun findCountryByCity(cityCode: String): CountryWithStatesOrCities? {
        return countries?.find { country ->
            country.cities?.any { city ->
                city.code == cityCode
            } == true
        }
    }

    private fun findStateByCity(cityCode: String): OfferFilterState? {
        return states?.find { state ->
            state.cities?.any { city ->
                city.code == cityCode
            } == true
        }
    }

    fun onRegionTextTyped(text: String) {
        if (text.isEmpty()) {
            view?.hideRemoveTextButton()
        } else
            view?.showRemoveTextButton()
        // The match is a case-insensitive prefix, so "eu" matches "Europe", and empty text matches
        // every region again.
        val destinations = regions.filter { it.name.startsWith(text, true) }
        view?.displayRegionDestinations(destinations)
    }

    fun onCountryTextTyped(text: String) {
        val destinations = countries?.filter { it.name.startsWith(text, true) }
        destinations?.let {
            view?.displayCountryDestinations(it)
        }
    }

    fun onRegionDestinationClicked(region: RegionWithCountries) {
        view?.let { view ->
            view.displayRegionDestinations(emptyList())
            view.setRegionText(region.name)

            countries = region.countries?.map {
                CountryWithStatesOrCities(it.code, it.name, it.states, it.cities)
            }
            countries?.let { countriesArr ->
                view.enableCountryList()
                // A region with exactly one country selects it at once, which carries straight on
                // to the state or city list.
                if (countriesArr.size == 1) {
                    onCountryDestinationClicked(countriesArr[0])
                } else {
                    view.setCountryText("")
                    view.displayCountryDestinations(countriesArr)
                }
            }
        }
    }

    fun onCountryDestinationClicked(country: CountryWithStatesOrCities) {
        view?.let { view ->
            view.displayCountryDestinations(emptyList())
            view.setCountryText(country.name)
            cities = country.cities?.map {
                OfferFilterCity(it.code, it.name)
            }

            // Countries with states show a state list first; otherwise the state and city text is
            // cleared and the city list is shown directly.
            if (country.states?.isNotEmpty() == true) {
                view.enableStateList()

                states = country.states?.map { state ->
                    OfferFilterState(
                        state.code,
                        state.name,
                        cities!!
                    )
                }
                states?.let { view.displayStateDestinations(it) }
            } else {
                view.setStateText("")
                view.setCityText("")
                view.enableCityList()
                cities?.let { view.displayCityDestinations(it) }
            }
        }
    }

    fun onStateDestinationClicked(state: OfferFilterState) {
        view?.let { view ->
            view.displayStateDestinations(emptyList())
            view.setStateText(state.name)
            // Cities are kept only where stateCode equals this state's code, so later city typing
            // searches just that state.
            cities = state.cities.orEmpty()
                .filter { it.stateCode == state.code }.map { OfferFilterCity(it.code, it.name) }
            view.setCityText("")
            view.enableCityList()
            cities?.let { view.displayCityDestinations(it) }
        }
    }

    fun onStateTextTyped(text: String) {
        val destinations = states?.filter { it.name.startsWith(text, true) }
        destinations?.let {
            view?.displayStateDestinations(it)
        }
    }

    fun onCityDestinationClicked(city: OfferFilterCity) {
        // The choice is saved to preferences here, before apply is pressed, and it is always
        // stored as a CITY destination.
        searchPreferences.destination = Destination(
            type = DestinationType.CITY,
            name = city.name,
            code = city.code
        )
        view?.let { view ->
            view.setCityText(city.name)
            view.enableApplyButton()
        }
    }

    fun onCityTextTyped(text: String) {
        val destinations = cities?.filter { it.name.startsWith(text, true) }
        destinations?.let {
            view?.displayCityDestinations(it)
        }
    }

    fun onClearClicked() {
        // Only the saved destination is cleared; the view's fields and the cached lists are left
        // as they are.
        searchPreferences.destination = null
    }

    fun onApplyButtonClicked() {
        // The router receives the shared searchPreferences, which already holds the chosen city,
        // and this screen then closes.
        router.goToOffersDetailFromDestination(searchPreferences)
        router.close()
    }
}
