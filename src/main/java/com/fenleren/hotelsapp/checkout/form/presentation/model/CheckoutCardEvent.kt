/*
 * Defines a closed set of four singleton card actions for the checkout form; because the class is
 * sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.model

sealed class CheckoutCardEvent {
    object ChooseCardEvent : CheckoutCardEvent()
    object AlreadyHasCardEvent : CheckoutCardEvent()
    object SignInAndApplyEvent : CheckoutCardEvent()
    object JoinAndApplyEvent : CheckoutCardEvent()
}
