/*
 * Checks the rules the shell relies on, mostly through the services in the Koin graph and not
 * through screens. These cover how version strings map to update levels, how rating attempts count
 * down, and which links resolve, fall back or are dropped. Other tests cover first launch, the
 * splash's start link, a member's home, location refusals, coming back online, and the tab a link
 * asks for. Services are fetched through the koin getter each time, so every test reads the graph
 * that AppRule set up for it.
 */
package com.fenleren.hotelsapp.shell

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.splash.view.SplashActivity
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.interactor.SignInAndSaveUserInteractor
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.deeplinks.domain.BrowserLink
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService
import com.fenleren.hotelsapp.deeplinks.domain.buildDeepLinkParams
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.firstlauncher.root.view.FirstLauncherActivity
import com.fenleren.hotelsapp.highlightedBenefits.view.HighlightedBenefitsActivity
import com.fenleren.hotelsapp.home.root.view.HomeFragment
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.profile.root.view.ProfileFragment
import com.fenleren.hotelsapp.ratetheapp.domain.RateAppService
import com.fenleren.hotelsapp.splash.domain.ShouldUpdate
import com.fenleren.hotelsapp.splash.domain.SplashService
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the start and shell jobs rest on: the update check, rating attempts, deep-link fallbacks and dispatch, first launch, a member's home and tab choice. */
@RunWith(RobolectricTestRunner::class)
class ShellRulesTest {
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so each use reads the current global Koin context.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun `the backend's minimum versions ask for a mandatory update, a recommended one every third check, or none`() = runBlocking {
        val splash = koin.get<SplashService>()
        // The backend: mandatory below 8.0.0, recommended below 8.5.0 on the first check and every third after it
        assertEquals(ShouldUpdate.MANDATORY, splash.shouldUpdate("7.9.9"))
        // One service instance is called four times in order, so its check counter carries across
        // calls: check 1 recommends, 2 and 3 give none, and 4 recommends again.
        val recommended = List(4) { splash.shouldUpdate("8.4.0-beta") }
        assertEquals(listOf(ShouldUpdate.RECOMMENDED, ShouldUpdate.NONE, ShouldUpdate.NONE, ShouldUpdate.RECOMMENDED), recommended)
        // Parts compare as numbers: 8.10 is above 8.5
        assertEquals(ShouldUpdate.NONE, splash.shouldUpdate("8.10.0"))
    }

    @Test
    fun `the rating prompt comes back after the attempts run out, and never after the store was opened`() {
        val rate = koin.get<RateAppService>()
        // With 2 attempts the first decrement still hides the prompt, and the second and third
        // show it: [false, true, true].
        rate.showAfterAttempts(2)
        assertEquals(listOf(false, true, true), List(3) { rate.decreaseAttempts(); rate.shouldShow() })
        // Once the store has been opened, further decrements never bring the prompt back.
        rate.dontShowAnyMore()
        rate.decreaseAttempts()
        assertTrue(!rate.shouldShow())
        // The feedback address comes from a suspending backend call, hence runBlocking.
        assertEquals("app-feedback@hotels.example", runBlocking { rate.getFeedbackEmail() })
    }

    @Test
    fun `links the app cannot resolve go to the browser or are ignored, and split guest counts are read`() = runBlocking {
        val links = koin.get<DeepLinkService>()
        val site = "https://www.radissonhotelsamericas.com"
        // A path no link type matches yields null, so the link is ignored.
        assertNull(links.buildDeepLink("$site/en-us/careers"))
        // Paths that match a link type but whose city, hotel or offer the backend cannot find fall
        // back to a BrowserLink.
        assertTrue(links.buildDeepLink("$site/en-us/booking/search-results?city=Atlantis") is BrowserLink)
        assertTrue(links.buildDeepLink("$site/en-us/booking/room-display?hotelCode=NOPE00") is BrowserLink)
        assertTrue(links.buildDeepLink("$site/en-us/hotel-deals/no-such-offer") is BrowserLink)
        // Here & and = arrive percent-encoded (%26, %3D) inside the placeId value, and
        // buildDeepLinkParams still reads adults as "3".
        val params = buildDeepLinkParams(Uri.parse("$site/en-us/booking/search-results?placeId=pl-chicago%26adults%3D3"))!!
        assertEquals("3", params.queryParams["adults"])
    }

