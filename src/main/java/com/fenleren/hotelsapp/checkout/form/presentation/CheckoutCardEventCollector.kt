/*
 * Turns each card event into one fragment action: a dialog, the FNBO flow, or one of two auth
 * flows.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutCardEvent

import kotlinx.coroutines.flow.FlowCollector

class CheckoutCardEventCollector(
    private val fragment: CheckoutFragment,
) : FlowCollector<CheckoutCardEvent> {
    override suspend fun emit(value: CheckoutCardEvent) {
            // Events are compared by equality against each case in turn. Join and sign-in events
            // both use openAuthFlow and differ only in the AuthFlow passed. An event that matches
            // no branch does nothing.
            if (value == CheckoutCardEvent.AlreadyHasCardEvent) {
                fragment.showAlreadyMemberDialog()
            } else if (value == CheckoutCardEvent.ChooseCardEvent) {
                fragment.openFNBOFlow()
            } else if (value == CheckoutCardEvent.JoinAndApplyEvent) {
                fragment.openAuthFlow(AuthFlow.JoinAndApply)
            } else if (value == CheckoutCardEvent.SignInAndApplyEvent) {
                fragment.openAuthFlow(AuthFlow.SignInAndApply)
            }
    }
}
