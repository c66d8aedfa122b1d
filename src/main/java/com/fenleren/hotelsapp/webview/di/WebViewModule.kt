/*
 * Registers with Koin how to build the web view presenter, with the view and hosting activity
 * supplied at call time and the preferences interactor taken from the container.
 */
package com.fenleren.hotelsapp.webview.di

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.webview.presenter.WebViewPresenter
import com.fenleren.hotelsapp.webview.presenter.WebViewView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import androidx.fragment.app.FragmentActivity

val webViewModule = module {
    // Parameters are read by position, so callers must pass the view first and the activity
    // second.
    viewModel { (view: WebViewView, activity: FragmentActivity) ->
        WebViewPresenter(
            view = view,
            getUserPreferencesInteractor = get(),
            router = getRouter(activity)
        )
    }
}

val webViewModules = listOf(webViewModule)
