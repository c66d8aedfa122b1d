/*
 * Registers with Koin how to build a BenefitsPresenter, mixing objects supplied by the caller with
 * injected dependencies. The caller passes the view, fragment and main activity. The settings,
 * benefits, preferences, tier and tier-requirement interactors and the TagManager come from the
 * container. The two routers are derived from the fragment and the activity.
 */
package com.fenleren.hotelsapp.benefits.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.benefits.interactor.GetBenefitsInteractor
import com.fenleren.hotelsapp.benefits.interactor.GetCustomerTierInteractor
import com.fenleren.hotelsapp.benefits.presenter.BenefitsPresenter
import com.fenleren.hotelsapp.benefits.presenter.BenefitsView
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouter
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetTierRequirementsInteractor
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

val benefitsModule: Module = module {
    // As a factory, each lookup builds a new presenter. The caller must pass the three parameters
    // in this exact order, because the destructuring is positional.
    factory { (view: BenefitsView,
                  fragment: Fragment,
                  mainActivity: MainActivity
    ) ->
        BenefitsPresenter(
                view,
                get<GetSettingsInteractor>(),
                get<GetBenefitsInteractor>(),
                get<GetUserPreferencesInteractor>(),
                get<GetCustomerTierInteractor>(),
                get<GetTierRequirementsInteractor>(),
                getRouter(fragment),
                getMainRouter(mainActivity),
                get<TagManager>()
        )
    }
}

/**
 * Wraps the module in a list so it can be loaded together with other module lists.
 */
val benefitsModules: List<Module> = listOf(benefitsModule)
