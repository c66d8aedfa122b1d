/*
 * Supplies Koin with a new, empty Cache of Airline each time it is invoked; the scope and
 * parameters are not used.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.Airline
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AirlineCacheDefinition : Function2<Scope, ParametersHolder, Cache<Airline>> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Cache<Airline> = Cache()
}
