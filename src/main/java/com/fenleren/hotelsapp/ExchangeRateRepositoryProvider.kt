/*
 * Koin definition function: builds an ExchangeRateRepositoryImpl from two dependencies resolved in
 * the calling scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.ExchangeRateRepositoryImpl
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object ExchangeRateRepositoryProvider : (Scope, ParametersHolder) -> ExchangeRateRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExchangeRateRepository =
        ExchangeRateRepositoryImpl(
            scope.get(),
            scope.get(named("List" + ExchangeRate::class.getFullName()))
        )
}
