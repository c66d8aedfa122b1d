/*
 * Module-internal Koin definition that builds FiltersPreferencesRepositoryImpl, pulling its
 * constructor dependencies from the scope it is invoked with.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.FiltersPreferencesRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FiltersPreferencesRepositoryDefinition : (Scope, ParametersHolder) -> FiltersPreferencesRepositoryImpl {
    /**
     * Holds no state, so one instance of this definition can serve any number of scopes.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): FiltersPreferencesRepositoryImpl =
        scope.newInstance(FiltersPreferencesRepositoryImpl::class, params)
}
