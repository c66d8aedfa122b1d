/*
 * Turns a parameter holder into a ResultsPageRouterImpl for the given activity. RoutersModule
 * registers it as a factory, so each request gets a new router.
 */
package com.fenleren.hotelsapp

import androidx.appcompat.app.AppCompatActivity

import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouterImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResultsPageRouterFactory : (Scope, ParametersHolder) -> ResultsPageRouter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultsPageRouter {
        // Only position 0 is read, and it must be an AppCompatActivity; any extra parameters are
        // ignored.
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        return ResultsPageRouterImpl(activity)
    }
}
