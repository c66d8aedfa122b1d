/*
 * Runs the destination-picking screen. Typed text goes to the destinations interactor, and the
 * history or results it returns are pushed to the view. A tapped destination or a location fix is
 * merged into the held search preferences, saved, and then routed onward. Each entry point runs
 * inside launch, and the last two end in navigate, which chooses one route from the two
 * constructor flags before falling back to the results page or the room display. Every view call
 * is skipped while view is null.
 */
package com.fenleren.hotelsapp.searchbar.destination.presenter

import android.content.IntentSender

import androidx.lifecycle.ViewModel

import com.google.android.gms.common.api.ResolvableApiException
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.search.activity.AutocompleteSearchEvent
import com.fenleren.hotelsapp.common.analytics.search.view.DestinationScreenEvent
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.destination.interactor.GetDestinationsInteractor
import com.fenleren.hotelsapp.searchbar.destination.interactor.SaveDestinationHistoryInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter

class DestinationPresenter(
    override var view: DestinationView?,
    private val destinationInteractor: GetDestinationsInteractor,
    private val saveDestinationInteractor: SaveDestinationHistoryInteractor,
    private val saveSearchPreferencesInteractor: SaveSearchPreferencesInteractor,
    private val searchPreferences: SearchPreferences,
    private val shouldGoToSearchBar: Boolean,
    private val shouldGoBack: Boolean,
    private val router: Router,
    private val searchBarRouter: SearchBarRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<DestinationView> {

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends an empty query, so the screen opens with whatever the interactor returns for no text
     * and with the clear button hidden.
     */
    override fun start() {
        onTextTyped("")
        tagManager.createAndTrack(DestinationScreenEvent)
    }

    fun onSpeechClicked() {
        router.speechVoice()
    }

    fun onTextTyped(text: String) {
        launch {
            changeRemoveTextButtonVisibility(text)
            // The exception and the response arrive together, so a list can still be shown when an
            // error comes with it; any response that is neither subtype shows no list.
            val (exception, response) = destinationInteractor(text)
            when (response) {
                is GetDestinationsInteractor.Response.SearchHistory -> view?.showHistory(response.destinations)
                is GetDestinationsInteractor.Response.SearchResults -> view?.showResults(response.destinations)
            }
            // The alert comes after the list update, so history or results still render when the
            // interactor also reports an exception.
            if (exception != null) view?.showServiceAlertError(exception)
        }
    }

    private fun changeRemoveTextButtonVisibility(text: String) {
        // Visible only for non-empty text: "" hides the button and "a" shows it.
        view?.toggleRemoveTextButtonVisibility(text.isNotEmpty())
    }

    private fun trackEvent(text: String) {
        tagManager.createAndTrack(AutocompleteSearchEvent, AutocompleteSearchEvent.Data(text))
    }

    fun onDestinationClicked(destination: Destination) {
        launch {
            saveDestinationInteractor(destination)
            trackEvent(destination.name)
            // The chosen name is kept as the autocomplete search term that the analytics read.
            val preference = searchPreferences.copy(
                autocompleteSearch = destination.name
            ).with(destination)
            // For a hotel this passes false, so navigate opens that hotel's room display instead
            // of the results page, unless a flag route is taken first.
            navigate(preference, destination.type != DestinationType.HOTEL)
        }
    }

    fun onPermissionDenied() {
        router.navigateToSettings()
    }

    fun onLocationUpdated(latitude: Double, longitude: Double) {
        launch {
            // Coordinate takes longitude first, so the arguments are swapped relative to this
            // method's parameters.
            val preference = searchPreferences.with(Coordinate(longitude, latitude))
            navigate(preference)
        }
    }

    private suspend fun navigate(preferences: SearchPreferences, openSearchResults: Boolean = true) {
        // Preferences are saved before routing, so whichever screen opens next can read the
        // updated choice.
        saveSearchPreferencesInteractor(preferences)
        // Order matters: shouldGoBack wins over shouldGoToSearchBar, which wins over
        // openSearchResults. With both flags false, a hotel click has openSearchResults false and
        // reaches the room display. If that branch also finds destination null, nothing navigates.
        when {
            shouldGoBack -> searchBarRouter.goBackWithSearchPreferences(preferences)
            shouldGoToSearchBar -> searchBarRouter.goToSearchBar(preferences)
            openSearchResults -> {
                router.navigateToResultsPage()
                router.closeAffinity()
            }
            preferences.destination != null -> {
                router.navigateToRoomDisplay(preferences.destination!!.code, searchType = preferences.specialRate)
                router.closeAffinity()
            }
        }
    }

    @Throws(IntentSender.SendIntentException::class)
    fun onLocationSettingsFail(e: ResolvableApiException, request: Int) {
        router.startResolutionForResult(e, request)
    }
}
