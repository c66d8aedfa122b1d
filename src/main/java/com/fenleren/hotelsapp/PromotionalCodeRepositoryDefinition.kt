/*
 * Produces PromotionalCodeRepositoryImpl for Koin, wiring its constructor from the scope and any
 * lookup parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.PromotionalCodeRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromotionalCodeRepositoryDefinition : (Scope, ParametersHolder) -> PromotionalCodeRepositoryImpl {
	/**
	 * newInstance fails with a Koin error if a required constructor argument cannot be resolved.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): PromotionalCodeRepositoryImpl = scope.newInstance(PromotionalCodeRepositoryImpl::class, params)
}
