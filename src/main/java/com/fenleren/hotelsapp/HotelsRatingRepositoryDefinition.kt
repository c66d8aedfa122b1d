/*
 * Stateless definition function that lets Koin build HotelsRatingRepositoryImpl with
 * scope-resolved dependencies.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.HotelsRatingRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HotelsRatingRepositoryDefinition : (Scope, ParametersHolder) -> HotelsRatingRepositoryImpl {
	/**
	 * Missing dependencies surface as a Koin resolution error from newInstance at this call.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): HotelsRatingRepositoryImpl = scope.newInstance(HotelsRatingRepositoryImpl::class, params)
}
