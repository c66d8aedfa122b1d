/*
 * Registers with Koin how to build a CallUsPresenter: the view and activity come in as call-time
 * parameters, and the interactor and TagManager are resolved from the container.
 */
package com.fenleren.hotelsapp.more.callus.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.more.callus.interactor.ContactPhonesInteractor
import com.fenleren.hotelsapp.more.callus.presenter.CallUsPresenter
import com.fenleren.hotelsapp.more.callus.presenter.CallUsView
import org.koin.dsl.module

val callUsModule = module {
    // Parameters must be supplied in this order, view then activity, and factory builds a new
    // presenter on each request.
    factory { (view: CallUsView, activity: FragmentActivity) ->
        CallUsPresenter(view, get(), getRouter(activity), get())
    }
}

val callUsModules = listOf(callUsModule)
