/*
 * Stateless Koin definition function that builds PolicyRepositoryImpl with scope-injected
 * dependencies.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.PolicyRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PolicyRepositoryDefinition : (Scope, ParametersHolder) -> PolicyRepositoryImpl {
	/**
	 * Every invocation returns a newly constructed instance, never a shared one.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): PolicyRepositoryImpl = scope.newInstance(PolicyRepositoryImpl::class, params)
}
