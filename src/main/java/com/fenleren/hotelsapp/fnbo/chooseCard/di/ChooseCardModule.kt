/*
 * Koin definitions for the choose-card feature. The view model gets a dependency resolved by type
 * and a router built from the calling activity. The service wraps the repository, and the
 * repository combines the API client with a named cache; both are singletons.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.fnbo.chooseCard.data.ChooseCardRepositoryImpl
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCard
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCardRepository
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCardService
import com.fenleren.hotelsapp.fnbo.chooseCard.presentation.ChooseCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.ext.getFullName

val chooseCardModule = module {
    // The activity must be passed as a parameter when this view model is requested, because the
    // router is built from it.
    viewModel { (activity: FragmentActivity) -> ChooseCardViewModel(get(), getRouter(activity)) }

    single { ChooseCardService(get()) }
    // The cache is registered under the full class name of the cached type
    single<ChooseCardRepository> {
        // The repository is created only when it is first needed, and creation fails if no
        // definition carries exactly this qualifier.
        ChooseCardRepositoryImpl(
            get<RadissonApiClient>(),
            get(named(ChooseCard::class.getFullName()))
        )
    }
}
