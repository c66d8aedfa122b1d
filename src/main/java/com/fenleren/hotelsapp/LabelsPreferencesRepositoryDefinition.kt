/*
 * Builds LabelsPreferencesRepositoryImpl as a Koin definition, its constructor filled from the
 * invoking scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.LabelsPreferencesRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LabelsPreferencesRepositoryDefinition : (Scope, ParametersHolder) -> LabelsPreferencesRepositoryImpl {
	/**
	 * Parameters passed at lookup time take part in resolving the constructor's arguments
	 * alongside the scope.
	 */
	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): LabelsPreferencesRepositoryImpl = scope.newInstance(LabelsPreferencesRepositoryImpl::class, params)
}
