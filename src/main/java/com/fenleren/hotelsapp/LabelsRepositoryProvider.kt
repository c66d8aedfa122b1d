/*
 * Koin definition function: builds a LabelsRepositoryImpl from four dependencies, each resolved by
 * type alone from the calling scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.LabelsRepositoryImpl
import com.fenleren.hotelsapp.domain.repository.LabelsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LabelsRepositoryProvider : (Scope, ParametersHolder) -> LabelsRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LabelsRepository =
        LabelsRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
