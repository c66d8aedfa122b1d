/*
 * Declares the Koin wiring for the confirmation feature: a presenter built per request from
 * runtime parameters, plus a repository and a service shared from the container. The presenter
 * gets its router from the passed activity and takes its fields from the DTO, so the DTO must be
 * built before the presenter is requested.
 */
package com.fenleren.hotelsapp.confirmation.di

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.confirmation.data.ConfirmationRepositoryImpl
import com.fenleren.hotelsapp.confirmation.domain.ConfirmationRepository
import com.fenleren.hotelsapp.confirmation.domain.ConfirmationService
import com.fenleren.hotelsapp.confirmation.presentation.presenter.ConfirmationPresenter
import com.fenleren.hotelsapp.confirmation.presentation.presenter.ConfirmationView

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val confirmationModule = module {

    // A factory gives a fresh presenter on each request; callers must pass the view, activity and
    // DTO in this order, because the destructured parameters are matched by position.
    factory { (view: ConfirmationView, activity: FragmentActivity, dto: ConfirmationDto) ->
        ConfirmationPresenter(
            view = view,
            tagManager = get(),
            router = getRouter(activity),
            bookingId = dto.bookingId,
            hasFnboCard = dto.hasFnboCard,
            isSignUpUser = dto.isSignUpUser,
            isRewardsRate = dto.isRewardsRate,
            confirmationService = get(),
            rateAppService = get(),
            passbookService = get(),
            timeFormatService = get()
        )
    }

    // bind lets requests for ConfirmationRepository resolve to this one instance.
    single {
        ConfirmationRepositoryImpl(
            apiClient = get(),
        )
    } bind ConfirmationRepository::class

    // One service instance is shared, and each of its dependencies must be registered in a loaded
    // module or resolution fails when the service is first requested.
    single {
        ConfirmationService(
            confirmationRepository = get(),
            dynamicConfigRepository = get(),
            userPreferencesRepository = get(),
            loyaltyCustomerRepository = get(),
            getSearchPreferencesInteractor = get(),
            removeSearchPreferencesInteractor = get(),
            getBookingInteractor = get(),
            getBookingsInteractor = get(),
            getCardTypeInteractor = get(),
            getSettingsInteractor = get(),
            getUserPreferencesInteractor = get(),
            getConfirmationBannerInteractor = get(),
            searchEcertInteractor = get(),
        )
    }
}

/**
 * Exposes the feature's modules as a list for loading into Koin.
 */
val confirmationModules: List<Module> = listOf(confirmationModule)
