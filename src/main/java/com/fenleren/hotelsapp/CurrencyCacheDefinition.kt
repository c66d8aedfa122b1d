/*
 * Supplies Koin with a new, empty Cache of Currency on each invocation; the scope and parameters
 * go unused.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.Currency
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CurrencyCacheDefinition : Function2<Scope, ParametersHolder, Cache<Currency>> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Cache<Currency> = Cache()
}
