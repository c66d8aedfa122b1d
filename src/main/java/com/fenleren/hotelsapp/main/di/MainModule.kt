/*
 * Registers a Koin factory that builds a MainPresenter from caller-passed parameters plus injected
 * interactors and services.
 */
package com.fenleren.hotelsapp.main.di

import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.main.presenter.MainPresenter
import com.fenleren.hotelsapp.main.presenter.MainView
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.root.interactor.GetMoreMenuInteractor
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterService
import org.koin.dsl.module

val mainModule = module {
    // Factory gives a new presenter on each resolution; the view, activity and booking detail are
    // destructured by position, so callers must pass them in this order.
    factory { (view: MainView, activity: MainActivity, bookingDetail: BookingDetail) ->
        MainPresenter(
            view,
            getMainRouterNotNull(activity),
            get<GetMoreMenuInteractor>(),
            get<GetUserPreferencesInteractor>(),
            get<MessageCenterService>(),
            bookingDetail
        )
    }
}

/**
 * Groups this feature's modules so they can be loaded together.
 */
val mainModules = listOf(mainModule)
