/*
 * Koin module that builds the Ecert list presenter, taking the interactor and analytics manager
 * from the container and the routers from the screen objects passed in.
 */
package com.fenleren.hotelsapp.profile.allecerts.di

import androidx.fragment.app.Fragment

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetEcertsInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.allecerts.presenter.AllEcertsPresenter
import com.fenleren.hotelsapp.profile.allecerts.presenter.AllEcertsView

import org.koin.dsl.module

val allEcertsModule = module {

    // A factory gives a new presenter on every request, and callers must supply the view, fragment
    // and MainActivity as parameters in this order.
    factory { (view: AllEcertsView, fragment: Fragment, mainActivity: MainActivity) ->
        AllEcertsPresenter(
            view = view,
            getEcertsInteractor = get(),
            mainRouter = getMainRouterNotNull(mainActivity),
            router = getRouter(fragment),
            tagManager = get()
        )
    }
}
