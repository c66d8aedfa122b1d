/*
 * Builds a new GetMyBookingsService on each call. Koin's newInstance picks its constructor by
 * reflection and fills each argument from the given parameters or else from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.bookings.mybookings.interactor.GetMyBookingsService

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetMyBookingsServiceFactory : (Scope, ParametersHolder) -> GetMyBookingsService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMyBookingsService {
        return scope.newInstance(GetMyBookingsService::class, parameters)
    }
}
