/*
 * Drives the account screen as a ViewModel: viewReady observes the customer account, shows tier
 * requirements, then loads online or offline content by connectivity and tracks the matching
 * screen event. Online loading fetches the account, a year of transactions and ecerts, shows the
 * two newest transactions, profile labels and travel-agent offers, then pushes message-center
 * campaigns into messageCenterState. Click handlers run interactors in coroutines from launch,
 * wrap network calls in a loading dialog and navigate through mainRouter or router. The flags
 * isConnected and isLoadingContent are shared by viewReady, onConnectionChange and the passbook
 * download.
 */
package com.fenleren.hotelsapp.profile.myaccount.presenter

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.home.view.OfflineScreenEvent
import com.fenleren.hotelsapp.common.analytics.rewards.view.MyAccountScreenEvent
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventData
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetTierRequirementsInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.Transaction
import com.fenleren.hotelsapp.domain.TransactionInput
import com.fenleren.hotelsapp.domain.TransactionType
import com.fenleren.hotelsapp.domain.service.PassbookService
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import com.fenleren.hotelsapp.profile.myaccount.domain.MyAccountService
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetAccountDataInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetLogoutInteractor
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetRedeemUrlOptionsInteractor
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.model.MessageCenterBannerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.funktionale.either.Either
import org.threeten.bp.LocalDate

