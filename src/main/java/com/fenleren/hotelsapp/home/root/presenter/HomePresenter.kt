/*
 * Drives the home screen and reports its analytics. viewReady shows the global background image
 * and the loyalty customer, starts the tier analytics, and then either shows the offline state or
 * starts loading bookings, customer, home campaign and user info. Each interactor result carries a
 * DomainException on failure or a value on success, and failures reach the view through
 * DomainException.render. Navigation methods hand off to Router, MainRouter, SearchBarRouter or a
 * deep link. A near-me search saves its coordinate as search preferences before querying hotels
 * for it.
 */
package com.fenleren.hotelsapp.home.root.presenter

import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.google.android.gms.common.api.ResolvableApiException
import com.fenleren.hotelsapp.bookings.mybookings.interactor.GetMyBookingsService
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.home.UserLocationEventData
import com.fenleren.hotelsapp.common.analytics.home.view.HomeScreenEvent
import com.fenleren.hotelsapp.common.analytics.home.view.OfflineScreenEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventData
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.isInternalProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetGlobalInteractor
import com.fenleren.hotelsapp.common.interactor.GetTierRequirementsInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.invoke
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.Home
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.home.root.domain.HomeService
import com.fenleren.hotelsapp.home.root.interactor.GetCustomerInteractor
import com.fenleren.hotelsapp.home.root.interactor.GetHomeInteractor
import com.fenleren.hotelsapp.home.root.interactor.GetLoyaltyCustomerInteractor
import com.fenleren.hotelsapp.home.root.presenter.viewmodel.LoyaltyCustomerViewModel
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.GetLocalizationHotelsInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import com.fenleren.hotelsapp.swrve.events.RhgNumberOfNights

import java.io.IOException

import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.option.getOrElse

/**
 * ViewModel that also acts as the ViewPresenter for HomeView; the constructor's view only seeds
 * the mutable view property.
 */
