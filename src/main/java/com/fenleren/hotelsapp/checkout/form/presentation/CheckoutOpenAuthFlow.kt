/*
 * Runs one auth flow through the fragment and, if it returns data, reports the authentication to
 * the fragment's state model.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthResultData

internal class CheckoutOpenAuthFlow(
    private val authFlow: AuthFlow,
    private val fragment: CheckoutFragment,
) {
    suspend operator fun invoke() {
        // The when has no else branch, so every AuthFlow value needs its own branch here. Each
        // branch suspends until its fragment result arrives.
        val result: AuthResultData? = when (authFlow) {
            AuthFlow.Join -> fragment.joinResult(Unit)
            AuthFlow.JoinAndApply -> fragment.joinAndApplyResult(Unit)
            
            AuthFlow.SignIn -> fragment.signInResult(Unit)
            AuthFlow.SignInAndApply -> fragment.signInAndApplyResult(Unit)
        }
        // A null result skips the callback. The flow passed on is the one carried in the result
        // data.
        result?.let { data -> fragment.stateModel.onUserAuthenticated(data.authFlow) }
    }
}
