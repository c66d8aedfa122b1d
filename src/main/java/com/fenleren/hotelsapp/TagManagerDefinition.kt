/*
 * Creates a TagManager with no dependencies. It is bound as a single, so every BasePresenter
 * shares one instance.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.analytics.TagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagManagerDefinition : Function2<Scope, ParametersHolder, TagManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder): TagManager =
            TagManager()
}
