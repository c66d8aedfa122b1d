/*
 * Once the user has authenticated, picks the next card step from the auth flow they came from and
 * emits it on the presenter's navigation event stream. Joining always leads to choosing a card,
 * while signing in first fetches the logged user's data.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmCardEvent

class OnUserAuthenticatedHandler(
    private val auth: AuthFlow,
    private val presenter: ConfirmationPresenter
) {
    suspend fun execute() {
        when (auth) {
            AuthFlow.JoinAndApply -> {
                presenter._navigationEvent.emit(ConfirmCardEvent.ChooseCardEvent)
            }

            AuthFlow.SignInAndApply -> {
                // Null data, as getOrNull can give, counts as having no card.
                val data = presenter.confirmationService.getLoggedUserData().getOrNull()
                val hasCard = data?.isHasFNBOCard == true
                // Only updates an existing banner state; nothing is created when none is set
                presenter._bannerState.value =
                    presenter._bannerState.value?.copy(showApplyNowButton = hasCard.not())
                // The banner is updated before the event is emitted. For example, isHasFNBOCard
                // true hides the apply button and emits AlreadyHasCardEvent, while false or
                // missing data shows the button and emits ChooseCardEvent.
                val result = if (hasCard) {
                    ConfirmCardEvent.AlreadyHasCardEvent
                } else {
                    ConfirmCardEvent.ChooseCardEvent
                }
                presenter._navigationEvent.emit(result)
            }

            else -> {}
        }
    }
}
