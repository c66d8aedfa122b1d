/*
 * Registers a Koin factory that builds a fresh WebViewWebExtrasPresenter from the view, URL and
 * hotel name passed in at injection time.
 */
package com.fenleren.hotelsapp.webviewOverview.di

import com.fenleren.hotelsapp.webviewOverview.presenter.WebViewWebExtrasPresenter
import com.fenleren.hotelsapp.webviewOverview.presenter.WebViewWebExtrasView
import org.koin.core.module.Module
import org.koin.dsl.module

val webViewWebExtrasModule: Module = module {
    // Parameters arrive by position, so the caller must pass view, URL, then hotel name; swapping
    // the two strings would still compile.
    factory { (view: WebViewWebExtrasView, url: String, hotelName: String) ->
        WebViewWebExtrasPresenter(
            view,
            url,
            hotelName
        )
    }
}

val webViewWebExtrasModules = listOf(webViewWebExtrasModule)
