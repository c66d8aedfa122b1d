/*
 * Supplies the Koin factory function that builds the dynamic config repository from the given
 * scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.DynamicConfigRepositoryImpl
import com.fenleren.hotelsapp.domain.DynamicConfig
import com.fenleren.hotelsapp.domain.repository.DynamicConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [DynamicConfigRepositoryImpl] definition for Koin
 */
internal object DynamicConfigRepositoryDefinition :
    Function2<Scope, ParametersHolder, DynamicConfigRepository> {

    /**
     * Only the cache is looked up with a qualifier, DynamicConfig's full class name; the client
     * comes by type and the parameters holder is unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DynamicConfigRepository =
        DynamicConfigRepositoryImpl(
            apiClient = scope.get(),
            cache = scope.get(named(DynamicConfig::class.getFullName()))
        )
}
