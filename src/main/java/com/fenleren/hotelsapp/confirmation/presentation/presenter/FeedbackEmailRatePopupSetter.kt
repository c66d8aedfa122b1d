/*
 * Shows the rate-app popup with the feedback email from the rate service, and skips it when that
 * email is null.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

class FeedbackEmailRatePopupSetter(private val presenter: ConfirmationPresenter) {
    suspend fun execute() {
        presenter.rateAppService.getFeedbackEmail()?.let {
            presenter.view?.setUpRatePopup(it)
        }
    }
}