    @Test
    fun `with notifications off the first launch asks once for them and remembers it asked`() {
        // With notifications turned off, the first launch has a reason to ask.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Robolectric.buildActivity(FirstLauncherActivity::class.java).setup()
        val ask = koin.get<LabelManager>().getLabel(R.string.appNotificationsWouldLikeToSendYouNotifications)
        waitUntil { ShadowDialog.getLatestDialog()?.let { ask in visibleTexts(it.window!!.decorView) } == true }
        // pushDialogShown is the flag that remembers the question was asked, so later launches do
        // not ask again.
        waitUntil { koin.get<PreferencesHelper>().getSettingsPreferences().pushDialogShown }
    }

    @Test
    fun `the splash opens the link it was started with`() {
        // The splash is started with a join-rewards link as its intent.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.radissonhotelsamericas.com/en-us/radisson-rewards/join"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val gif = splash.findViewById<GifImageView>(R.id.gifImageView).drawable as GifDrawable
        waitUntil {
            // The splash waits for its GIF to end; here it plays in 100 ms, before the splash listens, so it plays on
            // (stopped first: a GIF off a window draws no next frame, so a reset alone would not play it again)
            if (gif.isAnimationCompleted) { gif.stop(); gif.reset() }
            // Each pass drains every started intent and succeeds once one of them is
            // JoinRewardsActivity.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .any { it.component?.className == JoinRewardsActivity::class.java.name }
        }
    }

    @Test
    fun `a member who signed in sees their points on the home dashboard when they come back to it`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        // Sign-in happens after home has shown, so the member's data has to reach the home's new
        // view when it comes back.
        runBlocking { koin.get<SignInAndSaveUserInteractor>()(SignInAndSaveUserInteractor.Request("anna.lindqvist@example.com", "Rewards#2024")) }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bar.selectedItemId = MenuItem.MenuPosition.Offers.id
        // Waits until home has left the container, so selecting it again creates it afresh.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) !is HomeFragment }
        // the home fragment comes back with a new view, which the member's data must reach
        bar.selectedItemId = MenuItem.MenuPosition.Home.id
        // Points, tier and name all come from the signed-in member.
        waitUntil { "125000 points" in visibleTexts(main) }
        assertTrue(visibleTexts(main).containsAll(listOf("Gold", "Anna Lindqvist")))
    }

    @Test
    fun `a location request that the system cuts short, while another is open, is taken as refused`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the home asks for the phone's location once its content is in; the system's dialog stays open
        waitUntil { shadowOf(main).lastRequestedPermission != null }
        // asked again meanwhile (as the presenter does on each home load), the system answers at once with no results
        (main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).updateLocation()
        // The condition holds at once; the check that follows needs the second request, answered
        // with no results, to have left no dialog showing.
        waitUntil { true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun `a screen with no offline bar tells the app it is online again when the network comes back`() {
        // This screen has no offline bar, yet its connectivity handling must still flip the global
        // flag both ways.
        val screen = Robolectric.buildActivity(HighlightedBenefitsActivity::class.java).setup().get()
        val connectivity = screen.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be restored below.
        val network = connectivity.activeNetworkInfo
        val preferences = koin.get<PreferencesHelper>()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { !preferences.globalPreferences.isAppOnline }

        shadowOf(connectivity).setActiveNetworkInfo(network)
        screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { preferences.globalPreferences.isAppOnline }
        // online again, hotels come from the backend, not only from the phone's store
        val hotels = runBlocking { koin.get<HotelRepository>().getHotels(listOf("USCHLK")) }
        assertEquals(listOf("Lakeshore Hotel Chicago"), hotels.orNull()?.map { it.name })
    }

    @Test
    fun `the main screen opens the tab a link asks for`() {
        // navigateToMyAccount starts MainActivity with the tab extra; the intent is replayed into
        // a real MainActivity, which must show ProfileFragment.
        koin.get<DeepLinkRouter>().navigateToMyAccount()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is ProfileFragment }
    }
}
