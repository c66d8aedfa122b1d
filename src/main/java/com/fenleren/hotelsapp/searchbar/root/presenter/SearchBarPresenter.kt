/*
 * Runs a hotel search form. It builds search preferences from the service using the optional
 * ecert, bookings and destination arguments and shows them in the view. On search it checks an
 * optional promo code, saves the preferences, then opens either the results page or one hotel's
 * room display. start applies the special rate before the first render, and later edits overwrite
 * the shared searchPreferences. Once a search has navigated away, navigateExits makes
 * loadSearchBar rebuild preferences, makes updates save at once, and can send a back press home.
 */
package com.fenleren.hotelsapp.searchbar.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.searchbar.root.EcertArgs
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import com.fenleren.hotelsapp.searchbar.root.domain.SearchBarService
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import org.funktionale.either.Either
import java.util.Locale

class SearchBarPresenter(
  override var view: SearchBarView?,
  private val router: Router,
  private val searchBarRouter: SearchBarRouter,
  private val destinationFrom: Destination?,
  private val myBookingsArgs: MyBookingsArgs?,
  private val ecertArgs: EcertArgs?,
  private val tagManager: TagManager,
  private val service: SearchBarService
) : ViewModel(), ViewPresenter<SearchBarView> {

  /**
   * Built at construction from the same three arguments that loadSearchBar uses again to rebuild
   * them.
   */
  private var searchPreferences = service.getInitialPreferences(
    ecertArgs = ecertArgs, myBookingsArgs = myBookingsArgs, destination = destinationFrom
  )

  //True once a search started from this screen has navigated away from it.
  private var navigateExits = false

  override fun start() {
    launch {
      view?.showLoadingDialog()
      trackScreen()
      // The special rate from the service replaces the preferences before the first render, so the
      // view never shows the rate from before this update.
      searchPreferences = service.updateSpecialRate(searchPreferences)
      renderSearchBar(searchPreferences)
      view?.hideLoadingDialog()
    }
  }

  fun loadSearchBar() {
    // After a search has left this screen, local edits are discarded and the preferences are
    // rebuilt from the arguments.
    if (navigateExits) {
      searchPreferences = service.getInitialPreferences(
        ecertArgs = ecertArgs, myBookingsArgs = myBookingsArgs, destination = destinationFrom
      )
    }
    renderSearchBar(searchPreferences)
  }

  private fun trackScreen() {
    tagManager.removeSearchDataLayer()
    tagManager.addScreenDataLayer(
      ScreenName.SCREENSEARCH.title,
      ScreenCategory.CATEGORYSEARCH.title
    )
    tagManager.trackView(ScreenName.SCREENSEARCH.title)
  }

  /**
   * The button state is computed last, from the stored searchPreferences rather than from the
   * argument.
   */
  private fun renderSearchBar(preferences: SearchPreferences) {
    view?.render(preferences)
    view?.displaySpecialRate(preferences.specialRate)
    checkPromotionalCode(preferences.specialRate)
    toggleSearchButtonVisibility()
  }

  private fun checkPromotionalCode(specialRate: RateSearchType) {
    if (specialRate.hasPromoCode) {
      view?.displayPromotionalCode(specialRate.castedPromoCode.orEmpty())
    } else {
      view?.resetPromotionalCode()
    }
  }

  fun setPromoCode(code: String) {
    // The code is trimmed, so "  AB " is stored as "AB". The button is re-checked because an empty
    // code can disable it.
    searchPreferences = searchPreferences.copy(promotionalCode = code.trim())
    toggleSearchButtonVisibility()
  }

  private fun toggleSearchButtonVisibility() {
    view?.toggleSearchButton(searchPreferences.hasDestinationOrLocation && shouldEnabledButton())
  }

  /**
   * Gives null when no code is stored or the promo field is hidden, true for a non-empty code and
   * false for an empty one. For example, a visible field holding "" gives false.
   */
  private fun isValidCode() =
    searchPreferences.promotionalCode
      ?.takeIf { view?.isPromotionalCodeVisible == true }
      ?.run { isNotEmpty() }

  /**
   * A null result counts as valid when enabling the button, but as "nothing to validate" when
   * searching.
   */
  private fun shouldEnabledButton() = isValidCode() ?: true

  private fun shouldValidatePromoCode() = isValidCode() ?: false

  fun onDestinationClicked() {
    searchBarRouter.navigateToDestination(searchPreferences, goBack = true)
  }

  fun onDatesClicked() {
    searchBarRouter.navigateToCalendar(searchPreferences)
  }

  fun onRoomsClicked() {
    router.navigateToOccupancy(searchPreferences)
  }

  fun onSpecialRatesClicked() {
    searchBarRouter.navigateToSpecialRates(searchPreferences)
  }

  fun onSearchClicked(): Unit = launch {
    // The view is captured once so it stays non-null for the whole coroutine, and nothing runs if
    // it is detached.
    val view = view ?: return@launch
    view.showLoadingDialog()
    service.resetFiltersAndUpdatePayment(view.selectedPriceType)
    // The code is uppercased with Locale.ROOT before validation, so "abc" is sent as "ABC".
    if (shouldValidatePromoCode()) {
      searchPreferences = searchPreferences
        .copy(promotionalCode = searchPreferences.promotionalCode?.toUpperCase(Locale.ROOT))
      // component1 is the error side. A non-null error is rendered and the search stops; otherwise
      // the search continues to the destination check.
      service.validatePromoCode(searchPreferences).component1()
        ?.run {
          render()
          view.hideLoadingDialog()
        }
        ?: validateDestination()
    } else {
      // When there is nothing to validate, the code is cleared so that it is never saved.
      searchPreferences = searchPreferences.copy(promotionalCode = null)
      validateDestination()
    }
  }

  private suspend fun validateDestination() {
    // The offer and back-from-room-display flags are cleared before saving so the stored
    // preferences never carry them into the next search.
    searchPreferences = searchPreferences.copy(
      isAnOfferSearch = false,
      isBackFromRoomDisplay = false
    )
    savePromoCode()
    service.savePreferences(searchPreferences)
    // Without a destination the search falls back to the coordinate. With neither, nothing
    // navigates.
    if (searchPreferences.destination == null) {
      searchPreferences.coordinate?.run {
        getHotelNearMe(searchPreferences)
      }
    } else {
      getHotelDestination(searchPreferences)
    }
  }

  private suspend fun savePromoCode() {
    service.savePromoCode(searchPreferences)
  }

  private suspend fun getHotelNearMe(preferences: SearchPreferences) {
    val coordinate = preferences.coordinate ?: return
    // An error from the region check is rendered. Inside the current region the search goes
    // straight to results. Outside it, hotels are fetched by location: one hotel opens its room
    // display and any other count opens results. navigateExits is set only when a hotel list comes
    // back.
    service.inCurrentRegion(coordinate).right()
      .e.fold({ it.render() }, { inCurrentRegion ->
        if (inCurrentRegion) router.navigateToResultsPage()
        else {
          val (error, hotels) = service.getHotelsByLocation(coordinate)
          view?.hideLoadingDialog()
          hotels?.run {
            if (hotels.size == 1) {
              router.navigateToRoomDisplay(
                hotelCode = hotels[0].code, fromSearchResult = true,
                searchType = preferences.specialRate
              )
            } else router.navigateToResultsPage()
            navigateExits = true
          }
          error?.run { render() }
        }
      })
  }

  private suspend fun getHotelDestination(preferences: SearchPreferences) {
    // A HOTEL destination navigates directly using its own status. The other handled types look up
    // hotels through different service calls, and unhandled types do nothing. navigateExits is set
    // and loading is hidden afterwards in every case, even after an error.
    val destination = preferences.destination ?: return
    when (destination.type) {
      DestinationType.HOTEL ->
        navigate(preferences.destination?.status, destination.code)
      DestinationType.CITY, DestinationType.PLACE ->
        getDestinations(destination, service::getHotelDestinations)
      DestinationType.POI, DestinationType.AIRPORT ->
        getDestinations(destination, service::getHotelDestinationsByPoi)
      else -> Unit
    }
    navigateExits = true
    view?.hideLoadingDialog()
  }

  private suspend fun getDestinations(
    destination: Destination,
    func: suspend (id: String) -> Either<DomainException, List<HotelDestination>>
  ) {
    service.inCurrentRegion(destination.code).right().e.fold({
      it.render()
    }, { inCurrentRegion ->
      if (destination.hasOneHotel() && inCurrentRegion) {
        func(destination.code).let { (error, hotels) ->
          hotels?.run { navigate(hotels.first().hotelStatus?.code, hotels.first().code) }
          error?.run {
            render()
          }
        }
      } else {
        router.navigateToResultsPage()
      }
    })
  }

  private fun navigate(hotelStatusCode: HotelStatusCode?, hotelCode: String) {
    // A hotel with FUTURE status opens results instead of its room display.
    if (hotelStatusCode == HotelStatusCode.FUTURE) {
      router.navigateToResultsPage()
    } else {
      router.navigateToRoomDisplay(
        hotelCode = hotelCode, fromSearchResult = true, searchType = searchPreferences.specialRate
      )
    }
  }

  fun onButtonBackClicked() = launch {
    // Home is used only after a search has left this screen and neither bookings nor ecert
    // arguments were given. In that case saved preferences are reset to defaults when
    // isBackFromOtherPage is set. Otherwise the current preferences are saved with the offer flags
    // cleared, and the screen closes.
    if (navigateExits && myBookingsArgs == null && ecertArgs == null) {
      if (searchPreferences.isBackFromOtherPage) {
        service.savePreferences(SearchPreferences())
      }
      router.navigateToHome()
    } else {
      service.savePreferences(
        searchPreferences.copy(
          isAnOfferSearch = false,
          isBackFromRoomDisplay = false
        )
      )
      router.close()
    }
  }

  fun DomainException.render() {
    // An internal server error gets its own dialog, and any other error is shown as an alert with
    // the exception.
    if (isHttpCodeInternalServerError()) {
      view?.showInternalServerErrorDialog()
    } else {
      view?.showServiceAlertError(this)
    }
  }

  fun onSearchPreferencesUpdated(preferences: SearchPreferences) = launch {
    // Incoming preferences replace the local state but are saved only after a search has left the
    // screen. The modified-search event is tracked on every call.
    this@SearchBarPresenter.searchPreferences = preferences
    if (navigateExits) {
      service.savePreferences(this@SearchBarPresenter.searchPreferences)
    }
    tagManager.trackEvent(TealiumEventsTitle.IS_MODIFIED_SEARCH.title)
  }
}
