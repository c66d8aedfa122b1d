/*
 * Implements Function2 so the object itself can serve as the Koin definition lambda that builds
 * the airline repository from the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.AirlineRepositoryImpl
import com.fenleren.hotelsapp.domain.Airline
import com.fenleren.hotelsapp.domain.repository.AirlineRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [AirlineRepositoryImpl] definition for Koin
 */
internal object AirlineRepositoryDefinition :
    Function2<Scope, ParametersHolder, AirlineRepository> {
    /**
     * The cache is found by a qualifier taken from Airline's full class name, which changes if
     * that class moves or is renamed; parametersHolder is never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
            AirlineRepository =
        AirlineRepositoryImpl(
            apiClient = scope.get(),
            cache = scope.get(named(Airline::class.getFullName()))
        )
}
