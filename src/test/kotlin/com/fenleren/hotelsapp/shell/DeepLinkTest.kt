/*
 * Checks that every deep-link kind the app knows, built by DeepLinkService from a full site URL
 * and opened through DeepLinkRouter, starts the expected activity with the extras that screen
 * reads. It also checks that a hotel the backend does not know falls back to a browser intent. The
 * private open helper resolves and routes each link, then drains every intent the application
 * started. Each call therefore sees only what its own link produced.
 */
package com.fenleren.hotelsapp.shell

import android.content.Intent
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.EXTRA_OPEN_WITH_TAB
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.singleofferdetail.view.SingleOfferDetailActivity
import com.fenleren.hotelsapp.overview.view.OverviewActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.specialoffers.view.SpecialOffersActivity
import com.fenleren.hotelsapp.support.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The deep-link resolver: each of its link types, resolved against the backend, opens its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val app = AppRule()

    /**
     * Each path below is appended to this host, so the service always gets absolute URLs; the
     * browser fallback must keep this prefix as it is.
     */
    private val site = "https://www.radissonhotelsamericas.com"

    @Test
    fun `each link type opens its screen`() {
        // Order matters: opened is built in the same order, and the extras checks index into it (0
        // deals, 1 single offer, 2 hotel overview, 4 my-account).
        val expected = listOf(
            "/en-us/hotels/lakeshore-chicago/deals" to SpecialOffersActivity::class.java,
            "/en-us/hotel-deals/summer-in-the-city" to SingleOfferDetailActivity::class.java,
            "/en-us/hotels/lakeshore-chicago" to OverviewActivity::class.java,
            "/en-us" to MainActivity::class.java,
            "/en-us/radisson-rewards/secure/my-account" to MainActivity::class.java,
            "/en-us/radisson-rewards/join" to JoinRewardsActivity::class.java,
            "/en-us/booking/search-results?placeId=pl-chicago" to SearchResultsPageActivity::class.java,
            "/en-us/booking/room-display?hotelCode=USCHLK" to RoomDisplayActivity::class.java,
            "/en-us/searchbox" to SearchBarActivity::class.java,
        )
        // The !! fails at once if a link started nothing but the end-of-life screen.
        val opened = expected.map { (path, _) -> path to open(path)!! }
        // Comparing path-to-class-name pairs, not bare class names, makes a failure show which
        // path reached the wrong screen.
        assertEquals(expected.map { it.first to it.second.name }, opened.map { (path, intent) -> path to intent.component!!.className })

        // The hotel code comes back although the path carries only the hotel's slug, so the slug
        // has been resolved against the backend.
        assertEquals("USCHLK", opened[0].second.getStringExtra("extra_hotel_code"))
        assertEquals(1001, opened[1].second.getIntExtra("extra_single_offer_cms_id", 0))
        assertEquals("USCHLK", opened[2].second.getStringExtra("extra_hotel_code"))
        // The my-account link opens MainActivity on the Profile tab, read back as a serialized
        // MenuPosition.
        assertEquals(MenuItem.MenuPosition.Profile, opened[4].second.getSerializableExtra(EXTRA_OPEN_WITH_TAB))

        // A hotel the backend does not know goes to the browser, unchanged
        val browser = open("/en-us/hotels/no-such-hotel")!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("$site/en-us/hotels/no-such-hotel", browser.data.toString())
    }

    /** Resolves [path] with the app's service and opens it with its router; the screen it opened (not the end-of-life one). */
    private fun open(path: String): Intent? {
        val koin = GlobalContext.get()
        // buildDeepLink suspends, hence runBlocking; every path used here must yield a non-null
        // link.
        val link = runBlocking { koin.get<DeepLinkService>().buildDeepLink("$site$path") }
        link!!.open(koin.get<DeepLinkRouter>())
        // Newest first: the target comes after the back stack (MainActivity) it is started with
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        // Returns null when only EolActivity, or nothing at all, was started; callers turn that
        // into a failure with !!.
        return started.firstOrNull { it.component?.className != EolActivity::class.java.name }
    }
}
