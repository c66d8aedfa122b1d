/*
 * Tells Koin how to build the forgotten-password presenter. The view, activity and email come as
 * call-time parameters, while the interactor and tag manager come from the container.
 */
package com.fenleren.hotelsapp.profile.forgottenpassword.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.profile.forgottenpassword.interactor.SendRecoveryInteractor
import com.fenleren.hotelsapp.profile.forgottenpassword.presenter.ForgottenPasswordPresenter
import com.fenleren.hotelsapp.profile.forgottenpassword.presenter.ForgottenPasswordView
import org.koin.dsl.module

val forgottenPasswordModule = module {
    // Each request builds a new presenter, and the parameters must be passed in this order.
    factory { (view: ForgottenPasswordView, activity: FragmentActivity, email: String) ->
        ForgottenPasswordPresenter(view, get(), getRouter(activity), email, get())
    }
}
