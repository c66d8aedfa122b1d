/*
 * Registers a Koin factory that builds a new EnrollSignInPresenter on each request, taking the
 * view, host activity and email from the caller and resolving the sign-in interactor and tag
 * manager from the container.
 */
package com.fenleren.hotelsapp.enrollsignin.di

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.enrollsignin.presenter.EnrollSignInPresenter
import com.fenleren.hotelsapp.enrollsignin.presenter.EnrollSignInView

import org.koin.core.module.Module
import org.koin.dsl.module

val enrollSignInModule: Module =
    module {
        // The parameters are positional, so callers must pass them in exactly this order: view,
        // activity, email.
        factory { (view: EnrollSignInView, activity: FragmentActivity, email: String) ->
            EnrollSignInPresenter(
                view = view,
                getLoyaltyAuthentication = get<SignInAndSaveUserInteractor>(),
                router = getRouter(activity),
                email = email,
                tagManager = get<TagManager>(),
            )
        }
    }

val enrollSignInModules = listOf(enrollSignInModule)
