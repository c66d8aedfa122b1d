/*
 * Supplies CustomerProfileRepositoryImpl to Koin, with the repository's constructor wired up by
 * the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.CustomerProfileRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomerProfileRepositoryDefinition : (Scope, ParametersHolder) -> CustomerProfileRepositoryImpl {
	/**
	 * Returns a newly built object on every invocation, so sharing depends entirely on how the
	 * definition is registered.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): CustomerProfileRepositoryImpl = scope.newInstance(CustomerProfileRepositoryImpl::class, params)
}
