package com.fenleren.hotelsapp.common.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

/*
 * Routers come from the routers module: the Router bound under the FragmentActivity qualifier works
 * on an activity alone, the one under the Fragment qualifier on a fragment and its activity; the
 * MainRouter lives in the MainActivity's scope.
 */

/** The Router that navigates from [activity]. */
fun Scope.getRouter(activity: FragmentActivity): Router =
    get(qualifier<FragmentActivity>()) { parametersOf(activity) }

/** The Router that navigates from [fragment], inside its activity. */
fun Scope.getRouter(fragment: Fragment): Router =
    get(qualifier<Fragment>()) { parametersOf(fragment.requireActivity(), fragment) }

/**
 * This compiles to the same JVM signature as the Scope extension above, getRouter(Scope,
 * FragmentActivity). Java callers therefore see it as getRouterOf.
 */
@JvmName("getRouterOf")
fun getRouter(scope: Scope, activity: FragmentActivity): Router = scope.getRouter(activity)

/**
 * Same clash, with the Fragment overload. Both share the name getRouterOf, which overloading by
 * parameter type allows.
 */
@JvmName("getRouterOf")
fun getRouter(scope: Scope, fragment: Fragment): Router = scope.getRouter(fragment)

/** The Router that navigates from this fragment, inside its activity. */
fun Fragment.getRouter(): Router =
    getKoin().get(qualifier<Fragment>()) { parametersOf(requireActivity(), this) }

val Fragment.router: Router
    /**
     * Without the rename, the getter would compile to getRouter(Fragment) and clash with
     * Fragment.getRouter().
     */
    @JvmName("routerOf") get() = getRouter()

/** The MainRouter of [activity]'s scope; null when there is no MainActivity. */
fun Scope.getMainRouter(activity: MainActivity?): MainRouter? = activity?.let { getMainRouterNotNull(it) }

/** The MainRouter of [activity]'s scope, created for it on first use. */
fun Scope.getMainRouterNotNull(activity: MainActivity): MainRouter = mainRouterOf(activity)

/**
 * Renamed for the same clash with the Scope extension that takes the same parameters.
 */
@JvmName("getMainRouterNotNullOf")
fun getMainRouterNotNull(scope: Scope, activity: MainActivity): MainRouter = scope.getMainRouterNotNull(activity)

/** The MainRouter of [activity]'s scope, created for it on first use. */
fun Fragment.getMainRouter(activity: MainActivity): MainRouter = mainRouterOf(activity)

/**
 * Always resolved from the activity's own scope, never from a receiver Scope, so all callers for
 * one activity get that scope's router.
 */
private fun mainRouterOf(activity: MainActivity): MainRouter = activity.scope.get { parametersOf(activity) }

/**
 * No qualifier: this is the binding registered for the type itself.
 */
fun Scope.getSearchBarRouter(activity: AppCompatActivity): SearchBarRouter = get { parametersOf(activity) }

fun Scope.getResultsPageRouter(activity: AppCompatActivity): ResultsPageRouter = get { parametersOf(activity) }

/**
 * Same JVM signature clash as above.
 */
@JvmName("getResultsPageRouterOf")
fun getResultsPageRouter(scope: Scope, activity: AppCompatActivity): ResultsPageRouter =
    scope.getResultsPageRouter(activity)

/** The OffersFilterRouter that works on [activity] alone. */
fun Scope.getOffersFilterRouter(activity: AppCompatActivity): OffersFilterRouter =
    get(named("OffersFilterRouterActivity")) { parametersOf(activity) }

/** The OffersFilterRouter that works on [fragment] inside its activity. */
fun Scope.getOffersFilterRouter(fragment: Fragment): OffersFilterRouter =
    get(named("OffersFilterRouterFragment")) { parametersOf(fragment.requireActivity(), fragment) }
