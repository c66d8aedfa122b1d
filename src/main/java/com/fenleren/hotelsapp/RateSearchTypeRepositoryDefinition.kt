/*
 * Supplies the Koin factory function that builds the rate search type repository from the given
 * scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.RateSearchTypeRepositoryImpl
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.repository.RateSearchTypeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [RateSearchTypeRepositoryImpl] definition for Koin
 */
internal object RateSearchTypeRepositoryDefinition :
    Function2<Scope, ParametersHolder, RateSearchTypeRepository> {

    /**
     * The cache qualifier comes from RateSearchType's full class name, so moving or renaming that
     * class changes the name it must be registered under; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RateSearchTypeRepository =
        RateSearchTypeRepositoryImpl(
            apiClient = scope.get(),
            rateSearchTypeCache = scope.get(named(RateSearchType::class.getFullName()))
        )
}
