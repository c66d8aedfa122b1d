package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.LanguageInterceptor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for LanguageInterceptor. The params are forwarded as given, so a caller can supply
 * constructor values the scope lacks.
 */
object LanguageInterceptorDefinition : Function2<Scope, ParametersHolder, LanguageInterceptor> {
  // Constructor arguments are resolved from the scope and the given parameters.
  override fun invoke(scope: Scope, params: ParametersHolder): LanguageInterceptor = scope.newInstance(
    LanguageInterceptor::class, params
  )
}
