/*
 * Registers a Koin module that builds RegistrationOfferPresenter as a view model. The view, host
 * activity and offer id are supplied by the caller as parameters, the router comes from getRouter
 * for that activity, and the six other constructor arguments are resolved from the container.
 */
package com.fenleren.hotelsapp.offers.registrationofferdetail.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.offers.registrationofferdetail.presenter.RegistrationOfferPresenter
import com.fenleren.hotelsapp.offers.registrationofferdetail.presenter.RegistrationOfferView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registrationOfferModule = module {
    // Callers must pass parameters in exactly this order (view, activity, offerId), because
    // destructuring is positional.
    viewModel<RegistrationOfferPresenter> { (
                                                view: RegistrationOfferView,
                                                activity: FragmentActivity,
                                                offerId: Int
                                            ) ->
        RegistrationOfferPresenter(
                view,
                get(),
                get(),
                get(),
                get(),
                offerId,
                this.getRouter(activity),
                get(),
                get()
        )
    }
}
