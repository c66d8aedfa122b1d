/*
 * Koin definition function that constructs EcertsRepositoryImpl from a scope plus caller-supplied
 * parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.EcertsRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EcertsRepositoryDefinition : (Scope, ParametersHolder) -> EcertsRepositoryImpl {
	/**
	 * Constructor arguments come from params first where they match, otherwise from the scope.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): EcertsRepositoryImpl = scope.newInstance(EcertsRepositoryImpl::class, params)
}
