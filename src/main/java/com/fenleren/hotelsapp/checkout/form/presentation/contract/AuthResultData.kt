/*
 * Carries back to the caller which AuthFlow completed successfully.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.contract

data class AuthResultData(
    val authFlow: AuthFlow,
)
