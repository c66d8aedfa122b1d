/*
 * Builds AuthRepositoryImpl as a Koin definition, kept internal to this module, with constructor
 * arguments resolved through the calling scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.AuthRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthRepositoryDefinition : (Scope, ParametersHolder) -> AuthRepositoryImpl {
	/**
	 * Each call creates a new instance and keeps no reference to it.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): AuthRepositoryImpl = scope.newInstance(AuthRepositoryImpl::class, params)
}
