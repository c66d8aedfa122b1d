/*
 * Drives the offers screens under Robolectric with AppRule, tapping views and then reading which
 * screen each tap started, which texts and dialogs show, and what the filters saved. Each test
 * launches its first screen with the extras that screen reads and waits for its data before it
 * acts, because the taps need loaded views. The expected offer ids, hotel codes and messages have
 * to match the data the backend serves under test, so a change to that data changes these
 * assertions. Stays are built from LocalDate.now(), so the dates move with the day the tests run.
 */
package com.fenleren.hotelsapp.offers

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.interactor.GetLoyaltyLoginInteractor
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.common.view.components.DateRangeView
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.filters.destination.view.DestinationFilterActivity
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.view.CalendarFiltersActivity
import com.fenleren.hotelsapp.offers.filters.root.OffersFiltersActivity
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.multiofferdetail.view.MultiOfferDetailActivity
import com.fenleren.hotelsapp.offers.offerscalendar.OffersCalendarActivity
import com.fenleren.hotelsapp.offers.registrationofferdetail.view.RegistrationOfferDetailActivity
import com.fenleren.hotelsapp.offers.registrationoffersuccess.view.RegistrationOfferSuccesActivity
import com.fenleren.hotelsapp.offers.singleofferdetail.view.SingleOfferDetailActivity
import com.fenleren.hotelsapp.offers.smartCalendar.SmartCalendarActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.dialogTexts
import com.fenleren.hotelsapp.support.findText
import com.fenleren.hotelsapp.support.launch
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.startedScreen
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapText
import com.fenleren.hotelsapp.support.tapOnScreen
import com.fenleren.hotelsapp.support.waitForTexts
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The rules, branches and error paths the offers jobs rest on: which screen an offer opens, the
 * members-only filter, the booking widget's checks, the minimum stay, and registration errors.
 */
@RunWith(RobolectricTestRunner::class)
class OffersRulesTest {
    /**
     * As a JUnit rule, AppRule wraps each test; its backend keeps state within a test, which the
     * second registration in aSignedInMemberRegistersWithTheirOwnDetailsOnlyOnce relies on.
     */
    @get:Rule
    val app = AppRule()

    @Before
    fun labels() = loadLabels()

    @Test
    fun eachOfferTypeOpensItsOwnScreen() {
        val main = openOffersTab()
        tapText(main, "Weekends in the USA")
        val multi = nextStarted(main)
        // Pairing the class name with the id checks both in one assertion: the offer must open the
        // multi-offer screen with 1002 in its extra, and a missing extra reads as the default 0
        // and fails.
        assertEquals(MultiOfferDetailActivity::class.java.name to 1002, multi.component!!.className to multi.getIntExtra("extra_multi_offer_cms_id", 0))
        tapText(main, "Museum weekend in Berlin")
        // nextStarted is called after each tap on the same main screen, so each intent is read in
        // the order of the taps.
        val single = nextStarted(main)
        assertEquals(SingleOfferDetailActivity::class.java.name, single.component!!.className)
        // A single offer carries the hotel code as well as the id, so both extras are checked; a
        // missing code reads as null.
        assertEquals(1004 to "DEBSPR", single.getIntExtra("extra_single_offer_cms_id", 0) to single.getStringExtra("extra_single_offer_cms_hotel_code"))
        tapText(main, "Double points this season")
        val registration = nextStarted(main)
        assertEquals(RegistrationOfferDetailActivity::class.java.name to 1003, registration.component!!.className to registration.getIntExtra("extra_register_offer_cms_id", 0))
    }

