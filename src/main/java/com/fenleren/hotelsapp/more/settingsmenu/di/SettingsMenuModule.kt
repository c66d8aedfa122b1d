/*
 * Tells Koin how to build the settings menu presenter. The caller supplies the view, fragment and
 * activity. The four interactors, the label manager and the tag manager come from the container.
 */
package com.fenleren.hotelsapp.more.settingsmenu.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsMenuInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.presenter.SettingsMenuPresenter
import com.fenleren.hotelsapp.more.settingsmenu.presenter.SettingsMenuView
import org.koin.dsl.module

val settingsMenuModule = module {

    // This is a factory, so each injection builds a new presenter. Callers must pass the
    // parameters in this order: view, fragment, activity, because Koin destructures them by
    // position. The two routers are derived from the supplied fragment and activity rather than
    // resolved from the container.
    factory<SettingsMenuPresenter> { (view: SettingsMenuView, fragment: Fragment, activity: MainActivity) ->
        SettingsMenuPresenter(
            view,
            get<GetSettingsInteractor>(),
            get<GetSettingsMenuInteractor>(),
            get<SaveSettingsInteractor>(),
            get<GetCurrencyInteractor>(),
            getRouter(fragment),
            getMainRouterNotNull(activity),
            get<LabelManager>(),
            get<TagManager>()
        )
    }

}
