package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.TransactionIdInterceptor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for TransactionIdInterceptor. The params are forwarded as given, so a caller can
 * supply constructor values the scope lacks.
 */
object TransactionIdInterceptorDefinition : Function2<Scope, ParametersHolder, TransactionIdInterceptor> {
  // Constructor arguments are resolved from the scope and the given parameters.
  override fun invoke(scope: Scope, params: ParametersHolder): TransactionIdInterceptor = scope.newInstance(
    TransactionIdInterceptor::class, params
  )
}
