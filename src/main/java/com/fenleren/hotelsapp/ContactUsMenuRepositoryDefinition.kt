/*
 * Koin definition object that builds ContactUsMenuRepositoryImpl whenever the container invokes it
 * with a scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.ContactUsMenuRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactUsMenuRepositoryDefinition : (Scope, ParametersHolder) -> ContactUsMenuRepositoryImpl {
	/**
	 * Any constructor dependency that neither params nor the scope can supply makes newInstance
	 * fail here.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): ContactUsMenuRepositoryImpl = scope.newInstance(ContactUsMenuRepositoryImpl::class, params)
}
