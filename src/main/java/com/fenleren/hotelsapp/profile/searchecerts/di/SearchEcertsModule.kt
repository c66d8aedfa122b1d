/*
 * Registers a Koin factory that builds a fresh SearchEcertsPresenter for each request, filling the
 * two interactors and the tag manager from the container by type.
 */
package com.fenleren.hotelsapp.profile.searchecerts.di

import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.searchecerts.presenter.SearchEcertsPresenter
import com.fenleren.hotelsapp.profile.searchecerts.presenter.SearchEcertsView
import org.koin.core.module.Module
import org.koin.dsl.module

val searchEcertsModule: Module = module {
    // Callers must pass the view and then the activity; the activity is used only to get the main
    // router.
    factory { (view: SearchEcertsView, mainActivity: MainActivity) ->
        SearchEcertsPresenter(view, get(), get(), getMainRouterNotNull(mainActivity), get())
    }
}
