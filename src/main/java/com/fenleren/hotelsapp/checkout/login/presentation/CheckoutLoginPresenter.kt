/*
 * Handles the checkout sign-in form: it checks that email and password are not blank, then runs
 * the loyalty login interactor inside a launch block and reports the outcome through the view's
 * callbacks. After a successful login it also records the customer's user information with the tag
 * manager. The view is nullable, so every call on it is skipped while it is null. The loading
 * dialog is shown before the request and hidden only after both outcomes have been handled.
 */
package com.fenleren.hotelsapp.checkout.login.presentation

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventData
import com.fenleren.hotelsapp.common.analytics.uncategorized.toUserInformation
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetLoyaltyLoginInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter

class CheckoutLoginPresenter(
    override var view: CheckoutLoginView?,
    private val router: Router,
    private val getLoyaltyLogin: GetLoyaltyLoginInteractor,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<CheckoutLoginView> {

    override fun start() {
    }

    fun onForgotPasswordClicked(email: String) {
        router.navigateToForgottenPassword(email)
    }

    fun onSignInClicked(email: String, password: String) {
        if (validateFields(email, password)) {
            authenticateUser(email, password)
        } else {
            view?.showInvalidFormError()
        }
    }

    private fun authenticateUser(currentEmail: String, currentPassword: String) {
        launch {
            view?.showLoadingDialog()

            // The result is destructured into an error and a response, and either may be null; if
            // both were non-null, both callbacks would fire.
            val (error, response) = getLoyaltyLogin(GetLoyaltyLoginInteractor.Request(currentEmail, currentPassword))

            view?.apply {
                error?.let { onSignInError(it) }
                response?.let { onSignInSuccess() }
            }

            response?.let { tagManager.addEventData(UserInformationEventData(it.customer.toUserInformation())) }

            view?.hideLoadingDialog()
        }
    }

    private fun validateFields(email: String, password: String): Boolean {
        // Whitespace-only input such as "  " counts as blank and fails.
        return email.isNotBlank() && password.isNotBlank()
    }
}
