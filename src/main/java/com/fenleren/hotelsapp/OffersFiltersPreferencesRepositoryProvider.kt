/*
 * Koin definition function: wraps a single dependency resolved by type in an
 * OffersFiltersPreferencesRepositoryImpl.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.OffersFiltersPreferencesRepositoryImpl
import com.fenleren.hotelsapp.domain.repository.OffersFiltersPreferencesRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OffersFiltersPreferencesRepositoryProvider :
    (Scope, ParametersHolder) -> OffersFiltersPreferencesRepository {

    /**
     * Each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OffersFiltersPreferencesRepository =
        OffersFiltersPreferencesRepositoryImpl(
            scope.get()
        )
}
