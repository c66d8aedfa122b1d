/*
 * Creates a MyBookingsRepositoryImpl for Koin from two dependencies resolved by type and one
 * chosen by a named qualifier.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.MyBookingsRepositoryImpl
import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.repository.MyBookingsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object MyBookingsRepositoryProvider : (Scope, ParametersHolder) -> MyBookingsRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MyBookingsRepository = MyBookingsRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(named(Bookings::class.getFullName())))
}
