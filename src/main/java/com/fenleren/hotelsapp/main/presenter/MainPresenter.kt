package com.fenleren.hotelsapp.main.presenter

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.MoreMenuType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.toDownMenu
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.root.interactor.GetMoreMenuInteractor
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService

class MainPresenter(
    view: MainView,
    private val router: MainRouter,
    private val getMoreMenuInteractor: GetMoreMenuInteractor,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val messageCenterService: MessageCenterService,
    private val booking: BookingDetail?
) : ViewModel() {

    private lateinit var menuList: List<MenuItem>

    private val view: MainView? by weak(view)

    fun viewReady(shouldNavigateToMessageCenter: Boolean, tab: MenuItem.MenuPosition?) {
        launch {
            displayMenu(shouldNavigateToMessageCenter, tab)
        }
    }

    private suspend fun displayMenu(shouldNavigateToMessageCenter: Boolean, tab: MenuItem.MenuPosition?) {
        val view = view ?: return
        getMoreMenuInteractor.invoke(
            Unit,
            onError = {
                onMenuError(it)
            })
            .observe(view.lifecycleOwner, Observer {
                // The observer is registered against the view's lifecycle owner, so it runs again
                // on each later emission and stops when that owner is destroyed.
                onMenuSuccess(it, shouldNavigateToMessageCenter, tab)
            })
    }

    private fun onMenuSuccess(response: List<MoreMenu>?, shouldNavigateToMessageCenter: Boolean, tab: MenuItem.MenuPosition?) {
        // Without a HOME entry in the response the default menu is used
        menuList = if (response?.firstOrNull { it.type == MoreMenuType.HOME } == null) MenuItem.defaultMenu else response.toDownMenu()
        // When home is already preloaded, only the menu contents are replaced; selection,
        // navigation and the home/bookings choice are left as they are.
        if (!router.isPreloadedHome()) {
            view?.displayMenu(menuList)
            displayView()
            // Navigating to the message center takes priority over the requested tab, which is
            // then ignored.
            if (shouldNavigateToMessageCenter) {
                router.navigateToMoreRootOrLast(true)
                view?.selectMoreMenuItem()
            } else tab?.let { view?.openTab(it) }
        } else view?.updateMenu(menuList)
    }

    private fun onMenuError(error: DomainException) {
        if (error.isHttpCodeNotFound()) {
            view?.showMenuNotFoundError()
        } else {
            view?.showServiceAlertError(error)
        }
        // The menu failing to load still lets the first screen be shown, using whatever menu state
        // already exists.
        displayView()
    }

    private fun displayView() {
        // With a booking passed in, the bookings tab is selected before the summary is pushed. The
        // tab switch runs in a coroutine, so its navigation may land after the summary call.
        if (booking != null) {
            onBookingsButtonClicked()
            router.navigateToBookingsSummary(BookingRequest(booking.customer.firstName, booking.customer.lastName, booking.bookingId))
        } else {
            view?.showHomeOption()
        }
    }

    private fun onHomeButtonClicked() {
        router.navigateToHomeRootOrLast()
    }

    private fun onOffersButtonClicked() {
        router.navigateToOffersRootOrLast()
    }

    private fun onBookingsButtonClicked() {
        // The flag passed is whether reading user preferences succeeded, not any particular
        // preference value.
        launch { router.navigateToBookingsRootOrLast(getUserPreferencesInteractor(Unit).isRight()) }
    }

    private fun onProfileButtonClicked() {
        launch { router.navigateToProfileRootOrLast(getUserPreferencesInteractor(Unit).isRight()) }
    }

    private fun onMoreButtonClicked() {
        router.navigateToMoreRootOrLast()
    }

    fun onProfileSignIn() {
        router.navigateToProfileRoot(true)
    }

    fun onBookingsSignIn() {
        router.navigateToBookingsRoot(true)
    }

    fun onHighlightedBenefitsSignIn() {
        router.navigateToHome()
    }

    fun onCurrencyUpdated() {
        router.navigateToSettings()
    }

    fun onLanguageChanged() {
        launch {
            router.onLanguageChanged()
            // The menu is reloaded after the language change so its labels follow the new
            // language; no tab is reopened.
            displayMenu(false, null)
        }
    }

    fun onHomeLocationSettingsChanged(requestCode: Int, resultCode: Int, data: Intent?) {
        router.navigateToHomeResult(requestCode, resultCode, data)
    }

    fun onNavigationItemSelectedListener(@IdRes menu: Int) {
        when (menu) {
            // Ids outside these five positions are ignored.
            MenuItem.MenuPosition.Home.id -> onHomeButtonClicked()
            MenuItem.MenuPosition.Offers.id -> onOffersButtonClicked()
            MenuItem.MenuPosition.Bookings.id -> onBookingsButtonClicked()
            MenuItem.MenuPosition.Profile.id -> onProfileButtonClicked()
            MenuItem.MenuPosition.More.id -> onMoreButtonClicked()
        }
    }

    fun clearNotificationBadgeCount(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
    }

    fun refreshNotificationBadge() {
        launch {
            messageCenterService.getUnreadMessagesNumber()
            .map {
                // Counts 1 to 9 are shown as digits; any larger count shows the fixed label, and a
                // failed lookup hides the badge like zero does.
                if (it == 0) view?.hideNotificationBadge() else if (it in 1..9) view?.addNotificationBadgeToMenu("$it") else view?.addNotificationBadgeToMenu(
                    GREAT_NINE_LABEL)
            }.left().map {
                view?.hideNotificationBadge()
            }
            }

    }

    fun onHashResult(hash: String?) {
        router.navigateToAdjustedBookingSummary(hash)
    }
}