    @Test
    fun theMembersOnlySwitchListsOnlyRewardsOffers() {
        val filters = launch(OffersFiltersActivity::class.java)
        waitUntil { visibleTexts(filters).isNotEmpty() }
        // The switch is turned on and Apply tapped before the offers tab is opened again, so the
        // list drawn there has to follow the saved filter.
        tap(filters.findViewById<SwitchCompat>(R.id.rRewardsMemberSwitch))
        tap(filters.findViewById<View>(R.id.applyButton))

        val texts = visibleTexts(openOffersTab("App members' breakfast"))
        assertTrue(texts.toString(), texts.contains("Double points this season"))
        // The rewards offer must stay and both other offers must be gone; the list of texts is the
        // failure message.
        assertFalse(texts.toString(), texts.contains("Weekends in the USA") || texts.contains("Museum weekend in Berlin"))
    }

    @Test
    fun theDatesFilterWithNoDatesPickedSavesTodayAndTomorrow() {
        val dates = launch(CalendarFiltersActivity::class.java)
        // The wait ends once the range view shows a text ending in the current year, that is, once
        // its default dates are drawn, so Apply is tapped with nothing picked.
        waitUntil { visibleTexts(dates.findViewById<DateRangeView>(R.id.dateRangeView)).any { it.endsWith("${LocalDate.now().year}") } }
        tap(dates.findViewById<View>(R.id.applyButton))
        waitUntil { dates.isFinishing }
        // The saved filters are read from the interactor registered in Koin; orNull()!! fails the
        // test if nothing was saved.
        val saved = runBlocking { GlobalContext.get().get<GetOffersFiltersInteractor>()(Unit) }.orNull()!!
        // With nothing picked the saved stay is one night from today: check-out is today plus one
        // day.
        assertEquals(LocalDate.now() to LocalDate.now().plusDays(1), saved.checkInDate to saved.checkOutDate)
    }

    @Test
    fun aMultiOfferWidgetAsksForADestinationBeforeShowingRates() {
        val offer = launch(MultiOfferDetailActivity::class.java, "extra_multi_offer_cms_id" to 1002)
        waitUntil { visibleTexts(offer).contains("New York") }
        // Register is tapped before any destination is chosen.
        tap(offer.findViewById<View>(R.id.registerOfferButton))
        assertEquals("SELECT A DESTINATION", offer.findViewById<TextInputLayout>(R.id.regionInputLayout).error?.toString())
        // A null here means the tap started no screen with a component.
        assertEquals(null, startedScreen(offer)?.component?.className)
    }

