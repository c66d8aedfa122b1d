/*
 * Covers each offers journey under Robolectric: the Offers tab list and its paging, the
 * destination filter, single, multi and registration offers, and the two offer calendars. Screens
 * open where the app opens them: the tab through openOffersTab, detail and calendar screens
 * through launch with the extras the app puts in, and follow-up screens by building the recorded
 * next intent. Assertions check visible texts, how screens read to accessibility, the extras of
 * started intents, result intents and the stored search. Stay dates are computed from today, so
 * the calendars always show future days.
 */
package com.fenleren.hotelsapp.offers

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.interactor.LoadLabelsFromDBInteractor
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.AvailableDatesRequest
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import com.fenleren.hotelsapp.eol.view.EolActivity
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.EXTRA_OPEN_WITH_TAB
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.destination.view.DestinationOfferActivity
import com.fenleren.hotelsapp.offers.filters.destination.view.DestinationFilterActivity
import com.fenleren.hotelsapp.offers.multiofferdetail.view.MultiOfferDetailActivity
import com.fenleren.hotelsapp.offers.offerscalendar.OffersCalendarActivity
import com.fenleren.hotelsapp.offers.registrationofferdetail.view.RegistrationOfferDetailActivity
import com.fenleren.hotelsapp.offers.registrationoffersuccess.view.RegistrationOfferSuccesActivity
import com.fenleren.hotelsapp.offers.root.view.OffersFragment
import com.fenleren.hotelsapp.offers.singleofferdetail.view.SingleOfferDetailActivity
import com.fenleren.hotelsapp.offers.smartCalendar.SmartCalendarActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.search.storedSearch
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.all
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.launch
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapOnScreen
import com.fenleren.hotelsapp.support.tapText
import com.fenleren.hotelsapp.support.dayCell
import com.fenleren.hotelsapp.support.findText
import com.fenleren.hotelsapp.support.open
import com.fenleren.hotelsapp.support.rows
import com.fenleren.hotelsapp.support.waitForTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * One test per job of the offers part (J39-J46), each started where the app starts that screen,
 * against the replacement backend (offers.json, hotels.json, availability.json, members.json).
 */
