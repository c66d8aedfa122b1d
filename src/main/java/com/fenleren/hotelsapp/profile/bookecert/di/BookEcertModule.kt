/*
 * Tells Koin how to build a BookEcertPresenter. Each request creates a new presenter from three
 * runtime parameters, a BookEcertView, a Fragment and a MainActivity, plus the TagManager taken
 * from the container.
 */
package com.fenleren.hotelsapp.profile.bookecert.di

import androidx.fragment.app.Fragment

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.bookecert.presenter.BookEcertPresenter
import com.fenleren.hotelsapp.profile.bookecert.presenter.BookEcertView

import org.koin.dsl.module

val bookEcertModule = module {
    // Parameters are matched by position, so callers must pass view, fragment and activity in this
    // order.
    factory { (view: BookEcertView, fragment: Fragment, activity: MainActivity) ->
        BookEcertPresenter(
            bookEcertView = view,
            mainRouter = getMainRouterNotNull(activity),
            router = getRouter(fragment),
            tagManager = get<TagManager>()
        )
    }
}
