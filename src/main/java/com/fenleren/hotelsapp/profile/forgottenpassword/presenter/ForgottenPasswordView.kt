/*
 * Declares what the forgotten-password presenter asks of its screen, on top of loading-dialog
 * control.
 */
package com.fenleren.hotelsapp.profile.forgottenpassword.presenter

import com.fenleren.hotelsapp.common.LoadingView

interface ForgottenPasswordView : LoadingView {

    fun displayUserEmail(email: String)

    fun showInvalidEmail()

    fun hideInvalidEmail()

    fun showConfirmLightBox()
}
