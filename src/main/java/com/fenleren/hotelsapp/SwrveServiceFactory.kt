/*
 * Builds a new SwrveService on each call through Koin's reflective newInstance, which fills the
 * constructor arguments from the parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.swrve.events.domain.SwrveService

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwrveServiceFactory : (Scope, ParametersHolder) -> SwrveService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SwrveService {
        return scope.newInstance(SwrveService::class, parameters)
    }
}
