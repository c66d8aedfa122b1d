/*
 * Registers a Koin factory that builds a new MoreMenuPresenter for each request, taking the view
 * and the MainActivity as caller-supplied parameters and resolving the interactor, the activity's
 * main router and the tag manager.
 */
@file:JvmName("MoreMenuModuleKt")

package com.fenleren.hotelsapp.more.root.di

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.root.interactor.GetMoreMenuInteractor
import com.fenleren.hotelsapp.more.root.presenter.MoreMenuPresenter
import com.fenleren.hotelsapp.more.root.presenter.MoreMenuView

import org.koin.dsl.module

val moreMenuModule = module {
    factory { (view: MoreMenuView, activity: MainActivity) ->
        MoreMenuPresenter(
            view,
            get<GetMoreMenuInteractor>(),
            getMainRouterNotNull(activity),
            get<TagManager>()
        )
    }
}
