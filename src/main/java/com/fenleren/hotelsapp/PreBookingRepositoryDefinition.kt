/*
 * Supplies the Koin factory function that builds the pre-booking repository from the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.PreBookingRepositoryImpl
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.repository.PreBookingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [PreBookingRepositoryImpl] definition for Koin
 */
internal object PreBookingRepositoryDefinition :
    Function2<Scope, ParametersHolder, PreBookingRepository> {

    /**
     * The rates cache uses the same qualifier as RateRepositoryDefinition, Rate's full class name,
     * so both repositories resolve the same cache definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreBookingRepository =
        PreBookingRepositoryImpl(
            apiClient = scope.get(),
            ratesCache = scope.get(named(Rate::class.getFullName()))
        )
}
