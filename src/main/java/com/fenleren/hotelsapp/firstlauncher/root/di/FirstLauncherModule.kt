/*
 * Registers with Koin how FirstLauncherPresenter is built: the caller passes the view and
 * activity, the interactors and TagManager come from the graph, and the router comes from the
 * activity.
 */
package com.fenleren.hotelsapp.firstlauncher.root.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.firstlauncher.root.interactor.GetHighlightedBenefitsInteractor
import com.fenleren.hotelsapp.firstlauncher.root.presenter.FirstLauncherPresenter
import com.fenleren.hotelsapp.firstlauncher.root.presenter.FirstLauncherView
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor
import org.koin.dsl.module

val firstLauncherModule = module {
    // As a factory, each lookup builds a new presenter, and the parameters are read by position,
    // so the view must come first and the activity second.
    factory { (view: FirstLauncherView, activity: FragmentActivity) ->
        FirstLauncherPresenter(
            view,
            get<GetHighlightedBenefitsInteractor>(),
            get<GetSettingsInteractor>(),
            get<SaveSettingsInteractor>(),
            getRouter(activity),
            get<TagManager>()
        )
    }
}
