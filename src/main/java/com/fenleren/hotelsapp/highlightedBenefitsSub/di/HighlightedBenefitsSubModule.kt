/*
 * Koin wiring for the sub-screen presenter, which mixes three caller-supplied parameters with an
 * interactor resolved from the container. The fragment yields one router and the MainActivity
 * yields a main router, so the presenter holds two separate navigation handles.
 */
package com.fenleren.hotelsapp.highlightedBenefitsSub.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.extensions.getMainRouter
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.highlightedBenefitsSub.interactor.GetMembersHighlightedBenefitsInteractor
import com.fenleren.hotelsapp.highlightedBenefitsSub.presenter.HighlightedBenefitsSubPresenter
import com.fenleren.hotelsapp.highlightedBenefitsSub.presenter.HighlightedBenefitsSubView
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightedBenefitsSubModule = module {
    // Parameters are destructured by position, so callers must pass parametersOf(view, fragment,
    // activity) in exactly this order, and the activity must be a MainActivity.
    viewModel { (view: HighlightedBenefitsSubView, fragment: Fragment, activity: MainActivity) ->
        HighlightedBenefitsSubPresenter(
            view,
            get<GetMembersHighlightedBenefitsInteractor>(),
            getRouter(fragment),
            getMainRouter(activity)
        )
    }
}

/**
 * Exposed as a list, matching the shape of highlightedBenefitsModules.
 */
val highlightedBenefitsSubModules = listOf(
    highlightedBenefitsSubModule
)
