/*
 * Tells Koin how to build the about-menu presenter: each request makes a new AboutMenuPresenter,
 * taking the interactor, tag manager and preferences helper from the container.
 */
package com.fenleren.hotelsapp.more.aboutmenu.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.aboutmenu.interactor.GetAboutMenuInteractor
import com.fenleren.hotelsapp.more.aboutmenu.presenter.AboutMenuPresenter
import com.fenleren.hotelsapp.more.aboutmenu.presenter.AboutMenuView
import org.koin.dsl.module

/**
 * Callers must pass view, fragment and activity in that order, because the factory takes them by
 * position; the main router comes from the given activity.
 */
val aboutMenuModule = module {

    /** presenter with view and router injected */
    factory { (view: AboutMenuView, fragment: Fragment, activity: MainActivity) ->
        AboutMenuPresenter(
            view = view,
            getAboutMenuInteractor = get<GetAboutMenuInteractor>(),
            mainRouter = getMainRouterNotNull(activity),
            tagManager = get<TagManager>(),
            preferencesHelper = get<PreferencesHelper>()
        )
    }

}
