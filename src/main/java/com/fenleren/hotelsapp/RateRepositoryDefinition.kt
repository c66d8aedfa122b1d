/*
 * Supplies the Koin factory function that builds the rate repository from three dependencies in
 * the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.RateRepositoryImpl
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.repository.RateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [RateRepositoryImpl] definition for Koin
 */
internal object RateRepositoryDefinition : Function2<Scope, ParametersHolder, RateRepository> {

    /**
     * The client and sensor data provider are resolved by type; the rates cache shares its
     * qualifier with PreBookingRepositoryDefinition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RateRepository =
        RateRepositoryImpl(
            apiClient = scope.get(),
            ratesCache = scope.get(named(Rate::class.getFullName())),
            sensorDataProvider = scope.get()
        )
}
