/*
 * User and screen events for the choose-card screen; only the terms event carries data, its HTML
 * text.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.models

sealed class ChooseCardEvent {
    object EnterScreen : ChooseCardEvent()
    object OnBackClicked : ChooseCardEvent()
    object OnDismissDialogClicked : ChooseCardEvent()
    object OnDismissClicked : ChooseCardEvent()
    data class OnTermsAndConditionsClicked(val html: String) : ChooseCardEvent()
}
