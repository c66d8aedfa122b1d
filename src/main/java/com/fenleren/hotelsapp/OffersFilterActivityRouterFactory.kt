/*
 * Builds an OffersFilterRouter for a screen hosted directly by an activity, taking that activity
 * from the parameters. RoutersModule registers it under the name "OffersFilterRouterActivity".
 */
package com.fenleren.hotelsapp

import androidx.appcompat.app.AppCompatActivity

import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouterImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OffersFilterActivityRouterFactory : (Scope, ParametersHolder) -> OffersFilterRouter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OffersFilterRouter {
        // The caller must pass an AppCompatActivity first, or elementAt fails.
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        // No fragment: the router works on the activity alone
        return OffersFilterRouterImpl(activity)
    }
}
