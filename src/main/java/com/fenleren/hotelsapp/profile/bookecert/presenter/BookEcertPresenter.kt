/*
 * Backs the e-cert confirmation screen. viewReady stores the chosen e-cert, shows it on the view
 * and records the screen with the tag manager. Back goes through the main router, and confirm
 * opens the search bar with the e-cert's code, so viewReady must run before
 * onConfirmButtonClicked.
 */
package com.fenleren.hotelsapp.profile.bookecert.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.searchbar.root.EcertArgs

class BookEcertPresenter(
    bookEcertView: BookEcertView,
    private val mainRouter: MainRouter,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel() {

    val view by weak(bookEcertView)

    /**
     * Set only by viewReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ecert: Ecert

    fun viewReady(ecert: Ecert) {
        this.ecert = ecert
        // view is nullable, so display is skipped when it is null while tracking still runs.
        view?.displayEcert(ecert)

        tagManager.addScreenDataLayer(
            ScreenName.SCREENREWARDSECERTSEARCHCONFIRM.title,
            ScreenCategory.CATEGORYREWARDS.title
        )
        tagManager.trackView(ScreenName.SCREENREWARDSECERTSEARCHCONFIRM.title)
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onConfirmButtonClicked() {
        router.navigateToSearchBar(ecertArgs = EcertArgs(ecert.code))
    }
}
