/*
 * The contract the splash screen implements for SplashPresenter. preloadHomeBackground and showGif
 * suspend, so the presenter waits on them inside its coroutines.
 */
package com.fenleren.hotelsapp.splash.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.deeplinks.domain.DeepLink

interface SplashView: LoadingView, AlertView {
    suspend fun preloadHomeBackground(url: String)
    fun showMandatoryUpdate()
    fun showRecommendedUpdate(deepLink: DeepLink?, shouldOpenMessageCenter: Boolean)
    suspend fun showGif()
}
