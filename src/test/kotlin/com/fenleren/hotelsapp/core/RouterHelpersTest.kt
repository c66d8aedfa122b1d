/*
 * Resolves each router helper from Koin's root scope for a HighlightedBenefitsActivity that has
 * been set up, then checks the routers work. The general router, resolved once for the activity
 * and once for its first fragment, must start FirstLauncherActivity both times. The search-bar,
 * results-page and offers-filter routers only need to resolve. For a MainActivity, the main router
 * must be the same instance on every lookup and must switch that activity's container to the More
 * menu. Each start is read back from Robolectric's shadow of the activity.
 */
package com.fenleren.hotelsapp.core

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.firstlauncher.root.view.FirstLauncherActivity
import com.fenleren.hotelsapp.highlightedBenefits.view.HighlightedBenefitsActivity
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.root.view.MoreMenuFragment
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The router helpers that the Koin modules call: each resolves the routers module's router for its screen. */
@RunWith(RobolectricTestRunner::class)
class RouterHelpersTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun `the router helpers resolve routers that navigate from the given screen`() {
        val scope = GlobalContext.get().scopeRegistry.rootScope
        val activity = Robolectric.buildActivity(HighlightedBenefitsActivity::class.java).setup().get()
        scope.getRouter(activity).navigateToFirstLauncher()
        assertEquals(FirstLauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A fragment starts activities through its host activity, and the earlier
        // nextStartedActivity call already took the first start off the queue, so this read sees
        // only the fragment's.
        val fragment = activity.supportFragmentManager.fragments.first()
        scope.getRouter(fragment).navigateToFirstLauncher()
        assertEquals(FirstLauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        assertNotNull(scope.getSearchBarRouter(activity))
        assertNotNull(scope.getResultsPageRouter(activity))
        assertNotNull(scope.getOffersFilterRouter(activity))
        assertNotNull(scope.getOffersFilterRouter(fragment))

        // The main router is one per MainActivity scope and switches that activity's tabs
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mainRouter = scope.getMainRouterNotNull(main)
        // A second lookup for the same activity has to return the very same router, not a new one.
        assertSame(mainRouter, scope.getMainRouterNotNull(main))
        mainRouter.navigateToMoreRootOrLast()
        // Fragment transactions are committed asynchronously, so the test waits until the
        // container holds MoreMenuFragment.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MoreMenuFragment }
    }
}
