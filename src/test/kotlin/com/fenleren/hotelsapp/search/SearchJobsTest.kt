/*
 * Walks the search flows under Robolectric. open<T>() builds a first screen, nextStarted gives the
 * intent a tap started, and open<T>(intent) builds the screen that intent names. returnResult then
 * hands that screen's result back to the caller, so the first screen can be checked again. The
 * searches travel between screens in intents and in the stored search, which storedSearch() reads
 * back. The tests read each row from hotelRows with the price first and the hotel name last, and
 * run assertReadsAsWords on each screen or dialog they reach.
 */
package com.fenleren.hotelsapp.search

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.occupancy.view.OccupancyActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.resultspage.filters.brands.view.BrandsActivity
import com.fenleren.hotelsapp.resultspage.filters.root.ResultsPageFiltersActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarActivity
import com.fenleren.hotelsapp.searchbar.destination.view.DestinationActivity
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.searchbar.specialrates.view.SpecialRatesActivity
import com.fenleren.hotelsapp.support.AppRule
import com.fenleren.hotelsapp.support.assertReadsAsWords
import com.fenleren.hotelsapp.support.ShadowGoogleMaps
import com.fenleren.hotelsapp.support.allowLocation
import com.fenleren.hotelsapp.support.deviceAt
import com.fenleren.hotelsapp.support.label
import com.fenleren.hotelsapp.support.visibleTexts
import com.fenleren.hotelsapp.support.waitUntil
import com.fenleren.hotelsapp.support.dayCell
import com.fenleren.hotelsapp.support.loadLabels
import com.fenleren.hotelsapp.support.nextStarted
import com.fenleren.hotelsapp.support.open
import com.fenleren.hotelsapp.support.returnResult
import com.fenleren.hotelsapp.support.rowWith
import com.fenleren.hotelsapp.support.rows
import com.fenleren.hotelsapp.support.tap
import com.fenleren.hotelsapp.support.tapOnScreen
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The search jobs J08-J15, each from the screen where a user reaches it, against the replacement
 * backend. The app's start ends at the end-of-life screen, so each test opens its first screen itself.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun j08_aSearchForACityInPointsOpensItsResultsWithEachHotelsPointsPrice() {
        loadLabels()
        val bar = open<SearchBarActivity>()
        pickDestination(bar, "Chic", "Chicago, Illinois, United States")
        // Points search is switched on after the destination is picked, and the picked destination
        // must still show.
        tap(bar.get().findViewById(R.id.togglePointsSearch))
        assertTrue("Chicago, Illinois, United States" in visibleTexts(bar.get()))
        assertReadsAsWords(bar.get())

        tap(bar.get().findViewById(R.id.searchButton))
        val started = nextStarted(bar.get())
        assertEquals(SearchResultsPageActivity::class.java.name, started.component!!.className)
        val saved = storedSearch()
        // The city is stored as a PLACE under its own code, where j09's hotel pick is stored as a
        // HOTEL.
        assertEquals("pl-chicago" to DestinationType.PLACE, saved.destination!!.code to saved.destination!!.type)
        // Lakeshore shows its reward-night price; Magnificent Mile, which has no reward nights, none (nor a member or e-cert label)
        val results = open<SearchResultsPageActivity>(started).get()
        pricesLoaded(results)
        val (lakeshore, mile) = hotelRows(results)
        // The regex allows one or more spaces between the amount and the word points.
        assertTrue(lakeshore.toString(), "Lakeshore Hotel Chicago" in lakeshore && lakeshore.any { it.matches(Regex("35,000 +points")) })
        // The second hotel must show no points price and neither the member nor the e-cert label.
        assertTrue(mile.toString(), "Magnificent Mile Suites" in mile && mile.none { it.endsWith("points") || it == label("srMemberRate") || it == label("srEcertApplied") })
    }

    @Test
    fun j09_suggestionsComeFromTheBackendAPickIsRememberedAndTheCurrentLocationSearchesAroundIt() {
        loadLabels()
        val bar = open<SearchBarActivity>()
        pickDestination(bar, "Berl", "Spreeufer Hotel Berlin")
        // A hotel picked from the suggestions is stored as a HOTEL with its hotel code.
        assertEquals("DEBSPR" to DestinationType.HOTEL, storedSearch().destination!!.let { it.code to it.type })

        // With the field empty, the screen offers the recent searches
        tap(bar.get().findViewById(R.id.destinationEditText))
        val started = nextStarted(bar.get())
        val destination = open<DestinationActivity>(started).get()
        waitUntil { "Spreeufer Hotel Berlin" in visibleTexts(destination) }
        assertReadsAsWords(destination)

        // The current location, with the phone in Chicago
        allowLocation()
        // Location is allowed and the device placed before the current-location row is tapped.
        deviceAt(41.8900, -87.6200)
        tap(destination.findViewById(R.id.locationLinearLayout))
        returnResult(bar, started, destination)
        assertTrue(label("appBpCurrentLocation") in visibleTexts(bar.get()))
        tap(bar.get().findViewById(R.id.searchButton))
        val results = open<SearchResultsPageActivity>(nextStarted(bar.get())).get()
        pricesLoaded(results)
        assertTrue("2 hotels found near you" in visibleTexts(results))
        // Searched around the device, the two hotels come in the reverse of the order the city
        // search gives in j13.
        assertEquals(listOf("Magnificent Mile Suites", "Lakeshore Hotel Chicago"), hotelRows(results).map { it.last() })
    }

    @Test
    fun j10_theChosenDatesComeBackToTheSearch() {
        val bar = open<SearchBarActivity>()
        tap(bar.get().findViewById(R.id.checkInEditText))
        val started = nextStarted(bar.get())
        val calendarScreen = open<CalendarActivity>(started).get()
        waitUntil { true }
        val calendar = calendarScreen.findViewById<MaterialCalendarView>(R.id.materialCalendar)
        // Check-in on the 10th of next month and check-out three days later.
        val checkIn = LocalDate.now().plusMonths(1).withDayOfMonth(10)
        tap(dayCell(calendar, checkIn))
        tap(dayCell(calendar, checkIn.plusDays(3)))
        tapOnScreen(calendarScreen.findViewById(R.id.applyButton))
        returnResult(bar, started, calendarScreen)

        // The dates come back in the same pattern the offers calendar shows: the short month name,
        // a two-digit day and the year.
        val shown = DateTimeFormatter.ofPattern("LLL dd, yyyy", Locale.getDefault())
        assertEquals(checkIn.format(shown), bar.get().findViewById<EditText>(R.id.checkInEditText).text.toString())
        assertEquals(checkIn.plusDays(3).format(shown), bar.get().findViewById<EditText>(R.id.checkOutEditText).text.toString())
    }

    @Test
    fun j11_theChosenOccupancyComesBackToTheSearch() {
        val bar = open<SearchBarActivity>()
        tap(bar.get().findViewById(R.id.roomsEditText))
        val started = nextStarted(bar.get())
        val occupancy = open<OccupancyActivity>(started).get()
        // "More options": two rooms, the second with two adults and a child
        tap(rows(occupancy.findViewById(R.id.occupancyRecyclerView)).last())
        tap(occupancy.findViewById(R.id.addRoomsButton))
        assertReadsAsWords(occupancy)
        val rooms = rows(occupancy.findViewById(R.id.occupancyMoreOptionsRecyclerView))
        tap(rooms[1].findViewById(R.id.addAdultsButton))
        // The rows are looked up again instead of reusing rooms[1], so the children tap goes to
        // the row as drawn after the adult was added.
        tap(rows(occupancy.findViewById(R.id.occupancyMoreOptionsRecyclerView))[1].findViewById(R.id.addChildrenButton))
        tap(occupancy.findViewById(R.id.applyButton))
        // The result intent is read before returnResult, so the rooms themselves are checked and
        // not only the field's text.
        val back = shadowOf(occupancy).resultIntent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
        // The first room keeps one adult and no children; the second starts at one adult and no
        // children, and the two taps bring it to two adults and one child.
        assertEquals(listOf(1 to 0, 2 to 1), back.searchOccupancy.map { it.adults to it.children })
        returnResult(bar, started, occupancy)
        // The rooms field begins with the room count, 2.
        assertTrue(bar.get().findViewById<EditText>(R.id.roomsEditText).text.startsWith("2 "))
    }

    @Test
    fun j12_aPromotionalCodeIsCheckedByTheBackendBeforeTheSearch() {
        loadLabels()
        val bar = open<SearchBarActivity>()
        pickDestination(bar, "Chic", "Chicago, Illinois, United States")
        tap(bar.get().findViewById(R.id.specialRateEditText))
        val started = nextStarted(bar.get())
        val rates = open<SpecialRatesActivity>(started).get()
        val list = rates.findViewById<RecyclerView>(R.id.roomRecyclerView)
        waitUntil { "Promotional code" in visibleTexts(rates) }
        assertTrue(visibleTexts(rates).containsAll(listOf("Lowest available rate", "AAA-CAA rate", "Corporate account ID")))
        assertReadsAsWords(rates)
        tap(rowWith(list, "Promotional code"))
        returnResult(bar, started, rates)

        // The code is typed in lower case; the stored search must hold it in upper case with the
        // rate id pac.
        bar.get().findViewById<EditText>(R.id.promotionalCodeEditText).setText("summer20")
        tap(bar.get().findViewById(R.id.searchButton))
        assertEquals(SearchResultsPageActivity::class.java.name, nextStarted(bar.get()).component!!.className)
        assertEquals("pac" to "SUMMER20", storedSearch().let { it.specialRateId to it.promotionalCode })

        // The accepted code is offered next time, after the first rate
        tap(bar.get().findViewById(R.id.specialRateEditText))
        val again = open<SpecialRatesActivity>(nextStarted(bar.get())).get()
        waitUntil { "SUMMER20" in visibleTexts(again) }
        // Each of the first two rows shows a single text: the lowest rate first and the accepted
        // code second.
        assertEquals(listOf("Lowest available rate", "SUMMER20"), rows(again.findViewById(R.id.roomRecyclerView)).take(2).map { visibleTexts(it).single() })
    }

    @Test
    fun j13_theHotelsOfACityAreListedWithTheirPrices() {
        loadLabels()
        val search = searchFor("Chic", "Chicago, Illinois, United States")
        val results = search.get()
        pricesLoaded(results)
        assertTrue("2 hotels found in Chicago, Illinois, United States" in visibleTexts(results))
        assertReadsAsWords(results)
        val rows = hotelRows(results)
        assertEquals(listOf("Lakeshore Hotel Chicago", "Magnificent Mile Suites"), rows.map { it.last() })
        // The first text of each row is its price, which begins with a dollar sign.
        assertTrue(rows.all { it.first().startsWith("$") })

        // With the AAA rate, each hotel shows its own price for that rate
        tap(results.findViewById(R.id.searchHeaderSpecialRates))
        val toRates = nextStarted(results)
        val rates = open<SpecialRatesActivity>(toRates).get()
        waitUntil { "AAA-CAA rate" in visibleTexts(rates) }
        tap(rowWith(rates.findViewById(R.id.roomRecyclerView), "AAA-CAA rate"))
        returnResult(search, toRates, rates)
        // The wait ends once the list of prices differs from the list before the rate change and
        // every price still starts with a dollar sign; if the rate left every price as it was, the
        // wait would not end.
        waitUntil { hotelRows(results).map { it.first() }.let { prices -> prices != rows.map { it.first() } && prices.all { it.startsWith("$") } } }

        // A hotel opens its rooms
        rows(results.findViewById(R.id.resultspageRecyclerView))[1].performClick()
        val room = nextStarted(results)
        assertEquals(RoomDisplayActivity::class.java.name to "USCHMM", room.component!!.className to room.getStringExtra("extra_hotel_code"))

        // A hotel bookable only on the website: Continue hands the browser the hotel's page on the site
        val lite = searchFor("Berl", "Berlin, Germany").get()
        waitUntil { hotelRows(lite).isNotEmpty() }
        tapOnScreen(rowWith(lite.findViewById(R.id.resultspageRecyclerView), "Spreeufer Hotel Berlin").findViewById(R.id.searchResultsOtherRegionHotelCard))
        // Continue in the leaving-region dialog starts an intent whose data string is the hotel's
        // web page, read below.
        tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.leavingRegionDialogContinueButton))
        val site = nextStarted(lite).dataString!!
        assertTrue(site, site.startsWith("https://") && site.endsWith("/en-us/hotels/spreeufer-berlin"))
    }

    @Test
    fun j14_theMapTabMarksTheHotelsFoundAndAMarkerSelectsItsCard() {
        loadLabels()
        val results = searchFor("Chic", "Chicago, Illinois, United States").get()
        pricesLoaded(results)
        tap(results.findViewById(R.id.mapListSwitchTextView))
        // Page 1 of the pager is the map, and the switch must turn the pager to it.
        assertEquals(1, results.findViewById<ViewPager>(R.id.srPager).currentItem)
        waitUntil { ShadowGoogleMaps.shownMap(results)?.markers?.size == 2 }
        val map = ShadowGoogleMaps.shownMap(results)!!
        // The markers carry the hotel code as their tag, and both their order and their positions
        // must match the two hotels.
        assertEquals(listOf("USCHLK" to LatLng(41.8925, -87.6090), "USCHMM" to LatLng(41.8950, -87.6240)), map.markers.map { it.tag to it.position })
        val cards = results.findViewById<RecyclerView>(R.id.resultsPageMapRecyclerView)
        // The cards' adapter comes with the search region, another call than the hotels' that brought the markers
        waitUntil { rows(cards).isNotEmpty() }
        // At first the card list holds only the first hotel's card.
        assertEquals(listOf("Lakeshore Hotel Chicago"), rows(cards).map { it.findViewById<TextView>(R.id.resultsPageMapNameTextView).text.toString() })

        // The second hotel's marker brings its card into view, marked
        map.tap(map.markers[1])
        waitUntil { true }
        // After the marker tap, the list holds a single card, the second hotel's, with its
        // selected divider shown.
        val card = rows(cards).single()
        assertEquals("Magnificent Mile Suites", card.findViewById<TextView>(R.id.resultsPageMapNameTextView).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.dividerSelectedView).visibility)
    }

    @Test
    fun j15_aBrandFilterNarrowsTheList() {
        loadLabels()
        val results = searchFor("Chic", "Chicago, Illinois, United States")
        pricesLoaded(results.get())
        tap(results.get().findViewById(R.id.filtersSwitchLabel))
        val toFilters = nextStarted(results.get())
        val filters = open<ResultsPageFiltersActivity>(toFilters)
        waitUntil { filters.get().findViewById<View>(R.id.brandsContainer).isShown }
        assertReadsAsWords(filters.get())
        // The price range dialog shows its slider, fields and Apply on the screen
        tap(filters.get().findViewById(R.id.priceFilterContainer))
        val range = ShadowDialog.getLatestDialog().window!!.decorView
        assertReadsAsWords(range)
        // getGlobalVisibleRect returns true when some part of a view is visible on the screen, so
        // each of the four controls must be at least partly in view.
        assertTrue(listOf(R.id.rangeSeekBar, R.id.fromValueRange, R.id.toValueRange, R.id.applyBrandButton).all { range.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        // The range dialog is closed with its Apply before the brands row is tapped.
        tap(range.findViewById(R.id.applyBrandButton))
        tap(filters.get().findViewById(R.id.brandsContainer))
        val toBrands = nextStarted(filters.get())
        val brands = open<BrandsActivity>(toBrands).get()
        val list = brands.findViewById<RecyclerView>(R.id.brandsRecyclerView)
        waitUntil { "Country Inn" in visibleTexts(brands) }
        assertReadsAsWords(brands)
        tap(rowWith(list, "Country Inn").findViewById(R.id.brandItemContainer))
        tap(brands.findViewById(R.id.applyBrandButton))
        returnResult(filters, toBrands, brands)
        tap(filters.get().findViewById(R.id.applyButton))
        // The results come back in turn: brands return to filters, then filters return to results.
        returnResult(results, toFilters, filters.get())

        waitUntil { hotelRows(results.get()).size == 1 }
        // Only the hotel of the chosen brand is left in the list.
        assertEquals("Magnificent Mile Suites", hotelRows(results.get()).single().last())
    }
}
