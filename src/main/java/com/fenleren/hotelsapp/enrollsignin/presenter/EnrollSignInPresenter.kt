/*
 * Drives the enroll sign-in screen. start shows the email it was given and records the screen for
 * analytics. onSignInButtonClicked checks the input, calls the sign-in interactor in a coroutine,
 * then goes back with a result or shows an error. The view is nullable, so every UI call is
 * skipped once it is cleared. The other buttons go straight to the router.
 */
package com.fenleren.hotelsapp.enrollsignin.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.exception.ApiProblem

class EnrollSignInPresenter(
    override var view: EnrollSignInView?,
    private val getLoyaltyAuthentication: SignInAndSaveUserInteractor,
    private val router: Router,
    private val email: String,
    private val tagManager: TagManager,
) : ViewModel(),
    ViewPresenter<EnrollSignInView> {

    override fun start() {
        view?.displayEmail(email)
        tagManager.addScreenDataLayer(
            ScreenName.SCREENENROLL.title,
            ScreenCategory.CATEGORYREWARDS.title,
        )
        tagManager.trackView(
            ScreenName.SCREENENROLL.title,
        )
    }

    fun onSignInButtonClicked(
        user: String,
        password: String,
    ) {
        launch {
            view?.showLoadingDialog()
            view?.hideKeyboardScreen()
            // Only empty strings are rejected here, so whitespace still reaches the interactor.
            // The loading dialog was already shown, so it has to be hidden before the early
            // return.
            if (user.isEmpty() || password.isEmpty()) {
                view?.showEmptyCredentials()
                view?.hideLoadingDialog()
                return@launch
            }
            // The interactor returns an exception and data pair, and either one may be null.
            val (exception, data) =
                getLoyaltyAuthentication(SignInAndSaveUserInteractor.Request(user, password))
            if (data != null) {
                router.goToBackResult()
            }
            // Invalid credentials get their own message. Any other failure, including errors that
            // are not API problems, shows the general error.
            exception?.let {
                if (exception.isApiProblem(ApiProblem.INVALID_CREDENTIALS)) {
                    view?.showInvalidCredentials()
                } else {
                    view?.showGeneralError()
                }
            }
            // This runs after a success too, once navigation back has already been requested.
            view?.hideLoadingDialog()
        }
    }

    fun onDismissButtonClicked() {
        router.goToBack()
    }

    fun onForgotPasswordClicked(email: String) {
        router.navigateToForgottenPassword(email)
    }
}
