/*
 * Koin definition function: builds a PriceRepositoryImpl from one dependency resolved by type and
 * one chosen by a named qualifier.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.PriceRepositoryImpl
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.repository.PriceRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object PriceRepositoryProvider : (Scope, ParametersHolder) -> PriceRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PriceRepository =
        PriceRepositoryImpl(
            scope.get(),
            scope.get(named(Price::class.getFullName()))
        )
}
