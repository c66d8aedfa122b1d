/*
 * Registers a Koin module that builds CurrencyPresenter as a view model. It combines values
 * supplied by the caller with interactors and a tag manager taken from the graph.
 */
package com.fenleren.hotelsapp.more.currency.di

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.more.currency.presenter.CurrencyPresenter
import com.fenleren.hotelsapp.more.currency.presenter.CurrencyView
import androidx.fragment.app.FragmentActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val currencyModule = module {
    // The three parameters are destructured by position, so the caller must pass them in this
    // order; each get() is resolved by the constructor parameter's type.
    viewModel { (view: CurrencyView?, activity: FragmentActivity, currencyCodeSelected: String) ->
        CurrencyPresenter(
            view,
            get(),
            get(),
            get(),
            getRouter(activity),
            currencyCodeSelected,
            get()
        )
    }
}
