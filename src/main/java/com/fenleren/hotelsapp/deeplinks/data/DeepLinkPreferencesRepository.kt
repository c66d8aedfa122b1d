/*
 * Keeps the deep link analytics entity in PreferencesHelper, passing save and read straight
 * through.
 */
package com.fenleren.hotelsapp.deeplinks.data

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkAnalyticsEntity
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRepository

/**
 * DeepLink repository implementation, based on preferences
 *
 * @property preferencesHelper currently used storage
 */
class DeepLinkPreferencesRepository(
    private val preferencesHelper: PreferencesHelper
) : DeepLinkRepository {

    override fun save(analyticsEntity: DeepLinkAnalyticsEntity) {
        preferencesHelper.saveDeepLinkAnalytics(analyticsEntity)
    }

    /**
     * Read from storage on every access with nothing cached here, so a value passed to save is
     * seen by the next read.
     */
    override val deepLinkAnalytics: DeepLinkAnalyticsEntity?
        get() = preferencesHelper.getDeepLinkAnalytics()
}
