/*
 * Koin definition that reflectively builds a RestaurantReviewsSummaryRepositoryImpl, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.RestaurantReviewsSummaryRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class RestaurantReviewsSummaryRepositoryDefinition : Function2<Scope, ParametersHolder, RestaurantReviewsSummaryRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): RestaurantReviewsSummaryRepositoryImpl
      = _scope.newInstance(RestaurantReviewsSummaryRepositoryImpl::class, _params)
}
