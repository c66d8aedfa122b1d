/*
 * Creates a LoadingDialogManager with no dependencies. It is registered as a factory, so every
 * request gets a separate instance.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.view.LoadingDialogManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadingDialogManagerDefinition : Function2<Scope, ParametersHolder, LoadingDialogManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = LoadingDialogManager()
}
