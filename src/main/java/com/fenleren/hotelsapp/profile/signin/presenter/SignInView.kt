/*
 * Screen actions the sign-in presenter calls, adding credential messages and keyboard hiding.
 */
package com.fenleren.hotelsapp.profile.signin.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView

interface SignInView : AlertView, LoadingView {
    fun showEmptyCredentials()
    fun showInvalidCredentials()
    fun hideKeyboardScreen()
}
