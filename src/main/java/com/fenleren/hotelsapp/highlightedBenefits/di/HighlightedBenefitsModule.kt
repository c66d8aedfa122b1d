/*
 * Koin wiring that builds HighlightedBenefitsPresenter as a ViewModel, with the FragmentActivity
 * supplied at injection time so the presenter's router comes from that activity.
 */
package com.fenleren.hotelsapp.highlightedBenefits.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.highlightedBenefits.presenter.HighlightedBenefitsPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val highlightedBenefitsModule: Module = module {
    // The activity is read from the injection parameters, so callers must pass it through
    // parametersOf.
    viewModel { (activity: FragmentActivity) ->
        HighlightedBenefitsPresenter(
            getRouter(activity)
        )
    }
}

val highlightedBenefitsModules = listOf(
    highlightedBenefitsModule
)
