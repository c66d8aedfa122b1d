/*
 * This is the contract the login presenter drives: a form-error message and success and error
 * callbacks, plus the loading calls inherited from ComponentLoading.
 */
package com.fenleren.hotelsapp.checkout.login.presentation

import com.fenleren.hotelsapp.common.view.ComponentLoading
import com.fenleren.hotelsapp.domain.exception.DomainException

interface CheckoutLoginView : ComponentLoading {

    fun showInvalidFormError()

    var onSignInSuccess: () -> Unit

    var onSignInError: (DomainException) -> Unit
}
