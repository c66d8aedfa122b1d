/*
 * Koin definition that creates HotelDestinationRepositoryImpl, delegating constructor wiring to
 * the scope and parameters it receives.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.HotelDestinationRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HotelDestinationRepositoryDefinition : (Scope, ParametersHolder) -> HotelDestinationRepositoryImpl {
	/**
	 * Yields a distinct repository object per call; no caching happens inside this class.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): HotelDestinationRepositoryImpl = scope.newInstance(HotelDestinationRepositoryImpl::class, params)
}
