/*
 * Runs the auth flow that matches the given type and waits for its result. Only a non-null result
 * tells the presenter which flow finished, so a cancelled flow or any other type does nothing.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthResultData

internal class ConfirmationActivityOpenAuthFlow(
    private val authFlow: AuthFlow,
    private val activity: ConfirmationActivity
) {
    suspend fun run() {
        val result: AuthResultData? = when (authFlow) {
            AuthFlow.JoinAndApply -> activity.joinAndApplyFlow(Unit)
            AuthFlow.SignInAndApply -> activity.signInAndApplyFlow(Unit)
            else -> null
        }
        if (result != null) {
            activity.presenter.onUserAuthenticated(result.authFlow)
        }
    }
}
