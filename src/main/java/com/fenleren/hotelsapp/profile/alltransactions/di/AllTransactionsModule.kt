/*
 * Registers Koin bindings for the all-transactions screen: one shared TransactionsService and a
 * new presenter for each lookup, built from a view and a MainActivity passed in by the caller.
 */
package com.fenleren.hotelsapp.profile.alltransactions.di

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.contactus.interactor.GetContactUsMenuInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.alltransactions.domain.TransactionsService
import com.fenleren.hotelsapp.profile.alltransactions.presenter.AllTransactionsPresenter
import com.fenleren.hotelsapp.profile.alltransactions.presenter.AllTransactionsView
import org.koin.dsl.module
import org.koin.experimental.builder.single

val allTransactionsModule = module {

    // The reflective builder fills the constructor arguments from the container, so both
    // repositories must be registered too.
    single<TransactionsService>()

    // Parameters bind by position, view first and then activity; the activity only supplies the
    // main router.
    factory { (view: AllTransactionsView, activity: MainActivity) ->
        AllTransactionsPresenter(
            view,
            get<TransactionsService>(),
            get<GetContactUsMenuInteractor>(),
            getMainRouterNotNull(activity),
            get<TagManager>()
        )
    }
}
