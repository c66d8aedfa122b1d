/*
 * Produces a fresh LabelsCache. CommonModuleDefinition binds it as a single, so LabelManager
 * always receives the same instance.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.cache.LabelsCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LabelsCacheDefinition : Function2<Scope, ParametersHolder, LabelsCache> {
    override fun invoke(scope: Scope, holder: ParametersHolder): LabelsCache =
        LabelsCache()

}
