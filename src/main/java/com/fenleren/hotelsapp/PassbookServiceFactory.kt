/*
 * Builds a new PassbookService on each call. Koin's newInstance chooses its constructor by
 * reflection and resolves each argument from the parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.domain.service.PassbookService

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PassbookServiceFactory : (Scope, ParametersHolder) -> PassbookService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PassbookService {
        return scope.newInstance(PassbookService::class, parameters)
    }
}
