/*
 * Lists the four authentication paths that checkout can launch.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.contract

sealed class AuthFlow {
    object SignIn : AuthFlow()
    object Join : AuthFlow()
    object JoinAndApply : AuthFlow()
    object SignInAndApply : AuthFlow()
}
