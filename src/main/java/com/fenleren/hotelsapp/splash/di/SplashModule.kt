/*
 * Declares the Koin bindings for the splash screen: a factory that builds a fresh SplashPresenter
 * on each request, and single shared instances of SplashService and DeepLinkService.
 */
package com.fenleren.hotelsapp.splash.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.splash.domain.SplashService
import com.fenleren.hotelsapp.splash.presenter.SplashPresenter
import com.fenleren.hotelsapp.splash.presenter.SplashView
import org.koin.dsl.module
import org.koin.experimental.builder.single

val splashModule = module {
    // Callers must pass the parameters in this order: view, activity, versionName. The remaining
    // arguments are resolved from the container by type.
    factory { (view: SplashView, activity: FragmentActivity, versionName: String) ->
        SplashPresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            getRouter(activity),
            get(),
            versionName
        )
    }
    // Constructor dependencies are resolved reflectively
    single<SplashService>()
    single<DeepLinkService>()
}

val splashModules = listOf(splashModule)
