/*
 * Koin definition that creates PhoneNumberCallCenterRepositoryImp; the target type ends in Imp
 * rather than Impl, matching that class's declared name.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.PhoneNumberCallCenterRepositoryImp
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberCallCenterRepositoryDefinition : (Scope, ParametersHolder) -> PhoneNumberCallCenterRepositoryImp {
	/**
	 * Constructor arguments are taken from params or the scope's registered dependencies.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): PhoneNumberCallCenterRepositoryImp = scope.newInstance(PhoneNumberCallCenterRepositoryImp::class, params)
}
