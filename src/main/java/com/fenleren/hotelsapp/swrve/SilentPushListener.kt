/*
 * Builds a Swrve silent-push listener that saves each payload as MinVersionApp preferences, then
 * asks the Eol service to check activation. Both dependencies are injected lazily through Koin.
 */
package com.fenleren.hotelsapp.swrve

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.MinVersionApp
import com.fenleren.hotelsapp.domain.service.Eol
import com.swrve.sdk.SwrveSilentPushListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SilentPushListener : KoinComponent {

    private val preferencesHelper by inject<PreferencesHelper>()

    private val eolService by inject<Eol>()

    fun listen() = SwrveSilentPushListener { _, payload ->
        preferencesHelper.saveEolPreferences(MinVersionApp(payload))
        eolService.checkForActivation()
    }
}
