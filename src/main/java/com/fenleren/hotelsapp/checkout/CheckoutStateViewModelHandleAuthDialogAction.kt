package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutCardEvent
import com.fenleren.hotelsapp.common.view.components.AuthDialogAction

/**
 * Turns an auth dialog choice into a checkout navigation event: join emits JoinAndApplyEvent,
 * sign-in emits SignInAndApplyEvent, and every other action is ignored. It suspends while emitting
 * into _navigationEvent.
 */
internal suspend fun CheckoutStateViewModel.handleAuthDialogAction(authDialogAction: AuthDialogAction) {
    when (authDialogAction) {

        AuthDialogAction.OnJoinClicked -> {
            _navigationEvent.emit(CheckoutCardEvent.JoinAndApplyEvent)
        }

        AuthDialogAction.OnSignInClicked -> {
            _navigationEvent.emit(CheckoutCardEvent.SignInAndApplyEvent)
        }

        else -> {}

    }
}
