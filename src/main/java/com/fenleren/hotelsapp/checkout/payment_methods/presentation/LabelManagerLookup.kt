/*
 * Resolves a LabelManager from the Koin scope of a component on each call, with qualifier and
 * parameters fixed at construction.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.fenleren.hotelsapp.common.LabelManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LabelManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LabelManager {
    /**
     * getKoinScope is marked internal to Koin, so the opt-in is required to call it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LabelManager {
        return callbacks.getKoinScope().get(LabelManager::class, qualifier, parameters)
    }
}
