/*
 * Drives the sign-in screen. It records a screen view on start and checks that both credentials
 * are filled in before calling the sign-in interactor. On success it tags analytics with the
 * user's information, then returns a result through the router. Failures go to showError, which
 * separates invalid credentials from other errors. Every call on the nullable view is skipped
 * while it is null.
 */
package com.fenleren.hotelsapp.profile.signin.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventData
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor

/**
 * The view is a nullable var, so view calls made after it is cleared do nothing.
 */
class SignInPresenter(override var view: SignInView?,
                      private val getSettingsInteractor: GetSettingsInteractor,
                      private val getLoyaltyAuthentication: SignInAndSaveUserInteractor,
                      private val getUserInformationInteractor: GetUserInformationInteractor,
                      private val router: Router,
                      private val hideJoinRewards: Boolean,
                      private val tagManager: TagManager
) : ViewModel(), ViewPresenter<SignInView> {

    override fun start() {
        launch {
            tagManager.trackView(ScreenName.SCREENLOGIN.title)
        }
    }

    fun onSignInButtonClicked(user: String, password: String) {
        launch {
            view?.hideKeyboardScreen()
            // An empty user or password stops here: no loading dialog appears and no request is
            // sent, e.g. user "a" with password "".
            if (user.isEmpty() || password.isEmpty()) view?.showEmptyCredentials()
            else {
                view?.showLoadingDialog()
                val request = SignInAndSaveUserInteractor.Request(user, password)
                // The error and the result are checked separately, so a response holding both runs
                // the success path and then showError.
                val (error, result) = getLoyaltyAuthentication(request)
                if (result != null) {
                    tagManager.addScreenDataLayer(
                            ScreenName.SCREENLOGIN.title,
                            ScreenCategory.CATEGORYREWARDS.title)
                    // Hiding the dialog and going back with a result happen only inside this map
                    // over the user-information value.
                    getUserInformationInteractor(Unit).right().map { userInformation ->
                        tagManager.addEventData(UserInformationEventData(userInformation))
                        view?.hideLoadingDialog()
                        router.goToBackResult()
                    }
                }
                error?.let { showError(it) }
            }
        }
    }

    private fun showError(error: DomainException) {
        view?.hideLoadingDialog()
        // Only the INVALID_CREDENTIALS API problem gets its own message; any other DomainException
        // goes to the generic service alert.
        if (error.isApiProblem(ApiProblem.INVALID_CREDENTIALS)) view?.showInvalidCredentials()
        else view?.showServiceAlertError(error)
    }

    fun onActivateAccountButtonClicked() {
        router.navigateToActivateAccount()
    }

    /**
     * Dismiss goes back without a result, unlike a successful sign-in or a logged return from join
     * rewards.
     */
    fun onDismissButtonClicked() = router.goToBack()
    fun onJoinRewardsClicked() = router.navigateToJoinRewards()
    fun onBackFromJoinRewardsLogged() = router.goToBackResult()
    fun onForgottenPasswordClicked(email: String) = router.navigateToForgottenPassword(email)

    override fun onDestroy() {
        super<ViewPresenter>.onDestroy()
    }
}
