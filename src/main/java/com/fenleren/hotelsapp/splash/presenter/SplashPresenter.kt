/*
 * Drives the splash screen: viewReady runs startup work in one coroutine, then shows a mandatory
 * update prompt, shows a recommended update prompt, or navigates into the app. The update check
 * runs first on Dispatchers.Default. The GIF and the deep link build then run concurrently with
 * the preference refresh, data deletion and event sending. The view is held through a delegate and
 * may be null, so each view call is skipped when it is absent. navigateToApp, navigateToStore and
 * close route through Router or DeepLinkRouter.
 */
package com.fenleren.hotelsapp.splash.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.home.view.SplashScreenEvent
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.deeplinks.domain.DeepLink
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkBuildParams
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.domain.service.EolService
import com.fenleren.hotelsapp.splash.domain.ShouldUpdate
import com.fenleren.hotelsapp.splash.domain.SplashService
import com.fenleren.hotelsapp.swrve.events.DashboardHome
import com.fenleren.hotelsapp.swrve.events.domain.SwrveService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter(
    view: SplashView,
    private val splashService: SplashService,
    private val swrveService: SwrveService,
    private val eolService: EolService,
    private val deepLinkService: DeepLinkService,
    private var tagManager: TagManager,
    private val router: Router,
    private val deepLinkRouter: DeepLinkRouter,
    private val currentVersionApp: String
) : ViewModel() {

    private val view by weak(view)

    fun viewReady(deepLinkParams: DeepLinkBuildParams?, shouldOpenMessageCenter: Boolean) {
        launch {
            val result = withContext(Dispatchers.Default) {
                splashService.shouldUpdate(currentVersionApp)
            }
            eolService.checkForActivation()
            tagManager.createAndTrack(SplashScreenEvent)
            // Runs alongside the steps below and is joined before the decision, so the suspending
            // GIF call completes before any prompt or navigation.
            val gifJob = launch {
                view?.showGif()
            }

            splashService.refreshPreferences(currentVersionApp)

            splashService.getHomeImage()?.let {
                view?.preloadHomeBackground(it)
            }

            swrveService.sendAppVersion(currentVersionApp)
            // Built concurrently and awaited only in the recommended and default branches, so a
            // mandatory update never waits on it.
            val data = async {
                deepLinkService.buildDeepLink(deepLinkParams)
            }
            splashService.deleteData(currentVersionApp)
            splashService.sendEvents()
            gifJob.join()
            // Any value other than MANDATORY or RECOMMENDED falls through to normal navigation.
            when (result) {
                ShouldUpdate.MANDATORY -> view?.showMandatoryUpdate()
                ShouldUpdate.RECOMMENDED -> {
                    view?.showRecommendedUpdate(data.await(), shouldOpenMessageCenter)
                }
                else -> navigateToApp(data.await(), shouldOpenMessageCenter)
            }
        }
    }

    /**
     * A deep link takes priority, then the first-launch flow. Only otherwise is DashboardHome
     * tracked and home opened.
     */
    fun navigateToApp(deepLink: DeepLink?, shouldOpenMessageCenter: Boolean) {
        launch {
            when {
                deepLink != null -> deepLink.open(deepLinkRouter)
                splashService.getIsFirstLauncher() -> router.navigateToFirstLauncher()
                else -> {
                    DashboardHome().track()
                    router.navigateToHome(navigateToMessageCenter = shouldOpenMessageCenter)
                }
            }
        }
    }

    fun navigateToStore() {
        router.navigateToStore()
    }

    fun close() { router.close() }
}
