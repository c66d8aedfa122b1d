/*
 * Koin definition object that constructs SwrveUserRepositoryImpl from the scope it is invoked
 * with.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.SwrveUserRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwrveUserRepositoryDefinition : (Scope, ParametersHolder) -> SwrveUserRepositoryImpl {
	
	/**
	 * Resolves each constructor argument from params or the scope, then returns the new object.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): SwrveUserRepositoryImpl =
		scope.newInstance(SwrveUserRepositoryImpl::class, params)
}
