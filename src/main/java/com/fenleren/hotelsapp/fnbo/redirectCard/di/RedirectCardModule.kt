/*
 * Registers the redirect-card feature with Koin: one shared repository, one shared service built
 * from user preferences and that repository, and a view model for each activity.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.di

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.fnbo.redirectCard.data.RedirectCardRepositoryImpl
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCardRepository
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCardService
import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.RedirectCardViewModel
import androidx.fragment.app.FragmentActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val redirectCardModule = module {

    // Callers must pass the activity as a parameter, because it is used to build the router.
    viewModel { (activity: FragmentActivity) ->
        RedirectCardViewModel(get(), getRouter(activity))
    }
    single<RedirectCardService> {
        RedirectCardService(get<UserPreferencesRepository>(), get<RedirectCardRepository>())
    }
    // Bound to the interface type, which is the type the service definition requests.
    single<RedirectCardRepository> { RedirectCardRepositoryImpl(get()) }
}
