package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.ContentTypeInterceptor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for ContentTypeInterceptor. The params are forwarded as given, so a caller can
 * supply constructor values the scope lacks.
 */
object ContentTypeInterceptorDefinition : Function2<Scope, ParametersHolder, ContentTypeInterceptor> {
  // Constructor arguments are resolved from the scope and the given parameters.
  override fun invoke(scope: Scope, params: ParametersHolder): ContentTypeInterceptor = scope.newInstance(
    ContentTypeInterceptor::class, params
  )
}
