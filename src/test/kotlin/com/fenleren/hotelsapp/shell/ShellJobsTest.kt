/*
 * Walks five user journeys through real activities: onboarding, the members' benefits, the bottom
 * navigation, the feedback entry in About, and the home dashboard with its nearby search. Labels
 * are loaded before each test, so the screens show backend text. Each test waits on visible texts,
 * or on the fragment in R.id.container, before acting. It then follows the intent that a tap
 * starts. assertReadsAsWords runs on each screen only after its backend content has arrived.
 */
package com.fenleren.hotelsapp.shell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.root.BookingsFragment
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.firstlauncher.root.view.FirstLauncherActivity
import com.fenleren.hotelsapp.highlightedBenefits.view.HighlightedBenefitsActivity
import com.fenleren.hotelsapp.home.root.view.HomeFragment
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.root.view.OffersFragment
import com.fenleren.hotelsapp.profile.signin.view.SignInActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.allowLocation
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.deviceAt
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.open
import com.fenleren.hotelsapp.support.waitForTexts
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J03-J07: onboarding, highlighted benefits, the bottom navigation, rating the app and the home dashboard. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun labels() = loadLabels()

    @Test
    fun `J03 a first launch shows the highlighted benefits and skip saves the flag and opens home`() {
        val first = Robolectric.buildActivity(FirstLauncherActivity::class.java).setup().get()
        // Waiting on a backend text ensures the content is in before the words check reads the
        // screen.
        waitUntil { "Member rates up to 10% lower" in visibleTexts(first) }
        assertReadsAsWords(first)

        tap(first.findViewById(R.id.skipButton))
        // Skip must start MainActivity and clear the first-launch flag in the settings
        // preferences.
        nextStarted(first, MainActivity::class.java)
        assertFalse(GlobalContext.get().get<PreferencesHelper>().getSettingsPreferences().firstLauncher)
    }

    @Test
    fun `J04 the members highlighted benefits come from the backend`() {
        val activity = Robolectric.buildActivity(HighlightedBenefitsActivity::class.java).setup().get()
        // Waits on one backend text, then checks the rest together, with the whole list as the
        // failure message.
        waitUntil { "Late check-out" in visibleTexts(activity) }
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Why join?", "Member rates", "Save up to 10% when you book as a member.")))
        assertReadsAsWords(activity)

        tap(activity.findViewById(R.id.signInButton))
        nextStarted(activity, SignInActivity::class.java)
    }

    @Test
    fun `J05 the bottom navigation shows the backend menu and opens each tab`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home must be in the container first, so the menu has been built before its titles are
        // read.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Titles are compared in menu order, so a reordered menu fails too.
        assertEquals(listOf("Home", "Offers", "Bookings", "Profile", "More"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })

        // Setting selectedItemId acts like a tap on that item, which swaps the fragment in the
        // container.
        bar.selectedItemId = MenuItem.MenuPosition.Offers.id
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is OffersFragment }
        bar.selectedItemId = MenuItem.MenuPosition.Bookings.id
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is BookingsFragment }
    }

    @Test
    fun `J06 the feedback entry offers rating and sends feedback to the backend's address`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        // About is reached through the main router from the activity's scope, not by tapping
        // through menus.
        main.scope.getMainRouterNotNull(main).navigateToAbout()
        waitUntil { "Send feedback" in visibleTexts(main) }
        tapText(main.window.decorView, "Send feedback")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertReadsAsWords(dialog.window!!.decorView)
        // On this dialog the cancel button is the one that sends feedback: it starts a chooser
        // whose wrapped EXTRA_INTENT is the mail intent.
        dialog.findViewById<View>(R.id.lightboxCancelButton).performClick()
        val mail = nextStarted(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail target must be the feedback address the backend returns, the same one
        // ShellRulesTest reads from RateAppService.
        assertEquals("mailto:app-feedback@hotels.example", mail.data.toString())
    }

    @Test
    fun `J07 the home dashboard shows the campaign from the backend, and its location button the hotels near the phone`() {
        // Permission and position are set before MainActivity starts, so the home's first location
        // read already sees them.
        allowLocation()
        deviceAt(41.8900, -87.6200)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        waitUntil { "Summer in the city" in visibleTexts(main) }
        assertTrue(visibleTexts(main).toString(), "Save 20% with code SUMMER20 >" in visibleTexts(main))
        assertReadsAsWords(main)
        // With no one signed in, neither the loyalty block nor the travel agent banner may show.
        assertFalse(main.findViewById<View>(R.id.userLoyaltyLinearLayout).isShown || main.findViewById<View>(R.id.travelAgentBanner).isShown)

        // In Chicago: the two hotels around
        tap(main.findViewById(R.id.nearbyButton))
        val results = open<SearchResultsPageActivity>(nextStarted(main, SearchResultsPageActivity::class.java)).get()
        // first == true marks the full load, so the count text is read only after it.
        waitUntil { results.viewModel.filteredHotels.value?.first == true }
        waitForTexts(results, "2 hotels found near you", "Magnificent Mile Suites", "Lakeshore Hotel Chicago")

        // In New York: its one hotel opens straight away
        deviceAt(40.7550, -73.9950)
        // Same button at a new position: with a single hotel near, it opens RoomDisplayActivity
        // directly instead of a results list.
        tap(main.findViewById(R.id.nearbyButton))
        val hotel = open<RoomDisplayActivity>(nextStarted(main, RoomDisplayActivity::class.java)).get()
        waitForTexts(hotel, "Midtown Hudson Hotel")
    }
}
