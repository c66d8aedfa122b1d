/*
 * Drives the registration-style offer detail screen: start loads the offer by ID, fills the view
 * from a MultiOfferViewModel built from it, records screen analytics, then reads stored user
 * preferences and logs the user into loyalty to show them as joined. The expand and collapse
 * toggles keep their own flags and share the includes list with the first render. Registration
 * needs fullOffer, which is only assigned when getOffer succeeds. It sends the logged-in
 * customer's e-mail and rewards number, or otherwise the text the user typed.
 */
package com.fenleren.hotelsapp.offers.registrationofferdetail.presenter

import android.text.TextUtils

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.toLowerCaseForAnalytics
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetLoyaltyLoginInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.UnknownException
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferViewModel
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferInteractor
import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.RegisterOfferInteractor
import com.fenleren.hotelsapp.swrve.events.DealsSpecificDeal

class RegistrationOfferPresenter(
    override var view: RegistrationOfferView?,
    private val getOfferInteractor: GetOfferInteractor,
    private val registerOfferInteractor: RegisterOfferInteractor,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val getLoyaltyLoginInteractor: GetLoyaltyLoginInteractor,
    private var offerID: Int,
    private val router: Router,
    private val tagManager: TagManager,
    private val urlManager: OfferUrlManager
) : ViewModel(),
    ViewPresenter<RegistrationOfferView> {
    /**
     * Set to true only after a successful loyalty login; onRegisterClicked reads typed input only
     * while this is false.
     */
    private var userLogged = false
    /**
     * Both toggle flags start collapsed, which matches the short lists first given to the view.
     */
    private var isExpandExplainText = false
    private var isExpandIncludes = false
    /**
     * Stays empty until an offer with a non-empty landingIncludes list loads; getShortIncludes and
     * the includes toggle read it.
     */
    private var includes: List<String> = mutableListOf()
    private var customer: LoyaltyCustomer? = null
    /**
     * Assigned only on a successful getOffer, so every reader checks isInitialized first.
     */
    lateinit var fullOffer: FullOffer

    override fun start()  = launch {
            // A non-positive ID loads nothing and leaves the screen without a loading dialog.
            if (offerID <= 0){
                return@launch
            }
            view?.showLoadingDialog()
            // Both steps run one after the other in the same coroutine, so the offer is on screen
            // before the login starts; getOffer is the one that hides the loading dialog.
            getOffer()
            getUserPreferences()
        }

    private suspend fun getUserPreferences() {
        val (error, preferences) = getUserPreferencesInteractor.invoke(Unit)
        error?.let {
            // A failure to read stored preferences is shown as a user who has not joined, not as
            // an error alert.
            view?.showRegisterUserNotJoined()
        }
        preferences?.let {
            logUserIn(it)
        }
    }

    private suspend fun getOffer() {
        // The error and the offer are checked separately, so if both are non-null both branches
        // run.
        val (error, offer) = getOfferInteractor.invoke(offerID)
        offer?.let {
            fullOffer = it
            view?.hideLoadingDialog()
            handleMultiOfferViewModel(MultiOfferViewModel(it))
            trackScreen(it)
        }
        error?.let {
            view?.hideLoadingDialog()
            view?.showServiceAlertError(it)
        }
    }

    /**
     * The same lowercased screen name, built from the registration screen title and the offer
     * title, goes to the data layer with the hotel-deals category and to view tracking. A deal
     * event then records the title and detail page URL.
     */
    private fun trackScreen(multiOffer: FullOffer) {
        tagManager.addScreenDataLayer(
            ScreenAnalyticsDataLayer.formatScreenNameWithOfferName(
                ScreenName.SCREENHOTELDEALSOFFERNAMEREGISTRATION.title,
                multiOffer.title
            ).toLowerCaseForAnalytics(),
            ScreenCategory.CATEGORYHOTELDEALS.title
        )
        tagManager.trackView(ScreenAnalyticsDataLayer.formatScreenNameWithOfferName(
            ScreenName.SCREENHOTELDEALSOFFERNAMEREGISTRATION.title,
            multiOffer.title
        ).toLowerCaseForAnalytics())
        DealsSpecificDeal(multiOffer.title, multiOffer.detailPageUrl).track()
    }

    /**
     * Logs in with the stored user and password. Success records the customer and shows "firstName
     * lastName" with the rewards number, and an error shows an alert.
     */
    private suspend fun logUserIn(it: UserPreferences) {
        val (error, response) = getLoyaltyLoginInteractor.invoke(
            GetLoyaltyLoginInteractor.Request(
                it.user,
                it.password
            )
        )
        error?.let {
            view?.showServiceAlertError(it)
        }
        response?.let {
            userLogged = true
            customer = it.customer
            view?.showRegisterUserJoined(
                "${it.customer.firstName} ${it.customer.lastName}",
                it.customer.rewardsNumber
            )
        }
    }

    private fun handleMultiOfferViewModel(multiOfferViewModel: MultiOfferViewModel) {

        view?.let {
            it.displayTitle(multiOfferViewModel.title)
            it.displaySubtitle(multiOfferViewModel.shortDescription)
            it.displayToolbarTitle(multiOfferViewModel.title)
            it.displayOfferValidFrom(
                multiOfferViewModel.bookingStartDate,
                multiOfferViewModel.bookingEndDate
            )
            // Uses landingMultimedia when it has items, otherwise a one-item list of mainImage, or
            // an empty list if mainImage is null.
            it.displayHeaderImages(
                if (!multiOfferViewModel.landingMultimedia.isNullOrEmpty())
                    multiOfferViewModel.landingMultimedia!!
                else
                    listOfNotNull(multiOfferViewModel.mainImage)
            )
            it.hideImagesIndicator()
            it.hideImagesIndicator()


            // The explain section shows only when landingDescription is non-null and non-empty; a
            // null value and an empty value both hide it.
            multiOfferViewModel.landingDescription?.let {
                if (!TextUtils.isEmpty(multiOfferViewModel.landingDescription)){
                    view?.displayExplainTitle(multiOfferViewModel.landingTitle)
                    view?.displayExplainText(multiOfferViewModel.landingDescription!!)
                }else{
                    view?.hideExplainComponent()
                }
            } ?: run { view?.hideExplainComponent() }

            // A null or empty list hides the section. Otherwise, with five items, the first two
            // show and the read-more button stays; with two items, both show and the button is
            // hidden.
            multiOfferViewModel.landingIncludes?.let { landingIncludes ->
                if (landingIncludes.isNotEmpty()){
                    includes = landingIncludes
                    multiOfferViewModel.landingIncludesTitle?.let {
                        view?.displayIncludesTitle(it)
                    }

                    if (landingIncludes.size <= 2) {
                        view?.hideReadMoreIncludesButton()
                    }

                    view?.displayIncludes(getShortIncludes())
                }else{
                    view?.hideIncludesComponent()
                }
            } ?: run { view?.hideIncludesComponent() }
        }
    }

    /**
     * Flips the flag and tells the view to match, so repeated taps alternate between expand and
     * collapse.
     */
    fun onChangeExplainTextClicked() {
        if (isExpandExplainText) {
            isExpandExplainText = false
            view?.collapseExplainText()
        } else {
            isExpandExplainText = true
            view?.expandExplainText()
        }
    }

    /**
     * Collapsing goes back to the first two entries, and expanding shows the full stored list.
     */
    fun onChangeIncludesClicked() {
        if (isExpandIncludes) {
            isExpandIncludes = false
            view?.collapseIncludes(getShortIncludes())
        } else {
            isExpandIncludes = true
            view?.expandIncludes(includes)
        }

    }

    /**
     * Returns at most the first two entries; a list of three gives entries 0 and 1, and lists of
     * two or fewer come back as they are.
     */
    private fun getShortIncludes(): List<String> {
        return if (includes.size > 2) includes.subList(
            0,
            2
        ) else includes
    }


    fun onTermsAndConditionsClicked(title: String){

        // Without terms text, or an offer that never loaded, the tap does nothing.
        if (!::fullOffer.isInitialized) return
        fullOffer.termsConditions?.let {
            router.navigateToPolicyDialog(PolicyViewModel("", title, it))
        }
    }

    /**
     * Hides the dialog opened by onRegisterClicked before the generic alert appears.
     */
    private fun showUnknownError(){
        view?.hideLoadingDialog()
        view?.showServiceAlertError(UnknownException)
    }

    /**
     * The loading dialog opens first; every branch below hides it, either directly or through
     * showUnknownError.
     */
    fun onRegisterClicked() = launch{

        view?.showLoadingDialog()

        // By default these come from the logged-in customer and are both null when no login
        // succeeded.
        var email = customer?.email
        var rewardNumber = customer?.rewardsNumber

        // Without a logged-in user, digits-only input is taken as a rewards number, anything else as an e-mail
        if (!userLogged){
            // For example, "123456" becomes the rewards number, while any input containing a
            // letter or symbol becomes the e-mail and leaves the rewards number as it was.
            if (TextUtils.isDigitsOnly(view?.getEmailOrRewardNumber())){
                rewardNumber = view?.getEmailOrRewardNumber()
            }else{
                email = view?.getEmailOrRewardNumber()
            }
        }

        // A null back code means either the offer never loaded or it has no back code, and both
        // end in the unknown-error alert.
        val backCode = if (::fullOffer.isInitialized) fullOffer.backCode else null
        if (backCode != null) {
            val (error, result) = registerOfferInteractor.invoke(RegisterOfferInteractor.Request(backCode, email, rewardNumber))
            view?.hideLoadingDialog()
            // fullOffer is only assigned when getOffer succeeds, so this check guards the success
            // navigation against an offer that never loaded; the earlier backCode read is
            // guarded the same way.
            if (result != null && ::fullOffer.isInitialized) {
                tagManager.trackEvent(TealiumEventsTitle.OFFER_REGISTRATION_SUCCESSFUL.title)
                // customer is passed as is, so it is null when the user registered with typed
                // input.
                router.navigateToRegistrationSuccess(fullOffer, customer)
            }
            error?.let {
                view?.showServiceAlertError(it)
            }
        } else {
            showUnknownError()
        }
    }

    fun onJoinNowClicked() {
        router.navigateToJoinRewards()
    }

    fun openUrl(url:String) = launch {
        // Runs in the presenter's coroutine scope and hands the router to the URL manager so it
        // can route the link.
        urlManager.openUrl(router, url)
    }

    override fun onDestroy() {
        // Calls only the ViewPresenter implementation of onDestroy.
        super<ViewPresenter>.onDestroy()
    }
}
