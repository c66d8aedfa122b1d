/*
 * Returns the string from UserAgentProvider. CommonModuleDefinition stores it as a single under
 * the user_agent name, so it is read only once.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.api.UserAgentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAgentDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, holder: ParametersHolder): String = UserAgentProvider.getUserAgent()
}
