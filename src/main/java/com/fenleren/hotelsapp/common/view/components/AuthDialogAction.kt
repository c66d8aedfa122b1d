/*
 * Lists the two actions that AuthDialogFragment passes to its callback.
 */
package com.fenleren.hotelsapp.common.view.components

sealed class AuthDialogAction {
    object OnSignInClicked : AuthDialogAction()
    object OnJoinClicked : AuthDialogAction()
}