class MyAccountPresenter(
    myAccountView: MyAccountView,
    private val getRedeemUrlOptionsInteractor: GetRedeemUrlOptionsInteractor,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val mainRouter: MainRouter,
    private val router: Router,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val getLogoutInteractor: GetLogoutInteractor,
    private val saveOffersFiltersInteractor: SaveOffersFiltersInteractor,
    private val passbookService: PassbookService,
    private val getAccountDataInteractor: GetAccountDataInteractor,
    private val tagManager: TagManager,
    private val getTierRequirementsInteractor: GetTierRequirementsInteractor,
    private val getCustomerAccountInteractor: GetCustomerAccountInteractor,
    private val accountService: MyAccountService,
    private val messageCenterService: MessageCenterService
) : ViewModel() {

    /**
     * Written by viewReady and onConnectionChange; read only by onDownLoadCarWalletClicked to
     * choose between downloading the passbook and showing the no-connectivity alert.
     */
    private var isConnected = false
    /**
     * True while loadOnlineContent runs, so onConnectionChange does not start a second online load
     * on top of a running one.
     */
    private var isLoadingContent = false

    /**
     * Only getCampaigns writes this, through copy, so other fields of the banner state keep their
     * values.
     */
    private val _messageCenterState = MutableStateFlow(MessageCenterBannerState())
    val messageCenterState: StateFlow<MessageCenterBannerState> = _messageCenterState.asStateFlow()

    /**
     * Nullable so the screen can be detached; every view call uses ?. and becomes a no-op once it
     * is null.
     */
    var view: MyAccountView? = myAccountView

    fun viewReady(connected: Boolean) = launch {
        isConnected = connected
        view?.let {
            // A new observer is added on each viewReady call while a view is attached; null
            // accounts are ignored, and this is the only path by which the account reaches
            // displayCustomerAccount.
            getCustomerAccountInteractor(Unit).observe(it.lifecycleOwner,
                                                       androidx.lifecycle.Observer { customerAccount ->
                                                           customerAccount
                                                               ?.apply { it.displayCustomerAccount(this) }
                                                       })
        }
        // Only a Right result reaches the view; a Left is dropped without any error shown.
        getTierRequirementsInteractor(Unit).right().map { view?.displayTierRequirements(it) }

        // The load functions suspend, so the screen event is tracked only after loading returns.
        if (connected) {
            loadOnlineContent()
            tagManager.createAndTrack(MyAccountScreenEvent)
        } else {
            loadOfflineContent()
            tagManager.createAndTrack(OfflineScreenEvent)
        }
    }

    private suspend fun loadOfflineContent() {
        view?.hideConnectedFields()
        // The returned Either is not used here.
        getCustomerAccountInteractor.execute(Unit)
    }

    private suspend fun loadOnlineContent() {
        isLoadingContent = true
        view?.showConnectedFields()
        val customerAccountEither = getCustomerAccountInteractor.execute(Unit)

        // A failed account fetch shows an error but the rest of the online load still runs.
        if (customerAccountEither is Either.Left) {
            view?.showServiceAlertError(customerAccountEither.l)
        }
        // The transaction window runs from the same calendar day one year back through today, both
        // as yyyy-MM-dd text.
        val getAccountDataRequest = GetAccountDataInteractor.Request(
            ecertsLimit = ECERTS_DEFAULT_LIMIT,
            transactionInput = TransactionInput(
                type = TransactionType.ALL,
                dateFrom = LocalDate.now().minusYears(1).formatPattern("yyyy-MM-dd"),
                dateTo = LocalDate.now().formatPattern("yyyy-MM-dd")
            )
        )
        val (exception, response) = getAccountDataInteractor(getAccountDataRequest)
        // The response is handled before the exception, so partial data is shown before any error
        // alert.
        response?.let {
            // For transactions posted at A < B < C the card gets [C, B]; a null or empty list
            // falls through the elvis to the no-transactions card.
            it.transactions
                ?.takeIf(List<Transaction>::isNotEmpty)
                ?.run {
                    sortedByDescending { it.postedDate }
                        .take(2)
                        .also { view?.showTransactionsCard(it) }
                }
                ?: view?.showNoTransactionsCard()
            it.customerProfile
                ?.let { view?.displayRewardsBusinessLabel(it.organizeMeetingsOrEvents) }
            // The travel-agent offers need both the profile flag and a non-blank offer link; a
            // failed or null link counts as blank.
            if (it.customerProfile?.isTravelAgent == true &&
                !accountService.getOfferLink().getOrNull().isNullOrBlank()
            ) {
                view?.showTravelAgentRewardsOffers()
            }
        }
        exception?.let { view?.showServiceAlertError(it) }

        // getCampaigns starts its own coroutine, so isLoadingContent is cleared without waiting
        // for the campaigns.
        getCampaigns()
        isLoadingContent = false
    }

    private fun getCampaigns() = launch {
        val either = messageCenterService.getCampaigns()
        if (either is Either.Right) {
            _messageCenterState.value = _messageCenterState.value.copy(messageCenterCampaigns = either.r)
        }
    }

    fun onLogoutButtonClicked() = launch {
        view?.showLoadingDialog()
        // The logout call needs the token from the stored preferences; a Left from either step
        // carries through the chain.
        val preferenceLogoutEither = getUserPreferencesInteractor(Unit)
            .flatMap { userPreferences ->
                getLogoutInteractor(userPreferences.token)
            }
        // The logged-in user data layer is removed only after a successful logout.
        if (preferenceLogoutEither is Either.Right) {
            tagManager.removeUserInfoLoggedDataLayer()
        }
        // User information is fetched only if logout succeeded; the error shown below can come
        // from any of the three steps.
        val (exception, response) = preferenceLogoutEither.flatMap { getUserInformationInteractor(Unit) }
        view?.hideLoadingDialog()

        response?.let {
            tagManager.addEventData(UserInformationEventData(response))
            // Navigation to the logged-out profile root happens only when the final
            // user-information fetch returns data.
            mainRouter.navigateToProfileRoot(isUserLoggedIn = false)
        }
        exception?.let { view?.showServiceAlertError(it) }
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onSeeBenefitsButtonClicked() {
        mainRouter.navigateToBenefits()
    }

    fun onFindEcertsClicked() {
        mainRouter.navigateToSearchEcerts()
    }

    fun onViewAllEcertsClicked() {
        mainRouter.navigateToAllEcerts()
    }

    fun onViewAllTransactionsClicked() {
        mainRouter.navigateToAllTransactions()
    }

    fun onSeeMyProfileClicked() {
        mainRouter.navigateToMyProfile()
    }

    fun onIconInfoImageClicked(customerAccount: CustomerAccount) {
        view?.showExpirationDateDialog(customerAccount.tierExpirationDate)
    }

    fun onEarnBookHotelsLabelClicked() = launch {
        view?.showLoadingDialog()
        val (exception, response) = getRedeemUrlOptionsInteractor(Unit)
        view?.hideLoadingDialog()

        response?.let {
            val redeemUrlEarn = it.earnUrl
            // A null or empty earn URL does nothing and shows no error.
            if ((redeemUrlEarn?.isNotEmpty()) == true) {
                mainRouter.navigateToWebViewProfileFragment(redeemUrlEarn)
            }
        }
        exception?.let { view?.showServiceAlertError(it) }
    }

    fun onRedeemPointsClicked() = launch {
        view?.showLoadingDialog()
        val (exception, response) = getRedeemUrlOptionsInteractor(Unit)
        view?.hideLoadingDialog()

        response?.let {
            val redeemUrl = it.redeemUrl
            // As with the earn link, a null or empty redeem URL leaves the screen as it is.
            if ((redeemUrl?.isNotEmpty()) == true) {
                mainRouter.navigateToWebViewProfileFragment(redeemUrl)
            }
        }
        exception?.let { view?.showServiceAlertError(it) }
    }

    fun onRewardsOffersClicked() = launch {
        // Offers open scrolled to the list only after the members' benefits filter has been saved;
        // a failed save does nothing.
        saveOffersFiltersInteractor(OffersFiltersPreferences(rRewardsMemberBenefits = true)).let {
            if (it is Either.Right) {
                mainRouter.navigateToOffers(scrollToOffersList = true)
            }
        }
    }

    fun onTravelAgentOffersClicked() = launch {
        // The link is fetched again on each click; a failure or null link skips navigation
        // silently.
        accountService.getOfferLink().getOrNull()?.let {
            mainRouter.navigateToAgentDeals(MenuItem.MenuPosition.Profile, it)
        }
    }

    fun onConnectionChange(connected: Boolean) = launch {
        isConnected = connected
        when (connected) {
            false -> loadOfflineContent()
            // Going online reloads only when no online load is already running; going offline
            // always re-runs the offline path.
            true -> if (!isLoadingContent) loadOnlineContent()
        }
    }

    fun onDownLoadCarWalletClicked(customerAccount: CustomerAccount) = launch {
        // The stored flag decides here, so this reflects the last viewReady or onConnectionChange
        // call.
        when (isConnected) {
            true -> downloadPassBook(customerAccount)
            else -> view?.showNoConnectivityAlert()
        }
    }

    private suspend fun downloadPassBook(customerAccount: CustomerAccount) {
        view?.showLoadingDialog()
        // Left shows the service error and Right hands the passbook to the view; the loading
        // dialog is hidden after either branch.
        passbookService.getRewardsPassbook(customerAccount)
            .fold({
                      view?.showServiceAlertError(it)
                  },
                  {
                      view?.savePassbook(it)
                  })
        view?.hideLoadingDialog()
    }

    fun onMessageCenterBannerClicked() {
        mainRouter.navigateToMessageCenter()
    }

    fun onStartBooking() {
        router.navigateToSearchBar()
    }

    fun openPassbook(uri: Uri) {
        router.navigateToPassBook(uri)
    }

    companion object {
        /***
         * Maximum number of E-certs to display
         */
        const val ECERTS_DEFAULT_LIMIT = "2"
    }
}
