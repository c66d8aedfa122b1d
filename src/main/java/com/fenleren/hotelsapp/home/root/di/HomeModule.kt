/*
 * Koin wiring for the home screen. It builds a new HomePresenter on each request and keeps one
 * shared HomeService.
 */
package com.fenleren.hotelsapp.home.root.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.home.root.domain.HomeService
import com.fenleren.hotelsapp.home.root.presenter.HomePresenter
import com.fenleren.hotelsapp.home.root.presenter.HomeView
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.dsl.module

val homeModule = module {
    // Parameters must be passed in this order: view, fragment, activity. The fragment supplies the
    // local router, and the activity supplies the main and search bar routers. Each plain get()
    // resolves by its constructor parameter type.
    factory { (view: HomeView, fragment: Fragment, activity: MainActivity) ->
        HomePresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getRouter(fragment),
            getMainRouterNotNull(activity),
            getSearchBarRouter(activity as AppCompatActivity),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // One HomeService for the whole Koin context.
    single { HomeService(get()) }
}

/**
 * Lets the home modules be registered as one list.
 */
val homeModules = listOf(homeModule)
