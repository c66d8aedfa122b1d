/*
 * Closed set of stateless card-offer actions. Because each is an object, each compares by
 * identity.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

sealed class ConfirmCardEvent {
    object ChooseCardEvent : ConfirmCardEvent()
    object AlreadyHasCardEvent : ConfirmCardEvent()
    object SignInAndApplyEvent : ConfirmCardEvent()
    object JoinAndApplyEvent : ConfirmCardEvent()
}
