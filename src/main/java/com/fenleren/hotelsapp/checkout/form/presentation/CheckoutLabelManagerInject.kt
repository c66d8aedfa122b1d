/*
 * On each call, looks up a LabelManager in the Koin scope tied to the given component callbacks.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.fenleren.hotelsapp.common.LabelManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutLabelManagerInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> LabelManager {
    /**
     * getKoinScope is internal Koin API, hence the opt-in. The qualifier and parameters are passed
     * on unchanged, and a null qualifier selects the unqualified definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LabelManager {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