@RunWith(RobolectricTestRunner::class)
class OffersJobsTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun labels() = loadLabels()

    @Test
    fun j39_theOffersTabListsTheOffersOfTheBackend() {
        val main = openOffersTab()
        val texts = visibleTexts(main)
        // texts.toString() as the message prints everything visible when an offer is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekends in the USA", "Double points this season", "Summer in the city")))
        assertReadsAsWords(main)

        // Scrolled to its end until no page is left, the list shows each offer once
        val offers = main.supportFragmentManager.findFragmentById(R.id.container) as OffersFragment
        val scroll = main.findViewById<NestedScrollView>(R.id.offersNestedScrollView)
        // The scroll sits inside the condition, so each poll scrolls past any newly appended page
        // until presenter.limit becomes true.
        waitUntil { scroll.scrollTo(0, scroll.getChildAt(0).height); offers.presenter.limit }
        // Each row's first visible text is taken as the offer's title, and mapNotNull drops rows
        // that show no text.
        val listed = rows(main.findViewById(R.id.offersListRecyclerView)).mapNotNull { visibleTexts(it).firstOrNull() }
        // Comparing with distinct() fails if any title appears on more than one page.
        assertEquals(listed.distinct(), listed)
    }

    @Test
    fun j40_aDestinationFilterNarrowsTheOfferList() {
        // The filter screen is opened on its own, and its choice has to reach the Offers tab
        // opened afterwards.
        val filter = launch(DestinationFilterActivity::class.java)
        waitForTexts(filter, "Europe")
        assertReadsAsWords(filter)
        tapText(filter, "Europe")
        tapText(filter, "Germany")
        tap(filter.findViewById<View>(R.id.applyButton))
        // Apply finishes the filter screen, which is awaited before the tab is opened.
        waitUntil { filter.isFinishing }

        // The tab is awaited until the Berlin offer is listed, and the US offer must then be
        // absent.
        val texts = visibleTexts(openOffersTab("Museum weekend in Berlin"))
        assertFalse(texts.toString(), texts.contains("Weekends in the USA"))
    }

    @Test
    fun j41_aSingleOfferShowsItsTextsHotelAndPrice() {
        // summerOffer is spread as the extras the app passes to a single offer: CMS id, hotel
        // name, hotel code and brand.
        val offer = launch(SingleOfferDetailActivity::class.java, *summerOffer)
        // The loaded price line, which ends with "per night", marks the screen as loaded.
        waitUntil { visibleTexts(offer).any { it.endsWith("per night") } }
        val texts = visibleTexts(offer)
        assertTrue(texts.toString(), texts.containsAll(listOf("Summer in the city", "Lakeshore Hotel Chicago", "20% off the Flexible rate", "20% off")))
        // The price must read "From $" and an amount made of digits, commas and dots, followed by
        // " per night".
        assertTrue(texts.toString(), texts.any { it.matches(Regex("From \\$[0-9.,]+ per night")) })
        assertReadsAsWords(offer)
    }

    @Test
    fun j42_aMultiOfferListsItsCitiesAndThePickedCityShowsItsHotels() {
        val offer = launch(MultiOfferDetailActivity::class.java, "extra_multi_offer_cms_id" to 1002)
        waitUntil { visibleTexts(offer).contains("New York") }
        assertTrue(visibleTexts(offer).containsAll(listOf("Weekends in the USA", "Chicago", "United States")))
        assertReadsAsWords(offer)

        // Tapping the region field starts DestinationOfferActivity, whose intent is then built
        // into the picker.
        tap(offer.findViewById<View>(R.id.regionEditText))
        val pick = nextStarted(offer)
        assertEquals(DestinationOfferActivity::class.java.name, pick.component!!.className)
        val picker = Robolectric.buildActivity(DestinationOfferActivity::class.java, pick).setup().get()
        assertReadsAsWords(picker)
        tapText(picker, "North America")
        tapText(picker, "Illinois")
        tapText(picker, "Chicago")
        tap(picker.findViewById<View>(R.id.applyButtonOffer))
        // resultIntent is what the picker set on Apply, with the chosen destination inside its
        // SearchPreferences extra.
        val result = shadowOf(picker).resultIntent
        assertEquals("chicago-il-us", (result.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences).destination!!.code)

        // Back on the offer, the widget shows the city; Chicago has two of the offer's hotels, so
        // "show rates" opens the results list.
        shadowOf(offer).receiveResult(pick, Activity.RESULT_OK, result)
        waitUntil { offer.findViewById<TextView>(R.id.cityEditText).text.toString() == "Chicago" }
        // Show rates opens the results list because the chosen city has more than one of the
        // offer's hotels.
        tap(offer.findViewById<View>(R.id.registerOfferButton))
        assertEquals(SearchResultsPageActivity::class.java.name, nextStarted(offer).component!!.className)
    }

    @Test
    fun j43_showRatesOfASingleOfferValidatesItsCodeAndOpensTheHotelRooms() {
        val offer = launch(SingleOfferDetailActivity::class.java, *summerOffer)
        waitUntil { visibleTexts(offer).any { it.endsWith("per night") } }
        tap(offer.findViewById<View>(R.id.registerOfferButton))
        val rooms = nextStarted(offer)
        assertEquals(RoomDisplayActivity::class.java.name, rooms.component!!.className)
        // The rooms screen gets the hotel code from the offer's extras and a rate search type
        // whose id is "pac".
        assertEquals("USCHLK", rooms.getStringExtra("extra_hotel_code"))
        assertEquals("pac", rooms.getParcelableExtra<RateSearchType>("extra_search_type")!!.id)
    }

    @Test
    fun j44_theOfferCalendarReturnsTheChosenDates() {
        // A two-night offer's calendar, opened on a stay next month
        val next = LocalDate.now().plusMonths(1).withDayOfMonth(10)
        // Check-in is on the 10th of next month and check-out on the 12th, under the offer's rule
        // of at least two nights.
        val prefs = SearchPreferences(checkInDate = next, checkOutDate = next.plusDays(2), minimumNightsStay = 2)
        val calendar = launch(OffersCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USCHMM")
        val apply = calendar.findViewById<View>(R.id.applyButton)
        // The offer's stay rules come with the hotel's bookable days, while the loading dialog shows
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertReadsAsWords(calendar)
        val days = calendar.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        // One night is less than the offer's minimum: the pick is not taken
        tap(dayCell(days, next.withDayOfMonth(20)))
        // The 20th and then the 21st make one night, below the minimum of two, so Apply stays
        // disabled.
        tap(dayCell(days, next.withDayOfMonth(21)))
        assertFalse(apply.isEnabled)
        // The 22nd then completes a two-night stay starting on the 20th, which is the range Apply
        // returns.
        tap(dayCell(days, next.withDayOfMonth(22)))
        tapOnScreen(apply)
        val chosen = shadowOf(calendar).resultIntent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
        assertEquals(next.withDayOfMonth(20) to next.withDayOfMonth(22), chosen.checkInDate to chosen.checkOutDate)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the test screen has no room for the calendar's fields and Apply
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: under the legacy graphics the calendar has room for one month only
    fun j45_theSmartCalendarOpensTheRoomsOfTheHotelForTheStay() {
        // A stay four months on: the calendar scrolls down to its month, with the month before it on top
        val top = LocalDate.now().withDayOfMonth(1).plusMonths(3)
        // top is the first of the month three months away, and the stay is on the 13th of the
        // month after it, so the stay's month sits below top.
        val stay = top.plusMonths(1).withDayOfMonth(13)
        val prefs = SearchPreferences(checkInDate = stay, checkOutDate = stay.plusDays(2))
        val calendar = launch(SmartCalendarActivity::class.java, "extra_calendar_preferences" to prefs, "hotel_code_extra" to "USNYMH")
        // The stay is shown once the hotel's bookable days have come
        waitForTexts(calendar, "Lowest available rate", stay.format(DateTimeFormatter.ofPattern("LLL dd, yyyy", Locale.getDefault())))
        assertReadsAsWords(calendar)
        // Every day of the month on top that the backend's dates-from lists as free is not struck
        val free = runBlocking { GlobalContext.get().get<RadissonApiClient>().getAvailabilityDates(AvailableDatesRequest("USNYMH", "$top", "${top.plusDays(1)}", 1, 0, 1, "lowest", null)) }
            .orNull()!!.dates.map(LocalDate::parse).filter { it.month == top.month }.map { "${it.dayOfMonth}" }
        val days = calendar.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        // Adapter position 3 is taken as top's month view; it can be null before layout, so it is
        // read again on each check.
        val month = { days.findViewHolderForAdapterPosition(3)?.itemView }
        // The reader keeps the shown TextViews of that month whose first character has no
        // StrikethroughSpan, and the wait ends when every free day is among them.
        waitForTexts(days, *free.toTypedArray()) { _ ->
            month()?.all<TextView>().orEmpty().filter { it.isShown && (it.text as? Spanned)?.getSpans(0, 1, StrikethroughSpan::class.java).isNullOrEmpty() }.map { it.text.toString() }
        }
        // A stay picked in it (its last two rows are in view) is carried on by Apply
        val end = top.lengthOfMonth()
        tapOnScreen(findText(month()!!, "${end - 6}")!!)
        tapOnScreen(findText(month()!!, "${end - 3}")!!)
        // Apply on this calendar goes straight to the hotel's rooms.
        tapOnScreen(calendar.findViewById<View>(R.id.applyButton))
        val rooms = nextStarted(calendar)
        assertEquals(RoomDisplayActivity::class.java.name, rooms.component!!.className)
        // storedSearch reads the search the app saved, and its dates must match the two days
        // picked.
        assertEquals(top.withDayOfMonth(end - 6) to top.withDayOfMonth(end - 3), storedSearch().let { it.checkInDate to it.checkOutDate })
    }

    @Test
    fun j46_registeringWithAMemberEmailOpensTheSuccessScreen() {
        val offer = launch(RegistrationOfferDetailActivity::class.java, "extra_register_offer_cms_id" to 1003)
        waitUntil { visibleTexts(offer).contains("Double points this season") }
        assertReadsAsWords(offer)
        // The e-mail is set directly on the custom input before the register button is tapped.
        offer.findViewById<CustomInputLayout>(R.id.registerOfferEmail).setText("anna.lindqvist@example.com")
        tap(offer.findViewById<View>(R.id.registerOfferButton))
        val success = nextStarted(offer)
        assertEquals(RegistrationOfferSuccesActivity::class.java.name, success.component!!.className)
        // open builds the success activity from the started intent, and the wait checks its
        // confirmation texts.
        waitForTexts(open<RegistrationOfferSuccesActivity>(success).get(), "You are registered", "Double points this season", "2x points")
    }

    /**
     * These extras are shared by the single-offer tests and spread into launch.
     */
    private val summerOffer = arrayOf<Pair<String, Any?>>(
        "extra_single_offer_cms_id" to 1001, "extra_single_offer_cms_hotel" to "Lakeshore Hotel Chicago",
        "extra_single_offer_cms_hotel_code" to "USCHLK", "extra_single_offer_cms_brand" to "rco"
    )
}

/** The Offers tab as the bottom bar opens it, once [title] is listed. */
internal fun openOffersTab(title: String = "Weekends in the USA"): MainActivity {
    // EXTRA_OPEN_WITH_TAB makes MainActivity start on the Offers tab instead of on Home.
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(EXTRA_OPEN_WITH_TAB, MenuItem.MenuPosition.Offers)
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // Both conditions are needed: the OffersFragment in the container and the given title listed,
    // so that a filtered list can wait for a title of its own.
    waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is OffersFragment && visibleTexts(main).contains(title) }
    return main
}
