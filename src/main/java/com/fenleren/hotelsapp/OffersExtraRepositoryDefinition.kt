/*
 * Koin definition function producing OffersExtraRepositoryImpl, with each constructor dependency
 * looked up through the scope it is given.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.OffersExtraRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OffersExtraRepositoryDefinition : (Scope, ParametersHolder) -> OffersExtraRepositoryImpl {
    /**
     * A fresh repository is constructed each time this runs.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OffersExtraRepositoryImpl =
        scope.newInstance(OffersExtraRepositoryImpl::class, params)
}
