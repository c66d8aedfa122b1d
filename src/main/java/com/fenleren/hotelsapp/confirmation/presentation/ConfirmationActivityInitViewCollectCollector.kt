/*
 * Maps each card event to an activity call. Already-has-card shows the dialog, choose-card opens
 * the card flow, and the two auth events open the matching auth flow. The flow calls launch their
 * own coroutines and return, so collection carries on.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmCardEvent
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationActivityInitViewCollectCollector(
    private val activity: ConfirmationActivity
) : FlowCollector<ConfirmCardEvent> {
    override suspend fun emit(value: ConfirmCardEvent) {
        val cardEvent = value
        when (cardEvent) {
            ConfirmCardEvent.AlreadyHasCardEvent -> activity.showAlreadyMemberDialog()
            ConfirmCardEvent.ChooseCardEvent -> activity.openFNBOFlow()
            ConfirmCardEvent.JoinAndApplyEvent -> activity.openAuthFlow(AuthFlow.JoinAndApply)
            ConfirmCardEvent.SignInAndApplyEvent -> activity.openAuthFlow(AuthFlow.SignInAndApply)
        }
    }
}
