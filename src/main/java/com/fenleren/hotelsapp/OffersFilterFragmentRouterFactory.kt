/*
 * Builds an OffersFilterRouter for a fragment screen, taking the host activity and the fragment
 * from the parameters. RoutersModule registers it under "OffersFilterRouterFragment", so callers
 * must pass both values in this order.
 */
package com.fenleren.hotelsapp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouterImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OffersFilterFragmentRouterFactory : (Scope, ParametersHolder) -> OffersFilterRouter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OffersFilterRouter {
        // Position 0 must be the AppCompatActivity, or the lookup fails.
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        // Position 1 must be the Fragment; passing only the activity makes this lookup fail.
        val fragment: Fragment = parameters.elementAt(1, Fragment::class)
        return OffersFilterRouterImpl(activity, fragment)
    }
}
