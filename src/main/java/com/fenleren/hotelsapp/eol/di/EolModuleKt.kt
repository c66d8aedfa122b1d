/*
 * Koin module that builds an Eol presenter for each screen and a single shared Eol service.
 */
@file:JvmName("EolModuleKt")

package com.fenleren.hotelsapp.eol.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.service.Eol
import com.fenleren.hotelsapp.domain.service.EolService
import com.fenleren.hotelsapp.eol.presenter.EolPresenter
import com.fenleren.hotelsapp.eol.presenter.EolView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val eolPresenterModule: Module =
    module {
        // Callers pass the view and the activity in this order; the router comes from the
        // activity, and the last two arguments are resolved from the graph.
        viewModel {
            (view: EolView, activity: FragmentActivity) ->
            EolPresenter(
                view,
                getRouter(activity),
                get(),
                get()
            )
        }

        // EolService is created once with its constructor filled from the graph, and it is also
        // served when Eol is requested.
        single { params -> newInstance(EolService::class, params) } bind Eol::class
    }

val eolModules = listOf(eolPresenterModule)
