/*
 * Turns an auth dialog choice into a navigation event on the presenter's shared event stream, so
 * the screen can start the join or sign-in flow before applying for a card.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.common.view.components.AuthDialogAction
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmCardEvent

class AuthDialogActionHandler(
    private val authDialogAction: AuthDialogAction,
    private val presenter: ConfirmationPresenter
) {
    suspend fun execute() {
        when (authDialogAction) {
            AuthDialogAction.OnJoinClicked -> {
                presenter._navigationEvent.emit(ConfirmCardEvent.JoinAndApplyEvent)
            }

            AuthDialogAction.OnSignInClicked -> {
                presenter._navigationEvent.emit(ConfirmCardEvent.SignInAndApplyEvent)
            }

            else -> {}
        }
    }
}
