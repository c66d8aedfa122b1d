/*
 * Builds a new TimeFormatService on each call. Koin's newInstance resolves its constructor
 * arguments from the given parameters first, then from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.domain.service.TimeFormatService

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TimeFormatServiceFactory : (Scope, ParametersHolder) -> TimeFormatService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimeFormatService {
        return scope.newInstance(TimeFormatService::class, parameters)
    }
}
