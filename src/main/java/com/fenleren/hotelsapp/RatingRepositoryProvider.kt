/*
 * Supplies Koin with a RatingRepositoryImpl built from one dependency resolved by type and one
 * chosen by a named qualifier.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.RatingRepositoryImpl
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.repository.RatingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object RatingRepositoryProvider : (Scope, ParametersHolder) -> RatingRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RatingRepository =
        RatingRepositoryImpl(
            scope.get(),
            scope.get(named(Rating::class.getFullName()))
        )
}
