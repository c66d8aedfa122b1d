/*
 * Registers a Koin factory that builds a new ActivateAccountPresenter on each lookup. The caller
 * must pass the view and then the FragmentActivity as parameters. The interactors and the tag
 * manager come from other Koin definitions.
 */
package com.fenleren.hotelsapp.profile.activateaccount.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.profile.activateaccount.presenter.ActivateAccountPresenter
import com.fenleren.hotelsapp.profile.activateaccount.presenter.ActivateAccountView
import org.koin.core.module.Module
import org.koin.dsl.module

val activateAccountModule: Module = module {
    factory { (view: ActivateAccountView, activity: FragmentActivity) ->
        ActivateAccountPresenter(
            view = view,
            getPolicyInteractor = get(),
            activateAccountInteractor = get(),
            router = getRouter(activity),
            tagManager = get()
        )
    }
}
