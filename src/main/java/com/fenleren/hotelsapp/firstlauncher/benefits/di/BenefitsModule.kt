/*
 * Declares how Koin builds the benefits presenter, taking its router from the activity that
 * requests it.
 */
package com.fenleren.hotelsapp.firstlauncher.benefits.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.firstlauncher.benefits.presenter.FirstLaunchBenefitsPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val benefitsModule = module {
    // The caller must pass a FragmentActivity as the Koin parameter, which getRouter uses.
    viewModel { (activity: FragmentActivity) ->
        FirstLaunchBenefitsPresenter(
                router = getRouter(activity)
        )
    }
}