class HomePresenter(
    view: HomeView?,
    private val getHomeInteractor: GetHomeInteractor,
    private val getCustomerInteractor: GetCustomerInteractor,
    private val getCustomerAccountInteractor: GetCustomerAccountInteractor,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val getLocalizationHotelsInteractor: GetLocalizationHotelsInteractor,
    private val getLoyaltyCustomerInteractor: GetLoyaltyCustomerInteractor,
    internal val saveSearchPreferencesInteractor: SaveSearchPreferencesInteractor,
    private val getTierRequirementsInteractor: GetTierRequirementsInteractor,
    private val getMyBookingsService: GetMyBookingsService,
    internal val router: Router,
    private val mainRouter: MainRouter,
    private val searchBarRouter: SearchBarRouter,
    internal val deepLinkRouter: DeepLinkRouter,
    internal val deepLinkService: DeepLinkService,
    private val tagManager: TagManager,
    private val geoCoder: Geocoder,
    private val getGlobalInteractor: GetGlobalInteractor,
    private val homeService: HomeService
) : ViewModel(), ViewPresenter<HomeView> {

    /**
     * Nullable and reassignable, so every view call below uses a safe call and does nothing once
     * the view is cleared.
     */
    override var view: HomeView? = view

    override fun start() {
        // not implemented
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Entry point once the view exists; isOfflineMode decides whether any online loading or
     * HomeScreenEvent tracking happens.
     */
    fun viewReady(isOfflineMode: Boolean) {
        launch {
            // flatMap is used only for its side effect: if global preferences fail to load, the
            // background image is left as it is.
            getGlobalInteractor(Unit).right().flatMap { globalPreferences ->
                view?.displayBackgroundImage(globalPreferences.backgroundHomeImage)
                Either.Right(Unit)
            }
            launch { sendEvent() }
            // Shows the loyalty customer before the mode is checked, so it is displayed offline
            // too; online, getCustomer may later call displayCustomer again.
            getCachedLoyaltyCustomer()

            when (isOfflineMode) {
                // Offline shows the offline background and tracks OfflineScreenEvent; bookings,
                // customer, home and user info are not requested.
                true -> {
                    view?.showOfflineBackground()
                    tagManager.createAndTrack(OfflineScreenEvent)
                }
                false -> {
                    launch { getMyBookings() }
                    launch { getCustomer() }
                    launch { getHome() }
                    launch { addUserInfoAnalyticsAndContinue() }
                }
            }
        }
    }

    /**
     * Swrve [RhgNumberOfNights] event
     */
    internal suspend fun sendEvent() {
        // The event needs both the customer account and the tier requirements; if either call
        // fails, nothing is sent.
        getCustomerAccountInteractor.execute(Unit)
            .right()
            .flatMap { customerAccount ->
                getTierRequirementsInteractor(Unit)
                    .right()
                    .flatMap {
                        sendNumberOfNightsEvent(customerAccount, it)
                        Either.Right(Unit)
                    }
                // Returns Right whatever the inner tier call produced, so a tier failure is not
                // passed on.
                Either.Right(Unit)
            }
    }

    /**
     * Computes nights left to reach the next tier and tracks them; no event is sent when there is
     * no next tier.
     */
    private fun sendNumberOfNightsEvent(customer: CustomerAccount, requirements: List<TierRequirement>) {
        // Sorting by code gives tier order; "next tier" is the entry after the customer's tier in
        // this sorted list.
        val tierRequirements = requirements.sortedBy { it.code }
        // Example: sorted tiers A, B, C and customer tier B give index 1+1=2, so C. A tier not in
        // the list gives -1+1=0, the first tier. The last tier gives an index equal to size, so
        // getOrNull returns null.
        val numberOfNightsInNextTier = (tierRequirements.indexOfFirst { it.name == customer.tier } + 1).let { index ->
            tierRequirements.getOrNull(index)
        }

        numberOfNightsInNextTier?.let {
            // Example: next tier needs 20 nights and the customer has 5, so 15 is tracked; null
            // nights count as 0.
            RhgNumberOfNights(customer.firstName, it.name, it.minNights - (customer.nights ?: 0))
                .track()
        }
    }

    /**
     * User info is added as event data only when it loads; HomeScreenEvent is tracked after that
     * attempt either way.
     */
    internal suspend fun addUserInfoAnalyticsAndContinue() {
        getUserInformationInteractor(Unit)
            .right()
            .flatMap { userInfoResponse ->
                tagManager.addEventData(UserInformationEventData(userInfoResponse))
                Either.Right(Unit)
            }
        tagManager.createAndTrack(HomeScreenEvent)
    }

    /**
     * On success the campaign is displayed and a location update is requested; failures are sorted
     * below.
     */
    internal suspend fun getHome() {
        getHomeInteractor(Unit).apply {
            component2()?.run {
                view?.displayCampaign(this)
                view?.updateLocation()
            }
            component1()?.run {
                // Not-found falls back to the offline background instead of an error alert.
                if (isHttpCodeNotFound()) {
                    view?.showOfflineBackground()
                }
                // The location update is still requested on failure, except when the problem is
                // APP_NOT_ACCESSIBLE.
                if(!isApiProblem(ApiProblem.APP_NOT_ACCESSIBLE)) {
                    view?.updateLocation()
                }

                // No error is rendered for not-found or for a missing home slider, whether that
                // problem is on the exception itself or on a DomainException cause.
                if (!isHttpCodeNotFound() && problem != InternalProblem.HOME_SLIDER_NOT_FOUND && (cause as? DomainException)?.problem != InternalProblem.HOME_SLIDER_NOT_FOUND) {
                    render()
                }
            }
        }
    }

    /**
     * Loads the customer and shows it, with the agent-deals flag worked out from the offer link.
     */
    internal suspend fun getCustomer() {
        getCustomerInteractor(Unit).apply {
            component2()?.run {
                val shouldShow = shouldShowAgentDealsLink(this)
                view?.displayCustomer(LoyaltyCustomerViewModel(this, shouldShow))
            }
            component1()?.run {
                // A missing-user-preferences failure is silent; every other failure is rendered.
                if (!isInternalProblem(InternalProblem.USER_PREFERENCES_NOT_FOUND)) {
                    render()
                }
            }
        }
    }

    internal suspend fun getMyBookings() {
        // A failure sets the upcoming-booking flag to true; on success the flag takes the returned
        // value.
        getMyBookingsService.hasUpcomingBookings().fold({
            view?.setUpcomingBooking(true)
        }, { hasUpcomingBookings ->
            view?.setUpcomingBooking(hasUpcomingBookings)
        })
    }

    /**
     * Any failure here is ignored, leaving the view as it was.
     */
    private suspend fun getCachedLoyaltyCustomer() {
        getLoyaltyCustomerInteractor.execute(Unit)
            .right()
            .flatMap {
                val shouldShow = shouldShowAgentDealsLink(it)
                view?.displayCustomer(LoyaltyCustomerViewModel(it, shouldShow))
                Either.Right(Unit)
            }
    }

    /**
     * Hides the loading dialog before looking at the result, so it closes on both success and
     * failure.
     */
    internal suspend fun getHotelNearMe(coordinate: Coordinate) {
        getLocalizationHotelsInteractor.invoke(coordinate).apply {
            view?.hideLoadingDialog()

            component2()?.run {
                // An empty result falls back to an empty list. Exactly one hotel opens its room
                // display; zero or several open the results page.
                getOrElse { emptyList() }?.let {
                    if (it.size == 1) {
                        router.navigateToRoomDisplay(it[0].code, true)
                    } else {
                        router.navigateToResultsPage()
                    }
                }
            }
            component1()?.run {
                render()
            }
        }
    }

    /**
     * Saves preferences holding only the coordinate, then searches near it; the search runs
     * whatever the save returns.
     */
    fun navigateToNearMeHotels(lastLocation: Location) {
        launch {
            val coordinate = Coordinate(lastLocation)
            val searchPreferences = SearchPreferences(coordinate = coordinate)

            saveSearchPreferencesInteractor.invoke(searchPreferences)
            getHotelNearMe(coordinate)
        }
    }

    fun navigateToSearch() {
        searchBarRouter.navigateToDestination(SearchPreferences(), true)
    }

    fun navigateToMyAccount() {
        mainRouter.navigateToMyAccount()
    }

    /**
     * Fetches the offer link again on each tap; when it is missing, nothing happens.
     */
    fun navigateToAgentDeals() {
        launch {
            homeService.getOfferLink().getOrNull()?.let {
                mainRouter.navigateToAgentDeals(MenuItem.MenuPosition.Home, it)
            }
        }
    }

    fun goBack() {
        mainRouter.goToBack()
    }

    fun navigateToBenefits() {
        mainRouter.navigateToHighlightedBenefitsSub()
    }

    fun openCampaign(home: Home) {
        launch {
            // A full offer takes priority; the hero link is used only when fullOffer is null or
            // its open call yields null.
            home.fullOffer?.run {
                open(router)
            } ?: home.heroLink?.let { heroLink ->
                if (heroLink.openInWebView) {
                    router.navigateToCommonWebViewActivity(heroLink.link)
                } else {
                    deepLinkService.buildDeepLink(Uri.parse(completeUrl(url = heroLink.link)))?.open(deepLinkRouter)
                        ?: router.navigateToBrowser(completeUrl(url = heroLink.link))
                }
            }
        }
    }

    fun navigateToContact() {
        router.navigateToContact()
    }

    /**
     * Hands the resolvable error to the router; a SendIntentException is passed on to the caller.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun startResolutionForError(error: ResolvableApiException, request: Int) {
        router.startResolutionForResult(error, request)
    }

    fun navigateToSettings() {
        router.navigateToSettings()
    }

    fun navigateToBookings() {
        mainRouter.navigateToBookingsMenu()
    }

    fun saveLocationForAnalytics(lastLocation: Location) {
        try {
            // Reverse-geocodes at most one address; an empty result gives null event data.
            val addresses = geoCoder.getFromLocation(lastLocation.latitude, lastLocation.longitude, 1)

            tagManager.addEventData(UserLocationEventData(addresses.firstOrNull()))
        } catch (e: IOException) {
            // A geocoder I/O failure still records location data, with no address.
            tagManager.addEventData(UserLocationEventData(null))
        }
    }

    /**
     * HTTP 500 gets the internal-server-error screen, and any other failure gets a service alert
     * carrying this exception; the result is null when there is no view.
     */
    fun DomainException.render(): Unit? =
        if (isHttpCodeInternalServerError()) view?.showInternalServerError()
        else view?.showServiceAlertError(this)

    // Only travel agents with a non-blank offer link get the agent deals link
    private suspend fun shouldShowAgentDealsLink(loyaltyCustomer: LoyaltyCustomer): Boolean =
        loyaltyCustomer.isTravelAgent && homeService.getOfferLink().getOrNull().isNullOrBlank().not()
}
