/*
 * Works as a Koin definition function that produces ContactPhonesRepositoryImpl from a scope and
 * its parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.ContactPhonesRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactPhonesRepositoryDefinition : (Scope, ParametersHolder) -> ContactPhonesRepositoryImpl {
	/**
	 * newInstance lets Koin fill the constructor arguments from the given parameters and the
	 * scope's registered dependencies.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): ContactPhonesRepositoryImpl = scope.newInstance(ContactPhonesRepositoryImpl::class, params)
}
