/*
 * Serves as a stateless Koin definition that creates CustomerAccountRepositoryImpl by reflection
 * over its constructor.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.CustomerAccountRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomerAccountRepositoryDefinition : (Scope, ParametersHolder) -> CustomerAccountRepositoryImpl {
	/**
	 * The scope passed in determines which registered dependencies are injected into the new
	 * repository.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): CustomerAccountRepositoryImpl = scope.newInstance(CustomerAccountRepositoryImpl::class, params)
}
