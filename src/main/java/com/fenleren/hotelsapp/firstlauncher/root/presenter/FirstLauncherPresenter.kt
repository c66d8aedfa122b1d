/*
 * Drives the first-launch screen: on start it asks the view to show highlighted benefits, loads
 * the stored settings and, if the push dialog was never shown, asks the view to check whether
 * notifications are enabled. The view answers through onNotificationsEnabledResult, which requests
 * permission and saves pushDialogShown into the settings cached by start, so start has to run
 * first. Button handlers route to other screens, while skipping or a logged-in user reloads
 * settings, saves firstLauncher as false, then opens home and closes this flow.
 */
package com.fenleren.hotelsapp.firstlauncher.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.firstlauncher.root.interactor.GetHighlightedBenefitsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.SaveSettingsInteractor

class FirstLauncherPresenter(
    override var view: FirstLauncherView?,
    private val getHighlightedBenefitsInteractor: GetHighlightedBenefitsInteractor,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val saveSettingsInteractor: SaveSettingsInteractor,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<FirstLauncherView> {

    /**
     * Cached copy of the settings from start, read later when deciding on the notification check
     * and when saving pushDialogShown.
     */
    private lateinit var settingsPreferences: SettingsPreferences

    override fun start() {
        launch {
            // Benefit loading goes through its own launch call, separate from the settings lookup
            // below.
            startTutorial()
            getSettingsInteractor(Unit).right().map { settingsPreferences ->
                this@FirstLauncherPresenter.settingsPreferences = settingsPreferences
                onPushNotificationsSettingsLoaded()
                // Screen analytics are recorded only inside this callback, after the settings have
                // been obtained.
                tagManager.addScreenDataLayer(ScreenName.SCREENFIRSTLAUNCH.title, ScreenCategory.CATEGORYHOME.title)
                tagManager.trackView(ScreenName.SCREENFIRSTLAUNCH.title)
            }
        }
    }

    /**
     * Meant as the view's answer to checkNotificationsEnabled, and it reads the lateinit
     * settingsPreferences, so it must come after start has loaded the settings.
     */
    fun onNotificationsEnabledResult(areNotificationsEnabled: Boolean) {
        launch {
            // When notifications are already on nothing is saved, so pushDialogShown stays false
            // and the check runs again on the next start.
            if (!areNotificationsEnabled) {
                view?.requestPushPermissions()
                saveSettingsInteractor(settingsPreferences.copy(pushDialogShown = true))
            }
        }
    }

    private fun onPushNotificationsSettingsLoaded() {
        if (!settingsPreferences.pushDialogShown) {
            view?.checkNotificationsEnabled()
        }
    }

    private fun startTutorial() {
        launch {
            getHighlightedBenefitsInteractor(Unit).right().map { highlightedBenefits ->
                view?.displayHighlightedBenefits(highlightedBenefits)
            }
        }
    }

    fun onDiscoverClicked() {
        router.navigateToHighlightedBenefits()
    }

    fun onJoinRewardsButtonClicked() {
        router.navigateToJoinRewards()
    }

    fun onSignInButtonClicked() {
        router.navigateToSignIn()
    }

    fun onSkipButtonClicked() {
        navigateToHomeAndSaveFirstLauncher()
    }

    fun onUserLogged() {
        navigateToHomeAndSaveFirstLauncher()
    }

    private fun navigateToHomeAndSaveFirstLauncher() {
        launch {
            // Navigation only happens once the current settings could be loaded and saved back
            val (_, settings) = getSettingsInteractor(Unit)
            if (settings != null) {
                // Clears firstLauncher before navigating, so the first-launch flow is not
                // shown again.
                saveSettingsInteractor(settings.copy(firstLauncher = false))
                router.navigateToHome()
                router.close()
            }
        }
    }

    fun openNotificationSettings() {
        router.navigateToSystemNotificationsSettings()
    }
}
