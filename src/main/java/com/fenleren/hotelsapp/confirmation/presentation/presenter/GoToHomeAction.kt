/*
 * A no-argument callback that sends the user to the home screen through the presenter's router.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

class GoToHomeAction(private val presenter: ConfirmationPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.navigateToHome()
    }
}
