/*
 * Acts as a stateless Koin definition that builds TransactionsRepositoryImpl with dependencies
 * resolved through the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.TransactionsRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionsRepositoryDefinition : (Scope, ParametersHolder) -> TransactionsRepositoryImpl {
    /**
     * Creates a separate repository on each call; reuse is decided wherever this definition is
     * registered.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TransactionsRepositoryImpl =
        scope.newInstance(TransactionsRepositoryImpl::class, params)
}
