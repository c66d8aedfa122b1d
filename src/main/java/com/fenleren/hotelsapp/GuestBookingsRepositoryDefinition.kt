/*
 * Produces GuestBookingsRepositoryImpl for Koin, with its dependencies resolved through the
 * provided scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.GuestBookingsRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GuestBookingsRepositoryDefinition : (Scope, ParametersHolder) -> GuestBookingsRepositoryImpl {
	/**
	 * newInstance inspects the constructor and asks the scope or params for each argument.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): GuestBookingsRepositoryImpl = scope.newInstance(GuestBookingsRepositoryImpl::class, params)
}
