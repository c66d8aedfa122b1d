/*
 * Screen callbacks that the presenter calls, on top of LoadingView's loading dialog show and hide.
 */
package com.fenleren.hotelsapp.enrollsignin.presenter

import com.fenleren.hotelsapp.common.LoadingView

interface EnrollSignInView : LoadingView {
    fun showEmptyCredentials()

    fun hideKeyboardScreen()

    fun showInvalidCredentials()

    fun displayEmail(email: String)

    fun showGeneralError()
}
