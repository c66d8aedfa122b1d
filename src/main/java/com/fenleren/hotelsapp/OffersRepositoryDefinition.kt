/*
 * Supplies OffersRepositoryImpl to Koin by constructing it reflectively from a scope and
 * parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.OffersRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OffersRepositoryDefinition : (Scope, ParametersHolder) -> OffersRepositoryImpl {
	/**
	 * The scope decides which registered dependencies end up in the repository's constructor.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): OffersRepositoryImpl = scope.newInstance(OffersRepositoryImpl::class, params)
}
