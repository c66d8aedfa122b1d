/*
 * Registers a Koin module that builds ContactPresenter as a ViewModel, obtaining its Router from a
 * FragmentActivity passed in at resolution.
 */
package com.fenleren.hotelsapp.contact.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.contact.presenter.ContactPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val contactModule = module {
    // Resolvers must pass the activity through parametersOf.
    viewModel { (activity: FragmentActivity) ->
        ContactPresenter(router = getRouter(activity))
    }
}

val contactModules = listOf(contactModule)