    @Test
    fun anExpiredCodeInTheSmartCalendarIsShownAsAnErrorAndOpensNoRooms() {
        // The rate id is the one the search bar stores for a promotional code in SearchJobsTest,
        // with a two-night stay starting tomorrow.
        val prefs = SearchPreferences(specialRateId = "pac", checkInDate = LocalDate.now().plusDays(1), checkOutDate = LocalDate.now().plusDays(3))
        val calendar = launch(SmartCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USNYMH")
        // Apply starts enabled: the first answer, the hotel's days asked for with the rate and no code yet, is refused
        waitUntil { dialogTexts().contains("The code is not valid.") }
        // The typed code goes out on Apply and must be refused as expired, not as invalid.
        calendar.findViewById<EditText>(R.id.promotionalCodeEditText).setText("SPRING10")
        tap(calendar.findViewById<View>(R.id.applyButton))
        waitUntil { dialogTexts().contains("The code has expired.") }
        assertEquals(null, startedScreen(calendar)?.component?.className)
    }

    @Test
    fun aStayShorterThanTheOffersMinimumIsRefused() {
        // Check-in tomorrow and check-out the day after is one night, below the minimum of two.
        val prefs = SearchPreferences(checkInDate = LocalDate.now().plusDays(1), checkOutDate = LocalDate.now().plusDays(2), minimumNightsStay = 2)
        val calendar = launch(OffersCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USCHLK")
        waitForStay(calendar, prefs)
        tap(calendar.findViewById<View>(R.id.applyButton))
        // The refusal comes as a dialog, and the calendar must stay open.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This offer needs a longer stay."))
        assertFalse(calendar.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: this month and the next in view
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: under the legacy graphics a scrolled calendar springs back
    fun twoMonthsInViewAreBothBookable() {
        // A two-night stay from today meets the minimum of two, so the screen opens on a stay it
        // accepts.
        val prefs = SearchPreferences(checkInDate = LocalDate.now(), checkOutDate = LocalDate.now().plusDays(2), minimumNightsStay = 2)
        val calendar = launch(OffersCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USNYMH")
        waitForStay(calendar, prefs)
        // The 10th of next month, drawn under this month without a scroll, is open once its days have come: a stay from it is taken
        val day = LocalDate.now().plusMonths(1).withDayOfMonth(10)
        // LLL gives the short standalone month name and dd a two-digit day, so the 10th reads as
        // the month's short name, 10 and the year.
        val shown = DateTimeFormatter.ofPattern("LLL dd, yyyy", Locale.getDefault())
        val days = calendar.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        // cell finds a day's text view in the month at the given adapter position, 0 being this
        // month, so cell(1, 10) is the day above; the !! fails the test when that month or day
        // isn't drawn.
        val cell = { month: Int, d: Int -> findText(days.findViewHolderForAdapterPosition(month)!!.itemView, "$d")!! }
        // The day's text "10" has two characters, so the span range 0..2 covers it; the wait ends
        // once no strikethrough is left on it.
        waitUntil { (cell(1, 10).text as Spanned).getSpans(0, 2, StrikethroughSpan::class.java).isEmpty() }
        tapOnScreen(cell(1, 10))
        // The 10th to the 12th is two nights, which is the minimum.
        tapOnScreen(cell(1, 12))
        waitForTexts(calendar, day.format(shown), day.plusDays(2).format(shown))
        // Scrolled on a month at a time as a finger does (each month's days come while the loading dialog shows), the month
        // under the one on top has no struck day, and a stay four months on is taken
        for (month in 1..4) {
            // Scrolls 150 pixels at a time until this month's top edge is at or above the list's
            // top and the month below it has a view holder; a month with no holder counts as
            // Int.MAX_VALUE, so the loop keeps scrolling.
            while ((days.findViewHolderForAdapterPosition(month)?.itemView?.top ?: Int.MAX_VALUE) > 0 || days.findViewHolderForAdapterPosition(month + 1) == null) {
                days.scrollBy(0, 150)
                // After each step the loop waits until no dialog is showing before it checks
                // again.
                waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
            }
            val under = LocalDate.now().plusMonths(month + 1L)
            // Each day of the lower month is checked for a strikethrough on its first character;
            // any struck day is listed in the failure with its month.
            val struck = (1..under.lengthOfMonth()).filter { (cell(month + 1, it).text as Spanned).getSpans(0, 1, StrikethroughSpan::class.java).isNotEmpty() }
            assertEquals("struck in ${under.month} under ${under.minusMonths(1).month}", emptyList<Int>(), struck)
        }
        val later = LocalDate.now().plusMonths(4)
        // Position 4 is the month four months on, the same month as later; the 19th to the 22nd is
        // three nights.
        tapOnScreen(cell(4, 19))
        tapOnScreen(cell(4, 22))
        waitForTexts(calendar, later.withDayOfMonth(19).format(shown), later.withDayOfMonth(22).format(shown))
    }

    @Test
    fun aSignedInMemberRegistersWithTheirOwnDetailsOnlyOnce() {
        // The member signs in through the interactor, not the screens; a null from orNull() means
        // the sign-in failed.
        val signIn = runBlocking { GlobalContext.get().get<GetLoyaltyLoginInteractor>()(GetLoyaltyLoginInteractor.Request("ben.carter@example.com", "Welcome#123")) }
        assertNotNull(signIn.orNull())
        // The backend remembers the first registration, so the same steps done twice must succeed
        // once and then be refused.
        repeat(2) { attempt ->
            val offer = launch(RegistrationOfferDetailActivity::class.java, "extra_register_offer_cms_id" to 1003)
            // The wait ends when the member's details fill the form, so Register is tapped without
            // typing an e-mail.
            waitUntil { visibleTexts(offer).contains("6012000000000002") }
            tap(offer.findViewById<View>(R.id.registerOfferButton))
            // The first attempt must open the success screen; the second must stay and show the
            // already-registered dialog.
            if (attempt == 0) assertEquals(RegistrationOfferSuccesActivity::class.java.name, nextStarted(offer).component!!.className)
            else waitUntil { dialogTexts().contains("You are already registered for this offer.") }
        }
    }

    @Test
    fun aRegistrationWithoutAMembersEmailOrNumberIsRefused() {
        // Two cases: an e-mail that matches no member and an empty field, each with its own
        // message.
        for ((typed, error) in listOf("nobody@example.com" to "We could not find a member with that e-mail or Rewards number.", "" to "Enter your e-mail or Rewards number.")) {
            val offer = launch(RegistrationOfferDetailActivity::class.java, "extra_register_offer_cms_id" to 1003)
            waitUntil { visibleTexts(offer).contains("Double points this season") }
            offer.findViewById<CustomInputLayout>(R.id.registerOfferEmail).setText(typed)
            tap(offer.findViewById<View>(R.id.registerOfferButton))
            waitUntil { dialogTexts().contains(error) }
            // A refused registration leaves the screen open for another try.
            assertFalse(offer.isFinishing)
        }
    }

    @Test
    fun aStateTappedWhileItsListRedrawsForATypedLetterDoesNotCloseTheFilter() {
        val filter = launch(DestinationFilterActivity::class.java)
        tapText(filter, "North America")
        tapText(filter, "United States")
        waitForTexts(filter, "Illinois")
        // A letter typed in the state field redraws the list; the tap on the row comes before the list is laid out again
        val illinois = findText(filter.window.decorView, "Illinois")!!.parent as View
        filter.findViewById<EditText>(R.id.stateEditText).setText("I")
        tap(illinois)
        // After the stale row, the row is found again and tapped; the filter must still be open to
        // show the state's cities.
        tapText(filter, "Illinois")
        waitForTexts(filter, "Chicago")
        // The field ends up holding the tapped state's full name rather than the typed letter.
        assertEquals("Illinois", filter.findViewById<EditText>(R.id.stateEditText).text.toString())
    }

    @Test
    fun registeringForAnOfferThatDidNotLoadShowsAnError() {
        // An offer no longer published does not load: the screen says so and stays open
        val offer = launch(RegistrationOfferDetailActivity::class.java, "extra_register_offer_cms_id" to 1006)
        waitUntil { dialogTexts().contains("Something went wrong. Please try again.") }
        // The load error is closed first, so the same message waited for below has to be shown
        // again, this time after the register tap.
        ShadowDialog.getLatestDialog().dismiss()
        offer.findViewById<CustomInputLayout>(R.id.registerOfferEmail).setText("anna.lindqvist@example.com")
        tap(offer.findViewById<View>(R.id.registerOfferButton))
        waitUntil { dialogTexts().contains("Something went wrong. Please try again.") }
        assertEquals(null, startedScreen(offer)?.component?.className)
        // No screen may start and the offer screen must stay open after the failed registration.
        assertFalse(offer.isFinishing)
    }

    /** Waits for the offers calendar as a user first sees it (Apply starts enabled): the stay in its date fields, shown with the hotel's first days. */
    private fun waitForStay(calendar: OffersCalendarActivity, prefs: SearchPreferences) {
        // Same pattern as the calendar test above: the short month name, a two-digit day and the
        // year.
        val shown = DateTimeFormatter.ofPattern("LLL dd, yyyy", Locale.getDefault())
        waitForTexts(calendar, prefs.checkInDate.format(shown), prefs.checkOutDate.format(shown))
    }
}
