/*
 * Builds an EnvsInterceptor from the String bound under the "user_agent" qualifier, which the
 * scope must declare.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.interceptor.EnvsInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val EnvsInterceptorFactory = { scope: Scope, it: ParametersHolder ->
    EnvsInterceptor(scope.get<String>(named("user_agent")))
}
