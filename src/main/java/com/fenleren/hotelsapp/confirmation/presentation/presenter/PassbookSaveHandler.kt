/*
 * A callback that hands a produced Passbook to the view for saving, and does nothing while the
 * presenter has no view.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.domain.repository.Passbook

class PassbookSaveHandler(private val presenter: ConfirmationPresenter) : (Passbook) -> Unit {
    override fun invoke(it: Passbook) {
        presenter.view?.savePassbook(it)
    }
}
