/*
 * Wraps the presenter's handlePassbookError as a plain function type, so it can be passed to code
 * that reports a DomainException.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

import com.fenleren.hotelsapp.domain.exception.DomainException

class PassbookErrorHandler(private val presenter: ConfirmationPresenter) : (DomainException) -> Unit {
    override fun invoke(it: DomainException) {
        presenter.handlePassbookError(it)
    }
}
