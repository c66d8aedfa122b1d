/*
 * A ViewModel that, through the launch extension, forwards the app's online state to an interactor
 * and registers global analytics data built from the tablet flag and the stored settings.
 */
package com.fenleren.hotelsapp.common.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.uncategorized.GlobalEventData
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.SetAppOnlineInteractor
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor

class BasePresenter(
    private val setAppOnlineInteractor: SetAppOnlineInteractor,
    private val settingsInteractor: GetSettingsInteractor,
    private val tagManager: TagManager
) : ViewModel() {

    fun setIsAppOnline(online: Boolean) {
        launch {
            setAppOnlineInteractor(online)
        }
    }

    fun initAnalytics(isTablet: Boolean) {
        launch {
            // If the first fold branch is taken, preferences is null and the event data gets a
            // null language code.
            val preferences: SettingsPreferences? = settingsInteractor(Unit).fold(
                {null},
                { it }
            )
            tagManager.addPersistentEventData(GlobalEventData(isTablet, preferences?.languageCode))
        }
    }
}
