/*
 * Registers with Koin how to build OurBrandsPresenter as a ViewModel.
 */
package com.fenleren.hotelsapp.more.ourbrands.di

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.more.ourbrands.presenter.OurBrandsPresenter
import com.fenleren.hotelsapp.more.ourbrands.presenter.OurBrandsView
import androidx.fragment.app.FragmentActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ourBrandsModule = module {
    // Parameters arrive in the order given to parametersOf: the view first, then the activity,
    // which is used only to obtain the router.
    viewModel { (view: OurBrandsView, activity: FragmentActivity) ->
        OurBrandsPresenter(
            view = view,
            ourBrandsInteractor = get(),
            router = getRouter(activity),
            tagManager = get()
        )
    }
}
