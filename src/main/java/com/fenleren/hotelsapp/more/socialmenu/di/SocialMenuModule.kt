/*
 * Registers a Koin factory that builds a SocialMenuPresenter for a given view and activity,
 * getting the interactor and tag manager from the container.
 */
package com.fenleren.hotelsapp.more.socialmenu.di

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.more.socialmenu.interactor.GetSocialMenusInteractor
import com.fenleren.hotelsapp.more.socialmenu.presenter.SocialMenuPresenter
import com.fenleren.hotelsapp.more.socialmenu.presenter.SocialMenuView

import org.koin.dsl.module

val socialMenuModule = module {
    // Callers must pass the view and the activity as parameters, in that order. The router is
    // built from that activity, and a new presenter is made on each request.
    factory { (view: SocialMenuView, activity: FragmentActivity) ->
        SocialMenuPresenter(
            view = view,
            getSocialMenusInteractor = get(),
            router = getRouter(activity = activity, scope = this),
            tagManager = get()
        )
    }
}
