/*
 * Declares the Koin bindings for navigation routers. Screen routers are factories, so each request
 * builds a new one from the activity or fragment the caller passes. MainRouterScopeDefinition is
 * scoped to MainActivity, and the deep link routers are singles. Bindings of the same type are
 * told apart by qualifiers, and callers must ask with the matching qualifier.
 */
package com.fenleren.hotelsapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.presentation.DeepLinkWithStackRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter

import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val routersModule = module {
    // The Fragment type qualifier and the FragmentActivity qualifier on the next line keep these
    // two Router bindings apart.
    factory<Router>(qualifier<Fragment>(), RouterFactoryWithFragment)
    factory<Router>(qualifier<FragmentActivity>(), RouterFactoryActivityOnly)
    // The MainRouter lives as long as a MainActivity scope.
    scope<MainActivity>(MainRouterScopeDefinition)
    factory<SearchBarRouter>(definition = SearchBarRouterFactory)
    factory<ResultsPageRouter>(definition = ResultsPageRouterFactory)
    // The two OffersFilterRouter bindings differ only by name, and each name requires its own
    // parameter list.
    factory<OffersFilterRouter>(named("OffersFilterRouterActivity"), OffersFilterActivityRouterFactory)
    factory<OffersFilterRouter>(named("OffersFilterRouterFragment"), OffersFilterFragmentRouterFactory)

    // With no qualifier, this is the DeepLinkRouter that a plain get() returns.
    single<DeepLinkRouter>(definition = DeepLinkContextRouterFactory)

    // As a single it is built once, on first request, and then reused.
    single<DeepLinkRouter>(qualifier<DeepLinkWithStackRouter>(), definition = DeepLinkWithStackRouterFactory)
}
