package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.RefreshTokenInterceptor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for RefreshTokenInterceptor. The params are forwarded as given, so a caller can
 * supply constructor values the scope lacks.
 */
object RefreshTokenInterceptorDefinition : Function2<Scope, ParametersHolder, RefreshTokenInterceptor> {
  // Constructor arguments are resolved from the scope and the given parameters.
  override fun invoke(scope: Scope, params: ParametersHolder): RefreshTokenInterceptor = scope.newInstance(
    RefreshTokenInterceptor::class, params
  )
}
