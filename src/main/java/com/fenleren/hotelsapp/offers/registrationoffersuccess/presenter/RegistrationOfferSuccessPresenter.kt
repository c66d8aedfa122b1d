/*
 * Presenter for the screen shown after registering for an offer. start pushes the offer, and the
 * customer when present, to the attached view and sends screen analytics. The close and link
 * actions both go through the injected router.
 */
package com.fenleren.hotelsapp.offers.registrationoffersuccess.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager

class RegistrationOfferSuccessPresenter(
    override var view: RegistrationOfferSuccessView?,
    private val fullOffer: FullOffer,
    private val customer: LoyaltyCustomer?,
    private val router: Router,
    private val tagManager: TagManager,
    private val urlManager: OfferUrlManager
) : ViewModel(), ViewPresenter<RegistrationOfferSuccessView> {

    override fun start() {
        view?.displayOfferData(fullOffer)
        // Without a customer only the offer is shown, so displayCustomerData never receives null.
        if (customer != null) {
            view?.displayCustomerData(customer)
        }

        // The screen name embeds the offer title and is lowercased, so each offer gets its own
        // analytics name.
        val offerNameRegistration = ScreenAnalyticsDataLayer.formatScreenNameWithOfferName(
            ScreenName.SCREENHOTELDEALSOFFERNAMEREGISTRATIONSCS.title,
            fullOffer.title
        ).toLowerCaseForAnalytics()

        // The same name is first registered as screen data under the hotel deals category, then
        // tracked as a view.
        tagManager.addScreenDataLayer(offerNameRegistration, ScreenCategory.CATEGORYHOTELDEALS.title)
        tagManager.trackView(offerNameRegistration)
    }

    fun onCloseButtonClicked() {
        router.goToBack()
    }

    /**
     * The router is passed along so the URL manager can navigate with it.
     */
    fun openUrl(url: String) {
        launch {
            urlManager.openUrl(router, url)
        }
    }
}
