package com.fenleren.hotelsapp.profile.signin.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.profile.signin.presenter.SignInPresenter
import com.fenleren.hotelsapp.profile.signin.presenter.SignInView
import org.koin.dsl.module

val signInModule = module {
    // Parameters must be supplied in this order: view, activity, then the flag; the
    // router is built from that activity.
    factory { (view: SignInView, activity: FragmentActivity, hideJoinRewards: Boolean) ->
        SignInPresenter(
            view,
            get(),
            get(),
            get(),
            getRouter(activity),
            hideJoinRewards,
            get()
        )
    }
}
