/*
 * Registers a Koin factory that builds the send-email presenter from caller-supplied parameters
 * plus dependencies resolved from the container.
 */
package com.fenleren.hotelsapp.sendemail.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.sendemail.interactor.GetSendEmailTopicsInteractor
import com.fenleren.hotelsapp.sendemail.presenter.SendEmailPresenter
import com.fenleren.hotelsapp.sendemail.presenter.SendEmailView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sendEmailModule = module {
    // Parameters bind by position, so callers must pass view, activity, action and contact method
    // in that order. The activity is only used to obtain the router.
    viewModel { (view: SendEmailView, activity: FragmentActivity, action: String, contactMethod: String) ->
        SendEmailPresenter(view, action, contactMethod, get(), getRouter(activity), get())
    }
}

val sendEmailModules = listOf(sendEmailModule)
