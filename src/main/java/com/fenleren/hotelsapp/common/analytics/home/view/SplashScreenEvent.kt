/*
 * Defines the splash screen event under the home category. The function passed through the
 * companion's getInstance supplies its data.
 */
package com.fenleren.hotelsapp.common.analytics.home.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory

class SplashScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) : TealiumScreenEvent {
    /**
     * Unlike the home and offline screen events, this one overrides eventKeys and uses the shared
     * screen data layer's key list.
     */
    override val eventKeys = ScreenAnalyticsDataLayer.keys
    override val name = "splash-screen"
    override val category = ScreenCategory.CATEGORYHOME.title

    companion object : EventCreator<SplashScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = SplashScreenEvent(initializeData)
    }
}
