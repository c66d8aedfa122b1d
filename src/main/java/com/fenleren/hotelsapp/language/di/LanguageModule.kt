/*
 * Koin definition that builds a LanguagePresenter, exposed through languageModules.
 */
package com.fenleren.hotelsapp.language.di

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.language.presenter.LanguagePresenter
import com.fenleren.hotelsapp.language.presenter.LanguageView

import org.koin.dsl.module

val languageModule = module {

    // Builds a new presenter for each request. Callers pass the view and the activity as
    // parameters, the router comes from that activity, and the other nine arguments are resolved
    // by type from the container.
    factory { (view: LanguageView, activity: FragmentActivity) ->
        LanguagePresenter(
                view,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                getRouter(activity),
                get()
        )
    }
}

val languageModules = listOf(languageModule)
