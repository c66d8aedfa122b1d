package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.SkipCachesInterceptor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for SkipCachesInterceptor. The params are forwarded as given, so a caller can
 * supply constructor values the scope lacks.
 */
object SkipCachesInterceptorDefinition : Function2<Scope, ParametersHolder, SkipCachesInterceptor> {
  // Constructor arguments are resolved from the scope and the given parameters.
  override fun invoke(scope: Scope, params: ParametersHolder): SkipCachesInterceptor = scope.newInstance(
    SkipCachesInterceptor::class, params
  )
}
