/*
 * Koin definition function: builds a HotelExtraRepositoryImpl from one dependency resolved by type
 * and one resolved by a named qualifier.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.HotelExtraRepositoryImpl
import com.fenleren.hotelsapp.domain.HotelExtra
import com.fenleren.hotelsapp.domain.repository.HotelExtraRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object HotelExtraRepositoryProvider : (Scope, ParametersHolder) -> HotelExtraRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HotelExtraRepository = HotelExtraRepositoryImpl(
        scope.get(),
        scope.get(named(HotelExtra::class.getFullName()))
    )
}
