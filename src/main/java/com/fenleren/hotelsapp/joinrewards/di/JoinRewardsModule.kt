/*
 * Tells Koin how to build the join-rewards presenter and its service. The view and the activity
 * are passed as parameters when the presenter is requested. The activity is used only to obtain
 * the router, and every other dependency is resolved from the graph.
 */
package com.fenleren.hotelsapp.joinrewards.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.joinrewards.domain.JoinRewardsService
import com.fenleren.hotelsapp.joinrewards.presenter.JoinRewardsPresenter
import com.fenleren.hotelsapp.joinrewards.presenter.JoinRewardsView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.single

val joinRewardsModule = module {

    // Presenter
    viewModel { (view: JoinRewardsView, activity: FragmentActivity) ->
        JoinRewardsPresenter(
            view = view,
            getDomainStatusInteractor = get(),
            enrollWithPasswordInteractor = get(),
            countriesInteractor = get(),
            languagesInteractor = get(),
            getPolicyInteractor = get(),
            getUserInformationInteractor = get(),
            service = get(),
            router = getRouter(activity),
            tagManager = get()
        )
    }

    // Registers one shared instance, whose constructor arguments are resolved from the graph.
    single<JoinRewardsService>()
}

val joinRewardsModules = listOf(joinRewardsModule)
