package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.EolInterceptor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for EolInterceptor. The params are forwarded as given, so a caller can supply
 * constructor values the scope lacks.
 */
object EolInterceptorDefinition : Function2<Scope, ParametersHolder, EolInterceptor> {
  // Constructor arguments are resolved from the scope and the given parameters.
  override fun invoke(scope: Scope, params: ParametersHolder): EolInterceptor = scope.newInstance(
    EolInterceptor::class, params
  )
}
